package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base binding for a dropdown with a submit button beneath it.
 */
public abstract class DropDownBinding extends ViewDataBinding {

  public final LinearLayout container;
  public final LinearLayout containerPreferredDeliveryMethod; // alias of container: the name the layout's binding and callers use
  public final MaterialDropDown dropDown;
  public final MaterialDropDown mdLanguage; // alias of dropDown: the name the layout's binding and callers use
  public final LinearLayout actionsContainer;
  public final MaterialButton submitButton;
  public final MaterialButton tvEdit; // alias of submitButton: the name the layout's binding and callers use

  /**
   * The two LinearLayout parameters share a type. Passing them in the wrong order still compiles.
   */
  protected DropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, MaterialDropDown dropDown, LinearLayout actionsContainer,
      MaterialButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerPreferredDeliveryMethod = container;
    this.dropDown = dropDown;
    this.mdLanguage = dropDown;
    this.actionsContainer = actionsContainer;
    this.submitButton = submitButton;
    this.tvEdit = submitButton;
  }
}
