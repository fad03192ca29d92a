package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.BillingAddressComponent;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Base binding for a billing address form with a bottom action view.
 */
public abstract class BillingAddressBinding2 extends ViewDataBinding {

  public final BottomActionsView actionsView;
  public final BottomActionsView bottomActions; // alias of actionsView: the name the layout's binding and callers use
  public final BillingAddressComponent billingAddress;
  public final BillingAddressComponent componentBillingAddress; // alias of billingAddress: the name the layout's binding and callers use

  protected BillingAddressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView actionsView, BillingAddressComponent billingAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsView = actionsView;
    this.bottomActions = actionsView;
    this.billingAddress = billingAddress;
    this.componentBillingAddress = billingAddress;
  }
}
