/*
 * Binds the discount plan selection screen. The header text, a RecyclerView and the bottom action
 * bar are found by id in slots 1 to 3 and passed to the superclass, and the LinearLayoutCompat
 * root in slot 0 is kept here. The binding has no expressions, so its single dirty bit only marks
 * that a pass is pending, and executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class DiscountPlansBinding3 extends AbstractBottomActionsListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSelectDiscountPlans, 1);
    sViewsWithIds.put(R.id.scrollview, 2);
    sViewsWithIds.put(R.id.bottomActions, 3);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat containerLayout;

  public DiscountPlansBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root at 0, found by tag, and the three ids in the static table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DiscountPlansBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields. Arguments follow the superclass's parameter order, so the action
    // bar in slot 3 comes first and the header in slot 1 last.
    super(bindingComponent, root, 0
        , (com.dorrario.md.utils.customview.BottomActionsView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // The root's tag is cleared once the slot has been read.
    this.containerLayout.setTag(null);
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
      // Replaces the flags with bit 0 only. hasPendingBindings then stays true until
      // executeBindings sets them to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is bound from data, so the pass just clears the flags under the lock.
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
    // This layout declares no variables, so any id returns false.
    return false;
  }
}
