/*
 * Holds the views of the vehicle-image upload card as public final fields for a subclass binding
 * to fill: the image, the upload and delete controls, the progress bar and the labels. It keeps no
 * flags or variables; data and rebind logic belong to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the vehicle image upload card with its progress.
 */
public abstract class ProgressCardBinding extends ViewDataBinding {
  public final Group groupVehicleImage;

  public final ProgressBar imageProgress;

  public final ImageView ivDeleteVehicleImage;

  public final ImageButton ivUploadImage;

  public final ImageView ivVehicleImage;

  public final TextView tvUploadImageLabel;

  public final TextView tvUploadTypeLabel;

  public final TextView txtUploadImageDescription;

  public final AppCompatTextView txtUploadImageLabel;

  /**
   * A subclass passes each view already cast from its mapped slots. Every field is set once here
   * and never reassigned, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ProgressCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupVehicleImage,
      ProgressBar imageProgress,
      ImageView ivDeleteVehicleImage,
      ImageButton ivUploadImage,
      ImageView ivVehicleImage,
      TextView tvUploadImageLabel,
      TextView tvUploadTypeLabel,
      TextView txtUploadImageDescription,
      AppCompatTextView txtUploadImageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupVehicleImage = groupVehicleImage;
    this.imageProgress = imageProgress;
    this.ivDeleteVehicleImage = ivDeleteVehicleImage;
    this.ivUploadImage = ivUploadImage;
    this.ivVehicleImage = ivVehicleImage;
    this.tvUploadImageLabel = tvUploadImageLabel;
    this.tvUploadTypeLabel = tvUploadTypeLabel;
    this.txtUploadImageDescription = txtUploadImageDescription;
    this.txtUploadImageLabel = txtUploadImageLabel;
  }
}
