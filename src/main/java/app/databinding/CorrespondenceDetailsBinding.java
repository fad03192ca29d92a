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

  
  public final TextView correspondenceLabel;
  public final TextView tvCorrespondenceLabel; // alias of correspondenceLabel: the name the layout's binding and callers use

  
  public final TextView deliveryLabel;
  public final TextView tvDeliveryLabel; // alias of deliveryLabel: the name the layout's binding and callers use

  
  public final TextView deliveryValue;
  public final TextView tvDeliveryValue; // alias of deliveryValue: the name the layout's binding and callers use

  
  public final MaterialButton editButton;
  public final MaterialButton tvEdit; // alias of editButton: the name the layout's binding and callers use

  
  public final TextView languageLabel;
  public final TextView tvLanguageLabel; // alias of languageLabel: the name the layout's binding and callers use

  
  public final TextView languageValue;
  public final TextView tvLanguageValue; // alias of languageValue: the name the layout's binding and callers use

  
  public final TextView methodLabel;
  public final TextView tvMethodLabel; // alias of methodLabel: the name the layout's binding and callers use

  
  public final TextView methodValue;
  public final TextView tvMethodValue; // alias of methodValue: the name the layout's binding and callers use

  
  public final TextView optionalLabel;
  public final TextView tvOptionalLabel; // alias of optionalLabel: the name the layout's binding and callers use

  
  public final TextView optionalValue;
  public final TextView tvOptionalValue; // alias of optionalValue: the name the layout's binding and callers use

  /**
   * Each argument is stored exactly as passed, with no null or type check. A subclass must follow
   * this parameter order, which differs from the field order: the delivery pair comes before
   * editButton.
   */
  protected CorrespondenceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineDetails, TextView correspondenceLabel, TextView deliveryLabel,
      TextView deliveryValue, MaterialButton editButton, TextView languageLabel,
      TextView languageValue, TextView methodLabel, TextView methodValue, TextView optionalLabel,
      TextView optionalValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineDetails = guidelineDetails;
    this.correspondenceLabel = correspondenceLabel;
    this.tvCorrespondenceLabel = correspondenceLabel;
    this.deliveryLabel = deliveryLabel;
    this.tvDeliveryLabel = deliveryLabel;
    this.deliveryValue = deliveryValue;
    this.tvDeliveryValue = deliveryValue;
    this.editButton = editButton;
    this.tvEdit = editButton;
    this.languageLabel = languageLabel;
    this.tvLanguageLabel = languageLabel;
    this.languageValue = languageValue;
    this.tvLanguageValue = languageValue;
    this.methodLabel = methodLabel;
    this.tvMethodLabel = methodLabel;
    this.methodValue = methodValue;
    this.tvMethodValue = methodValue;
    this.optionalLabel = optionalLabel;
    this.tvOptionalLabel = optionalLabel;
    this.optionalValue = optionalValue;
    this.tvOptionalValue = optionalValue;
  }

  
}
