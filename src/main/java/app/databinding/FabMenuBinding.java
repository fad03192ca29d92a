package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;

public abstract class FabMenuBinding extends ViewDataBinding {
  public final FrameLayout container;
  public final FrameLayout containerBilling; // alias of container: the name the layout's binding and callers use

  public final FloatingActionButton fabPrimary;
  public final FloatingActionButton fabAddBank; // alias of fabPrimary: the name the layout's binding and callers use

  public final FloatingActionButton fabSecondary;
  public final FloatingActionButton fabAddCreditCard; // alias of fabSecondary: the name the layout's binding and callers use

  public final FloatingActionsMenu fabMenu;
  public final FloatingActionsMenu fabBillingAction; // alias of fabMenu: the name the layout's binding and callers use

  /**
   * This is a binding for an included layout, not a View. IncludeBinding exposes no views of its
   * own, so reach them through its root.
   */
  public final IncludeBinding includedLayout;
  public final IncludeBinding layoutOverlay; // alias of includedLayout: the name the layout's binding and callers use

  protected FabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FloatingActionButton fabPrimary, FloatingActionButton fabSecondary,
      FloatingActionsMenu fabMenu, IncludeBinding includedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerBilling = container;
    this.fabPrimary = fabPrimary;
    this.fabAddBank = fabPrimary;
    this.fabSecondary = fabSecondary;
    this.fabAddCreditCard = fabSecondary;
    this.fabMenu = fabMenu;
    this.fabBillingAction = fabMenu;
    this.includedLayout = includedLayout;
    this.layoutOverlay = includedLayout;
  }
}
