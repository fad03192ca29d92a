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
  
  public final BillingAddressComponent billingAddressComponent;

  
  public final Button btnCancel;

  
  public final Button btnSave;

  
  public final CreditCardComponentPbp componentCreditCard;

  
  public final ScrollView scrollView;

  /**
   * Views are stored as passed. Subclasses must supply billingAddressComponent, then the two buttons, then
   * componentCreditCard, whatever order the layout uses.
   */
  protected BillingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BillingAddressComponent billingAddressComponent, Button btnCancel, Button btnSave,
      CreditCardComponentPbp componentCreditCard, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAddressComponent = billingAddressComponent;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.componentCreditCard = componentCreditCard;
    this.scrollView = scrollView;
  }

  

    // Names the screens use for these views (their ids in the layout).
    public CreditCardComponentPbp getCreditCard() { return componentCreditCard; }
    public BillingAddressComponent getBillingAddress() { return billingAddressComponent; }
}
