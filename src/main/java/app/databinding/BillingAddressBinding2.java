package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.BillingAddressComponent;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Base binding for a billing address form with a bottom action view.
 */
public abstract class BillingAddressBinding2 extends ViewDataBinding {

  public final BottomActionsView bottomActions;
  public final BillingAddressComponent componentBillingAddress;

  protected BillingAddressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions, BillingAddressComponent componentBillingAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.componentBillingAddress = componentBillingAddress;
  }
}
