/*
 * Maps the bank account form's six views into slots and passes them to BankBillingBinding. The
 * layout has no variables, so a pass only clears the dirty flag.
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
import com.dorrario.md.ui.components.BankComponent;
import com.dorrario.md.ui.components.BillingAddressComponent;

/**
 * The add/edit bank account form (fragment_billing_add_bank_account): the bank and billing address
 * components in a scroll view above the cancel (primary) and save (secondary) buttons.
 */
public class BankAccountBindingImpl extends BankBillingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root.
    sViewsWithIds.put(R.id.scrollView, 1);
    // These ids take slots 2 to 5 after the scroll view, which is why mapBindings is told 6 slots.
    sViewsWithIds.put(R.id.bankComponent, 2);
    sViewsWithIds.put(R.id.billingAddressComponent, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
    sViewsWithIds.put(R.id.btnSave, 5);
  }

  /**
   * Starts all ones until the constructor's invalidateAll sets it to 0x1; zero means nothing is
   * pending.
   */
  private long dirtyFlags = -1L;

  private final RelativeLayout rootLayout;

  public BankAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private BankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // BankBillingBinding takes the views in a different order from their slots: billing address 3,
    // cancel 4, save 5, bank 2, scroll view 1, so a slot change must be mirrored here.
    super(bindingComponent, root, 0
      , (BillingAddressComponent) bindings[3]
      , (Button) bindings[4]
      , (Button) bindings[5]
      , (BankComponent) bindings[2]
      , (ScrollView) bindings[1]
      );
    // The root RelativeLayout at slot 0 is kept so its mapping tag can be cleared.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Nothing is bound to data; a pass just clears the flag.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  /**
   * No variables exist in this layout, so every id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
