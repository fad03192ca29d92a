package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * A guidelineDetails, an icon and two text lines. The layout declares no variables to bind.
 */
public abstract class GuidelineImageBinding2 extends ViewDataBinding {

  public final Guideline guidelineDetails;

  public final ImageView ivDelete;

  public final TextView tvEmailLabel;

  public final TextView tvEmailValue;

  protected GuidelineImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineDetails, ImageView ivDelete, TextView tvEmailLabel, TextView tvEmailValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineDetails = guidelineDetails;
    this.ivDelete = ivDelete;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailValue = tvEmailValue;
  }
}
