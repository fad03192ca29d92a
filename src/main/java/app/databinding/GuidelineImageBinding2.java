package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * A guideline, an icon and two text lines. The layout declares no variables to bind.
 */
public abstract class GuidelineImageBinding2 extends ViewDataBinding {

  public final Guideline guideline;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  protected GuidelineImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView iconImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
