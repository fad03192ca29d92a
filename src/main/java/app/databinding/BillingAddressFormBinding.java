/*
 * Binds the billing-address form layout, which has no binding expressions or variables. The
 * constructor resolves six views into the array slots that BillingAddressBinding's constructor
 * reads. The dirty-flag methods only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.BillingAddressComponent;
import com.dorrario.md.ui.components.CreditCardComponentPbp;

public class BillingAddressFormBinding extends BillingAddressBinding {
  private static final ViewDataBinding.IncludedLayouts includeBindings = null;

  /**
   * Slot 0 is the root RelativeLayout, which is found without an id entry; slots 1 to 5 follow the
   * entries below.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.scrollView, 1);
    viewIdMap.put(R.id.componentCreditCard, 2);
    viewIdMap.put(R.id.billingAddressComponent, 3);
    viewIdMap.put(R.id.btnCancel, 4);
    viewIdMap.put(R.id.btnSave, 5);
  }

  private long _dirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  public BillingAddressFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeBindings, viewIdMap));
  }

  private BillingAddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (BillingAddressComponent) bindings[3]
      , (Button) bindings[4]
      , (Button) bindings[5]
      , (CreditCardComponentPbp) bindings[2]
      , (ScrollView) bindings[1]
      );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x1 and requests a rebind. The executeBindings call that follows only
    // clears the flags, after which hasPendingBindings returns false.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return _dirtyFlags != 0;
    }
  }

  
  /**
   * The local field count is 0, so no observable is registered and a field change never marks
   * anything dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        _dirtyFlags = 0x1L;
    }

    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        _dirtyFlags = 0;
    }
  }

  

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are accepted, so every setVariable call returns false.
    return false;
  }
}
