package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public abstract class FabMenuBinding extends ViewDataBinding {
  public final FrameLayout containerBilling;

  public final FloatingActionButton fabAddBank;

  public final FloatingActionButton fabAddCreditCard;

  public final FloatingActionsMenu fabBillingAction;

  /**
   * This is a binding for an included layout, not a View. IncludeBinding exposes no views of its
   * own, so reach them through its root.
   */
  public final IncludeBinding includedLayout;

  protected FabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerBilling, FloatingActionButton fabAddBank, FloatingActionButton fabAddCreditCard,
      FloatingActionsMenu fabBillingAction, IncludeBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBilling = containerBilling;
    this.fabAddBank = fabAddBank;
    this.fabAddCreditCard = fabAddCreditCard;
    this.fabBillingAction = fabBillingAction;
    this.includedLayout = includedLayout;
  }
}
