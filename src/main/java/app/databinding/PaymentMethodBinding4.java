/*
 * Binds the payment method chooser. A toolbar and three buttons are found by id in slots 1 to 4
 * and go to the superclass, and the RelativeLayout root in slot 0 stays here. With no variables
 * and no observed fields, the only state is mDirtyFlags: invalidateAll sets it to 1 and
 * executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class PaymentMethodBinding4 extends AbstractThreeButtonToolbarBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarDefault, 1);
    sViewsWithIds.put(R.id.btnCredit, 2);
    sViewsWithIds.put(R.id.btnBank, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public PaymentMethodBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root found by tag at 0 and the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PaymentMethodBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Buttons are passed in the superclass's order, slot 3, then 4, then 2, followed by the
    // toolbar. Swapping them would bind each button field to the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    // The root is found by its layout tag rather than by an id, and the tag is cleared once the
    // slot has been read.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with bit 0, so hasPendingBindings is true until the next pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no change can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist in this layout, so every id is refused.
    return false;
  }
}
