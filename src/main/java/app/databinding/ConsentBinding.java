package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a consent form: title, description, link and error texts, an agree checkbox and a
 * submit button.
 */
public abstract class ConsentBinding extends ViewDataBinding {
  
  public final Button submitButton;
  public final Button btnContinue; // alias of submitButton: the name the layout's binding and callers use

  
  public final LinearLayout container;
  public final LinearLayout checkBoxLayout; // alias of container: the name the layout's binding and callers use

  
  public final CheckBox agreeCheckBox;
  public final CheckBox checkboxTermsCondition; // alias of agreeCheckBox: the name the layout's binding and callers use

  
  public final TextView titleText;
  public final TextView tvClickableTermsAndCondition; // alias of titleText: the name the layout's binding and callers use

  
  public final TextView descriptionText;
  public final TextView tvDescriptionPoint1; // alias of descriptionText: the name the layout's binding and callers use

  
  public final TextView linkText;
  public final TextView tvDescriptionPoint2; // alias of linkText: the name the layout's binding and callers use

  
  public final TextView errorText;
  public final TextView tvTitle; // alias of errorText: the name the layout's binding and callers use

  /**
   * Stored as passed. The four TextViews share a type, so passing them out of order gives no
   * error.
   */
  protected ConsentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, LinearLayout container, CheckBox agreeCheckBox, TextView titleText,
      TextView descriptionText, TextView linkText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.btnContinue = submitButton;
    this.container = container;
    this.checkBoxLayout = container;
    this.agreeCheckBox = agreeCheckBox;
    this.checkboxTermsCondition = agreeCheckBox;
    this.titleText = titleText;
    this.tvClickableTermsAndCondition = titleText;
    this.descriptionText = descriptionText;
    this.tvDescriptionPoint1 = descriptionText;
    this.linkText = linkText;
    this.tvDescriptionPoint2 = linkText;
    this.errorText = errorText;
    this.tvTitle = errorText;
  }

  
}
