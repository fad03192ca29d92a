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

  
  public final ImageView imageView;

  
  public final TextView titleText;

  
  public final TextView subtitleText;

  protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  
}
