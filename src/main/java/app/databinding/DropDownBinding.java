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

  public final LinearLayout containerPreferredDeliveryMethod;
  public final MaterialDropDown mdLanguage;
  public final LinearLayout actionsContainer;
  public final MaterialButton tvEdit;

  /**
   * The two LinearLayout parameters share a type. Passing them in the wrong order still compiles.
   */
  protected DropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerPreferredDeliveryMethod, MaterialDropDown mdLanguage, LinearLayout actionsContainer,
      MaterialButton tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerPreferredDeliveryMethod = containerPreferredDeliveryMethod;
    this.mdLanguage = mdLanguage;
    this.actionsContainer = actionsContainer;
    this.tvEdit = tvEdit;
  }
}
