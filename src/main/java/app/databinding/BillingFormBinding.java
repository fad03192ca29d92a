/*
 * Exposes the views of a billing form that holds bank, credit card, billing address and Google Pay
 * components, two drop-downs and two linear layouts. The protected constructor is the only place
 * the final fields are set, so a subclass must resolve every view before calling it. Callers then
 * read these fields instead of looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorrario.googlepay.ui.GooglePayComponent;
import com.dorrario.md.ui.components.BankComponent;
import com.dorrario.md.ui.components.BillingAddressComponent;
import com.dorrario.md.ui.components.CreditCardComponentBilling;
import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class BillingFormBinding extends ViewDataBinding {
  public final BankComponent bankComponent;

  public final BillingAddressComponent billingAddressComponent;

  public final CreditCardComponentBilling creditCardComponent;

  public final GooglePayComponent googlePayComponent;

  public final LinearLayout layoutBilling;

  public final MaterialDropDown firstDropDown;

  public final MaterialDropDown secondDropDown;

  public final LinearLayout layoutContainer;

  protected BillingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BankComponent bankComponent, BillingAddressComponent billingAddressComponent,
      CreditCardComponentBilling creditCardComponent, GooglePayComponent googlePayComponent,
      LinearLayout layoutBilling, MaterialDropDown firstDropDown,
      MaterialDropDown secondDropDown, LinearLayout layoutContainer) {
    // _localFieldCount tells the base class how many observable fields it must keep listeners for.
    // The view fields are assigned only after that base state exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankComponent = bankComponent;
    this.billingAddressComponent = billingAddressComponent;
    this.creditCardComponent = creditCardComponent;
    this.googlePayComponent = googlePayComponent;
    this.layoutBilling = layoutBilling;
    this.firstDropDown = firstDropDown;
    this.secondDropDown = secondDropDown;
    this.layoutContainer = layoutContainer;
  }
}
