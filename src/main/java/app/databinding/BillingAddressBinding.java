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
  public final BillingAddressComponent billingAddressComponent; // alias of billingAddress: the name the layout's binding and callers use

  
  public final Button cancelButton;
  public final Button btnCancel; // alias of cancelButton: the name the layout's binding and callers use

  
  public final Button saveButton;
  public final Button btnSave; // alias of saveButton: the name the layout's binding and callers use

  
  public final CreditCardComponentPbp creditCard;
  public final CreditCardComponentPbp componentCreditCard; // alias of creditCard: the name the layout's binding and callers use

  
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
    this.billingAddressComponent = billingAddress;
    this.cancelButton = cancelButton;
    this.btnCancel = cancelButton;
    this.saveButton = saveButton;
    this.btnSave = saveButton;
    this.creditCard = creditCard;
    this.componentCreditCard = creditCard;
    this.scrollView = scrollView;
  }

  

    // Names the screens use for these views (their ids in the layout).
    public CreditCardComponentPbp getCreditCard() { return componentCreditCard; }
    public BillingAddressComponent getBillingAddress() { return billingAddressComponent; }
}
