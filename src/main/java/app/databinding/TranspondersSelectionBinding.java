/*
 * Binds a transponder selection section made of a label, a quantity selector and a bottom divider
 * inside a root RelativeLayout, with no variables and no observable fields. mapBindings fills 4
 * slots, with the root in slot 0. The binding's only state is the pending flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.QuantitySelectionComponent;

public class TranspondersSelectionBinding extends QuantitySelectionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSelectTranspondersLabel, 1);
    sViewsWithIds.put(R.id.tvQuantityLabel, 2);
    sViewsWithIds.put(R.id.divider_bottom, 3);
  }

  // views
  @NonNull
  private final RelativeLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public TranspondersSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TranspondersSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is the divider (slot 3), then the quantity component (slot 2), then the label
    // (slot 1); a view whose type differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (View) bindings[3]
        , (QuantitySelectionComponent) bindings[2]
        , (TextView) bindings[1]
        );
    this.mRootLayout = (RelativeLayout) bindings[0];
    // Clears the root's binding tag before setRootTag attaches this binding to it.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Always false: with a local field count of 0 there is nothing to observe.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flag only, which is all a pass does for this layout.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * No variables exist in this layout, so every id is refused.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
