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
  public final Guideline guidelineDetails; // alias of guideline: the name the layout's binding and callers use

  public final ImageView iconImage;
  public final ImageView ivDelete; // alias of iconImage: the name the layout's binding and callers use

  public final TextView titleText;
  public final TextView tvEmailLabel; // alias of titleText: the name the layout's binding and callers use

  public final TextView subtitleText;
  public final TextView tvEmailValue; // alias of subtitleText: the name the layout's binding and callers use

  protected GuidelineImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView iconImage, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guidelineDetails = guideline;
    this.iconImage = iconImage;
    this.ivDelete = iconImage;
    this.titleText = titleText;
    this.tvEmailLabel = titleText;
    this.subtitleText = subtitleText;
    this.tvEmailValue = subtitleText;
  }
}
