package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a details card: a guideline, an edit button and four label/value text pairs. Subclasses
 * look up the views and pass them to the constructor.
 */
public abstract class CorrespondenceDetailsBinding extends ViewDataBinding {
  
  public final Guideline guidelineDetails;

  
  public final TextView tvCorrespondenceLabel;

  
  public final TextView tvDeliveryLabel;

  
  public final TextView tvDeliveryValue;

  
  public final MaterialButton tvEdit;

  
  public final TextView tvLanguageLabel;

  
  public final TextView tvLanguageValue;

  
  public final TextView tvMethodLabel;

  
  public final TextView tvMethodValue;

  
  public final TextView tvOptionalLabel;

  
  public final TextView tvOptionalValue;

  /**
   * Each argument is stored exactly as passed, with no null or type check. A subclass must follow
   * this parameter order, which differs from the field order: the delivery pair comes before
   * tvEdit.
   */
  protected CorrespondenceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineDetails, TextView tvCorrespondenceLabel, TextView tvDeliveryLabel,
      TextView tvDeliveryValue, MaterialButton tvEdit, TextView tvLanguageLabel,
      TextView tvLanguageValue, TextView tvMethodLabel, TextView tvMethodValue, TextView tvOptionalLabel,
      TextView tvOptionalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineDetails = guidelineDetails;
    this.tvCorrespondenceLabel = tvCorrespondenceLabel;
    this.tvDeliveryLabel = tvDeliveryLabel;
    this.tvDeliveryValue = tvDeliveryValue;
    this.tvEdit = tvEdit;
    this.tvLanguageLabel = tvLanguageLabel;
    this.tvLanguageValue = tvLanguageValue;
    this.tvMethodLabel = tvMethodLabel;
    this.tvMethodValue = tvMethodValue;
    this.tvOptionalLabel = tvOptionalLabel;
    this.tvOptionalValue = tvOptionalValue;
  }

  
}
