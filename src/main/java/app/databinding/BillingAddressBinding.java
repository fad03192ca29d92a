package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.BillingAddressComponent;
import com.dorrario.md.ui.components.CreditCardComponentPbp;

/**
 * Base for the billing form: an address component, a card component, cancel and save buttons, and
 * their scroll view.
 */
public abstract class BillingAddressBinding extends ViewDataBinding {
  
  public final BillingAddressComponent billingAddress;

  
  public final Button cancelButton;

  
  public final Button saveButton;

  
  public final CreditCardComponentPbp creditCard;

  
  public final ScrollView scrollView;

  /**
   * Views are stored as passed. Subclasses must supply billingAddress, then the two buttons, then
   * creditCard, whatever order the layout uses.
   */
  protected BillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BillingAddressComponent billingAddress, Button cancelButton, Button saveButton,
      CreditCardComponentPbp creditCard, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAddress = billingAddress;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.creditCard = creditCard;
    this.scrollView = scrollView;
  }

  
}
