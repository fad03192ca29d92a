/*
 * Abstract holder for a row's four views: a guideline, a delete image, and a label and a value
 * text, stored from the constructor parameters in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row with a label, a value and an image beside a guidelineDetails.
 */
public abstract class GuidelineImageBinding extends ViewDataBinding {
  public final Guideline guidelineDetails;

  public final ImageView ivDelete;

  public final TextView tvAddressLabel;

  public final TextView tvAddressValue;

  protected GuidelineImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineDetails, ImageView ivDelete, TextView tvAddressLabel, TextView tvAddressValue) {
    // The two texts come one after the other in the parameters, so passing the value before the
    // label still compiles but swaps them.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineDetails = guidelineDetails;
    this.ivDelete = ivDelete;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
  }
}
