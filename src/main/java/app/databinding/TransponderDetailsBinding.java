/*
 * Binds the transponder details screen, which includes a back-navigation toolbar layout and shows
 * a fixed lost-transponder message in its InfoView. A 27-slot array is filled from one include
 * under the container at slot 1 and from the id table for slots 4 to 26. The superclass takes most
 * views, and this class keeps the root and the container. Two dirty bits are used: the included
 * toolbar raises 0x1 when it reports field 0, and invalidateAll sets 0x2, which drives the
 * message. The toolbar is invalidated, checked and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

import app.util.CustomViewExtensionsKt;

public class TransponderDetailsBinding extends AbstractTransactionDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The include hangs off slot 1 and lands in slot 3. Slot 2 holds the InfoView, which is read
    // by tag because it is not in the id table.
    sIncludes = new ViewDataBinding.IncludedLayouts(27);
    sIncludes.setIncludes(1, new String[] {"layout_toolbar_back_navigation"}, new int[] {3}, new int[] {R.layout.layout_toolbar_back_navigation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fiftyPercentGuideline, 4);
    sViewsWithIds.put(R.id.startPaddingGuideline, 5);
    sViewsWithIds.put(R.id.endPaddingGuideline, 6);
    sViewsWithIds.put(R.id.transponderDetails, 7);
    sViewsWithIds.put(R.id.tvNumLabel, 8);
    sViewsWithIds.put(R.id.tvNumValue, 9);
    sViewsWithIds.put(R.id.transponderNumberBarrier, 10);
    sViewsWithIds.put(R.id.tvStatusLabel, 11);
    sViewsWithIds.put(R.id.tvStatusValue, 12);
    sViewsWithIds.put(R.id.statusBarrier, 13);
    sViewsWithIds.put(R.id.tvTypeLabel, 14);
    sViewsWithIds.put(R.id.tvTypeValue, 15);
    sViewsWithIds.put(R.id.typeBarrier, 16);
    sViewsWithIds.put(R.id.tvClassLabel, 17);
    sViewsWithIds.put(R.id.tvClassValue, 18);
    sViewsWithIds.put(R.id.classBarrier, 19);
    sViewsWithIds.put(R.id.mdAssignedTo, 20);
    sViewsWithIds.put(R.id.transponderActions, 21);
    sViewsWithIds.put(R.id.labelLostStolen, 22);
    sViewsWithIds.put(R.id.lostStolenSwitch, 23);
    sViewsWithIds.put(R.id.discountPlans, 24);
    sViewsWithIds.put(R.id.llDiscounts, 25);
    sViewsWithIds.put(R.id.tvNoDiscount, 26);
  }

  // views
  @NonNull
  private final CoordinatorLayout rootLayout;
  @NonNull
  private final LinearLayout containerLayout;

  public TransponderDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 must match the IncludedLayouts size and cover the highest id slot, 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private TransponderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: the included toolbar at slot 3, which onFieldChange handles as id
    // 0.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[19]
        , (android.widget.TextView) bindings[24]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[25]
        , (com.dorrario.md.ui.customView.InfoView) bindings[2]
        , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[23]
        , (com.dorrario.md.utils.customview.MaterialDropDown) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (app.databinding.ToolbarBinding) bindings[3]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (androidx.constraintlayout.widget.Barrier) bindings[16]
        );
    // infoView is assigned by the superclass from slot 2, and its tag is cleared once the slot has
    // been read.
    this.infoView.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (android.widget.LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    // Registers the toolbar include as a contained binding. This relies on footerInclude having
    // been set by the superclass.
    setContainedBinding(this.footerInclude);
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
    // Pending work in the include counts even when this binding's own flags are 0.
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x2 only, then invalidates the include before requesting a rebind,
      // so the next pass both sets the message and rebinds the toolbar.
      mDirtyFlags = 2L;
    }
    footerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onToolbarChanged((app.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 ORs in 0x1 and returns true; for example, flags of 0x2 become 0x3. executeBindings
   * never tests 0x1, so this bit only makes hasPendingBindings true until the next pass clears it.
   */
  private boolean onToolbarChanged(app.databinding.ToolbarBinding Toolbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared together under the lock, so the test below sees a
    // consistent snapshot.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x2 sets the message, so a toolbar change alone (0x1) reaches just the include call
    // below.
    if ((dirtyFlags & 0x2L) != 0) {
      CustomViewExtensionsKt.setInfoText(this.infoView, infoView.getResources().getString(R.string.transponder_lost_info));
    }
    // The include is executed on every pass, whatever the flags were.
    executeBindingsOn(footerInclude);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Toolbar
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }
}
