/*
 * Binds the home-screen layout, which has no variables and no expressions. mapBindings fills five
 * slots: the root ScrollView at index 0 and the four views with ids at indices 1 to 4. The
 * constructor passes those views up by index. A binding pass then only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.dorrario.md.R;

public class HomeScreenBindingImpl extends HomeScreenBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Index 0 is left for the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutHeader, 1);
    sViewsWithIds.put(R.id.imgLogout, 2);
    sViewsWithIds.put(R.id.alertViewHomeScreen, 3);
    sViewsWithIds.put(R.id.rvHomeActions, 4);
  }

  private final ScrollView mboundView0;

  // Non-zero while bindings still have to be executed.
  private long mDirtyFlags = -1L;

  public HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count of 5 must cover the root plus the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private HomeScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, since nothing observable is bound. Each index must match the slot
    // given in sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.dorrario.md.utils.customview.AlertView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag the layout placed on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests the first rebind.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, executing bindings only resets the flags to zero.
    synchronized (this) {
        mDirtyFlags = 0;
    }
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
        // Any non-zero value means pending. The initial -1 counts as pending too.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every variable id is rejected.
    return false;
  }
}
