/*
 * Maps five views of the sign-up add-tag screen into slots, wraps the toolbar slot in its own
 * binding and hands all of them to TransponderScrollBinding; with no variables, each pass only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.TransponderComponent;

/**
 * Binds activity_sign_up_add_transponder (the sign-up add-tag screen): the included toolbar, the
 * tag form in its scroll container and the submit button. It binds no variables.
 */
public class AddTransponderLayoutBindingImpl extends TransponderScrollBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; slot 1 is the included toolbar's root view, which the constructor wraps
    // rather than casting.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarInclude, 1);
    sViewsWithIds.put(R.id.submitButton, 2);
    sViewsWithIds.put(R.id.transponderComponent, 3);
    sViewsWithIds.put(R.id.scrollContainer, 4);
  }

  private long mDirtyFlags = -1L;

  public AddTransponderLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AddTransponderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A new TransponderToolbarBinding is built on the slot 1 view before the superclass gets it;
    // the other views are cast by their slot index.
    super(bindingComponent, root, 0,
        new TransponderToolbarBinding(bindingComponent, (View) bindings[1]),
        (Button) bindings[2], (TransponderComponent) bindings[3], (ScrollView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No data is bound here; clearing the flag is all a pass does, after which hasPendingBindings
   * returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The layout has no variables, so every id is refused.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
