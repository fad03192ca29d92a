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

  
  public final TextView deliveryLabel;

  
  public final TextView deliveryValue;

  
  public final MaterialButton editButton;

  
  public final TextView languageLabel;

  
  public final TextView languageValue;

  
  public final TextView methodLabel;

  
  public final TextView methodValue;

  
  public final TextView optionalLabel;

  
  public final TextView optionalValue;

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
    this.deliveryLabel = deliveryLabel;
    this.deliveryValue = deliveryValue;
    this.editButton = editButton;
    this.languageLabel = languageLabel;
    this.languageValue = languageValue;
    this.methodLabel = methodLabel;
    this.methodValue = methodValue;
    this.optionalLabel = optionalLabel;
    this.optionalValue = optionalValue;
  }

  
}
