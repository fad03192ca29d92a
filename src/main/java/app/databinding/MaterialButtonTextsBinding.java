package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the billing card with its label, method and edit button.
 */
public abstract class MaterialButtonTextsBinding extends ViewDataBinding {
  public final MaterialButton editBillingInfo;

  public final TextView tvBillingLabel;

  public final TextView tvBillingMethodLabel;

  public final TextView tvBillingMethodValue;
  public final TextView billingText; // alias of tvBillingMethodValue: the name the sign-up confirm step uses

  protected MaterialButtonTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton editBillingInfo,
      TextView tvBillingLabel,
      TextView tvBillingMethodLabel,
      TextView tvBillingMethodValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBillingInfo = editBillingInfo;
    this.tvBillingLabel = tvBillingLabel;
    this.tvBillingMethodLabel = tvBillingMethodLabel;
    this.tvBillingMethodValue = tvBillingMethodValue;
    this.billingText = tvBillingMethodValue;
  }
}
