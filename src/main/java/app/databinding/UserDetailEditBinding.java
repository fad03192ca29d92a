/*
 * Concrete data binding for a user-detail edit screen that includes a toolbar layout. The
 * constructor maps six slots and passes the bottom actions view, both user detail components, the
 * scroll view and the included ToolbarBinding to BottomActionsBinding3. It then registers that
 * toolbar binding as contained local field 0 and requests a full rebind. A full rebind sets the
 * toolbar title from the edit_contact_info string. Each executeBindings pass then runs the toolbar
 * binding's own pending bindings, and pending checks and invalidation also cascade to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponent;
import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponentPayByPlate;
import com.dorrario.md.utils.customview.BottomActionsView;

public class UserDetailEditBinding extends BottomActionsBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  public UserDetailEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private UserDetailEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (BottomActionsView) bindings[5]
        , (UserDetailComponent) bindings[3]
        , (UserDetailComponentPayByPlate) bindings[4]
        , (ScrollView) bindings[2]
        , (ToolbarBinding) bindings[1]
        );
    this.mDirtyFlags = -1;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.buttonsBinding);
    setRootTag(root);
    invalidateAll();
  }

  static {
    // Sized to the six slots. The root in slot 0 includes layout_toolbar_back_navigation, whose
    // binding occupies slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"layout_toolbar_back_navigation"},
      new int[] {1},
      new int[] {R.layout.layout_toolbar_back_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutUserDetailEdit, 2);
    sViewsWithIds.put(R.id.componentUserDetails, 3);
    sViewsWithIds.put(R.id.componentUserDetailsPayByPlate, 4);
    sViewsWithIds.put(R.id.bottomActions, 5);
  }

  /**
   * Despite its name, the parameter receives the changed fieldId. A fieldId of 0 marks bit 0 dirty
   * and reports that the binding needs another pass; other ids are ignored.
   */
  private boolean onChangeEditContactInfo(ToolbarBinding EditContactInfo, int localFieldId) {
    switch (localFieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEditContactInfo((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueS1EditContactInfoString = null;
    // Only bit 1, set by invalidateAll, resets the title. Bit 0 from a toolbar change does not, so
    // such a pass only runs the toolbar's own bindings below.
    if ((dirtyFlags & 0x2L) != 0) {
      stringValueS1EditContactInfoString = getRoot().getResources().getString(R.string.edit_contact_info);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.buttonsBinding.setTitle(stringValueS1EditContactInfoString);
    }
    // Runs unconditionally so the included binding's pending work happens in this same pass.
    ViewDataBinding.executeBindingsOn(this.buttonsBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.buttonsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    this.buttonsBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
