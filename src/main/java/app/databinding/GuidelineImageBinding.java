package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with a label, a value and an image beside a guideline.
 */
public abstract class GuidelineImageBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView imageView;

  public final TextView firstText;

  public final TextView secondText;

  protected GuidelineImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
