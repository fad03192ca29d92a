/*
 * Binds a one-time replenishment form with an amount field, add, update and delete buttons, and an
 * included back-navigation toolbar bound as a child. The first pass after invalidateAll loads the
 * title string, applies input options to the amount field and pushes the title into the toolbar
 * child. Later passes triggered only by a toolbar change skip those steps and just run the child's
 * bindings. Flags are read and reset under a lock, and views are updated outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;

public class ReplenishmentFragmentBinding extends FormActionsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits directly in the root (slot 0), and its toolbar binding goes to slot 2; slot
    // 1 is the amount input, found by its binding tag.
    sIncludes.setIncludes(0, new String[]{"layout_toolbar_back_navigation"}, new int[]{2}, new int[]{R.layout.layout_toolbar_back_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tilAmount, 3);
    sViewsWithIds.put(R.id.btnAdd, 4);
    sViewsWithIds.put(R.id.btnUpdate, 5);
    sViewsWithIds.put(R.id.btnDelete, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  // 0x1: the included toolbar changed; 0x2: initial binding of the static values
  private long mDirtyFlags = -1L;

  public ReplenishmentFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ReplenishmentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 covers the toolbar child. Arguments follow the base order, so slot
    // 6 (btnDelete) is passed before slot 5 (btnUpdate).
    super(bindingComponent, root, 1
        , (Button) bindings[4]
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (TextInputEditText) bindings[1]
        , (TextInputLayout) bindings[3]
        , (ToolbarBinding) bindings[2]
        );
    // Clears the binding tag that let mapBindings find the input, which has no entry in the id
    // table.
    this.inputText.setTag(null);
    this.mRootLayout = (ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setContainedBinding(includedHeader);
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
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    // Also invalidates the toolbar so its own views are rebound on the next pass.
    includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // Only a whole-object change (field id 0) marks the toolbar bit; other ids return false.
    if (fieldId == 0) {
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copies the flags before clearing them, so a change arriving during the pass sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String headerTitle = null;

    // Example: after invalidateAll the snapshot is 2, and 2 & 2 is non-zero, so the title is
    // loaded. After a toolbar change alone the snapshot is 1, and 1 & 2 is 0, so the title and
    // input options are left as they were.
    if ((dirtyFlags & 0x2L) != 0) {
        headerTitle = getRoot().getResources().getString(R.string.one_time_replenishment);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      app.validation.ViewBindingAdapters.setInputOptions(this.inputText, true, null, true);

        this.includedHeader.setTitle(headerTitle);
    }
    // Runs the toolbar's own pending bindings after its title has been set.
    ViewDataBinding.executeBindingsOn(this.includedHeader);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
