package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base with an image, a title and a subtitle, placed relative to one guidelineDetails.
 */
public abstract class ImageTitleBinding extends ViewDataBinding {
  
  public final Guideline guidelineDetails;

  
  public final ImageView ivDelete;

  
  public final TextView tvContactLabel;

  
  public final TextView tvContactValue;

  protected ImageTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineDetails, ImageView ivDelete, TextView tvContactLabel, TextView tvContactValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineDetails = guidelineDetails;
    this.ivDelete = ivDelete;
    this.tvContactLabel = tvContactLabel;
    this.tvContactValue = tvContactValue;
  }

  
}
