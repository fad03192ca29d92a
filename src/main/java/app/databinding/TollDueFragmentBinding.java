/*
 * Binds a layout that includes a back-navigation toolbar. The constructor maps a 10-slot array,
 * receives the toolbar's binding in slot 1, registers it as a contained binding and marks the
 * first pass pending. Invalidation, pending checks and executeBindings each cover both this
 * binding's mDirtyFlags and the toolbar binding. The first pass sets the toolbar title from a
 * string resource, and every pass runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.R;

public class TollDueFragmentBinding extends RecyclerContentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout rootLayout;

  // bit 0x1: included toolbar changed, bit 0x2: initial binding pending
  private long mDirtyFlags = -1L;

  public TollDueFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private TollDueFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 gives onFieldChange one field id, 0, which it routes to
    // onChangeToolbar.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[8]
        , (Guideline) bindings[3]
        , (Guideline) bindings[2]
        , (RecyclerView) bindings[7]
        , (ToolbarBinding) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(includedLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // The toolbar binding is invalidated too, so a full refresh also rebinds the included views.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar binding counts as pending here, since executeBindings runs it.
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
    // Field id 0 is BR._all, a change to the whole object; any other id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the initial-pass bit sets the title; a pass with only 0x1 set skips this and just runs
    // the toolbar's bindings.
    if ((dirtyFlags & 0x2L) != 0) {
      includedLayout.setTitle(getRoot().getResources().getString(R.string.label_notice_of_toll_due));
    }
    // Runs the toolbar's pending bindings within this pass, after its title has been set.
    executeBindingsOn(includedLayout);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Slot 0 contains one include of layout_toolbar_back_navigation whose binding goes to slot 1,
    // the ToolbarBinding cast in the constructor.
    sIncludes.setIncludes(0, new String[]{"layout_toolbar_back_navigation"},
        new int[]{1},
        new int[]{R.layout.layout_toolbar_back_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineThirty, 2);
    sViewsWithIds.put(R.id.guidelineSeventy, 3);
    sViewsWithIds.put(R.id.tvAction, 4);
    sViewsWithIds.put(R.id.tvNotice, 5);
    sViewsWithIds.put(R.id.tvAmount, 6);
    sViewsWithIds.put(R.id.rvNoticeTolls, 7);
    sViewsWithIds.put(R.id.frameLayoutTotalDue, 8);
    sViewsWithIds.put(R.id.tvTotalDue, 9);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
