package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base with an image, a title and a subtitle, placed relative to one guideline.
 */
public abstract class ImageTitleBinding extends ViewDataBinding {
  
  public final Guideline guideline;
  public final Guideline guidelineDetails; // alias of guideline: the name the layout's binding and callers use

  
  public final ImageView imageView;
  public final ImageView ivDelete; // alias of imageView: the name the layout's binding and callers use

  
  public final TextView titleText;
  public final TextView tvContactLabel; // alias of titleText: the name the layout's binding and callers use

  
  public final TextView subtitleText;
  public final TextView tvContactValue; // alias of subtitleText: the name the layout's binding and callers use

  protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.guidelineDetails = guideline;
    this.imageView = imageView;
    this.ivDelete = imageView;
    this.titleText = titleText;
    this.tvContactLabel = titleText;
    this.subtitleText = subtitleText;
    this.tvContactValue = subtitleText;
  }

  
}
