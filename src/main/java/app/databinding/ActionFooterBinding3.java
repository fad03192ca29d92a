package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a footer holding a confirm button and three nested bindings.
 */
public abstract class ActionFooterBinding3 extends ViewDataBinding {

  public final Button confirmButton;
  public final Button btnConfirmAccount; // alias of confirmButton: the name the layout's binding and callers use
  public final LinearLayout container;
  public final LinearLayout btnLayout; // alias of container: the name the layout's binding and callers use
  public final MaterialButtonTextsBinding actionBar;
  public final MaterialButtonTextsBinding layoutConfirmBilling; // alias of actionBar: the name the sign-up confirm step uses
  public final AbstractProfileBinding content;
  public final AbstractProfileBinding layoutConfirmContactInfo; // alias of content: the name the sign-up confirm step uses
  public final ActionFooterBinding2 footer;
  public final ActionFooterBinding2 layoutConfirmVehicle; // alias of footer: the name the sign-up confirm step uses

  /**
   * actionBar, content and footer are bindings with their own dirty state, not plain views.
   */
  protected ActionFooterBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, LinearLayout container, MaterialButtonTextsBinding actionBar,
      AbstractProfileBinding content, ActionFooterBinding2 footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.btnConfirmAccount = confirmButton;
    this.container = container;
    this.btnLayout = container;
    this.actionBar = actionBar;
    this.layoutConfirmBilling = actionBar;
    this.content = content;
    this.layoutConfirmContactInfo = content;
    this.footer = footer;
    this.layoutConfirmVehicle = footer;
  }
}
