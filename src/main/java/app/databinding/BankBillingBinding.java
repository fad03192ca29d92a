/*
 * Holds direct references to the views of a billing screen that pairs a bank component with a
 * billing address component, inside a scrollable root with two buttons. A concrete subclass finds
 * the views in the inflated layout and passes them to the protected constructor, which stores each
 * one once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.BankComponent;
import com.dorrario.md.ui.components.BillingAddressComponent;

public abstract class BankBillingBinding extends ViewDataBinding {
  public final BillingAddressComponent billingAddressComponent;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final BankComponent bankComponent;

  public final ScrollView scrollRoot;

  protected BankBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BillingAddressComponent billingAddressComponent, Button primaryButton, Button secondaryButton,
      BankComponent bankComponent, ScrollView scrollRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAddressComponent = billingAddressComponent;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bankComponent = bankComponent;
    this.scrollRoot = scrollRoot;
  }
}
