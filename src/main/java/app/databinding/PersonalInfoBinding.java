/*
 * Binds the personal information form and applies its fixed display state. On each pass after a
 * full invalidation, three input fields are made visible and four info views receive the same
 * explanatory string. Views found by id fill slots 8 to 21, and slots 0 to 7 are read by tag. The
 * superclass receives the form controls, while this class keeps the root and the four InfoViews.
 * mDirtyFlags holds a single bit that invalidateAll sets and executeBindings consumes.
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
import com.dorrario.md.ui.customView.InfoView;

import app.validation.ViewBindingAdapters;
import app.util.CustomViewExtensionsKt;

public class PersonalInfoBinding extends AbstractFormScrollBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 8);
    sViewsWithIds.put(R.id.rootContainer, 9);
    sViewsWithIds.put(R.id.mdIdentificationType, 10);
    sViewsWithIds.put(R.id.mdCountry, 11);
    sViewsWithIds.put(R.id.mdState, 12);
    sViewsWithIds.put(R.id.tilLicenseNumber, 13);
    sViewsWithIds.put(R.id.cbIsPasswordVisible, 14);
    sViewsWithIds.put(R.id.mdTitle, 15);
    sViewsWithIds.put(R.id.tilFirstName, 16);
    sViewsWithIds.put(R.id.tilMiddle, 17);
    sViewsWithIds.put(R.id.edtMiddle, 18);
    sViewsWithIds.put(R.id.tilLastName, 19);
    sViewsWithIds.put(R.id.mdSuffix, 20);
    sViewsWithIds.put(R.id.bottomActions, 21);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final InfoView infoViewPrimary;
  @NonNull
  private final InfoView infoViewSecondary;
  @NonNull
  private final InfoView infoViewTertiary;
  @NonNull
  private final InfoView infoViewQuaternary;

  public PersonalInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 slots: the root at 0, seven views found by tag in 1 to 7, and the fourteen ids in 8 to
    // 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed local fields. Slots go in the superclass's parameter order, which mixes
    // tag-found slots (1, 3, 6) with id slots, so the text inputs are not passed in slot order.
    super(bindingComponent, root, 0
        , (com.dorrario.md.utils.customview.BottomActionsView) bindings[21]
        , (android.widget.CheckBox) bindings[14]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.dorrario.md.utils.customview.MaterialDropDown) bindings[11]
        , (com.dorrario.md.utils.customview.MaterialDropDown) bindings[10]
        , (com.dorrario.md.utils.customview.MaterialDropDown) bindings[12]
        , (com.dorrario.md.utils.customview.MaterialDropDown) bindings[20]
        , (com.dorrario.md.utils.customview.MaterialDropDown) bindings[15]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.ScrollView) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[16]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (com.google.android.material.textfield.TextInputLayout) bindings[13]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        );
    // These three inputs are fields assigned by the superclass. Their tags are cleared only now,
    // after the slots have been read.
    this.inputFirst.setTag(null);
    this.inputSecond.setTag(null);
    this.inputThird.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The four InfoViews in slots 2, 4, 5 and 7 are held here because executeBindings writes to
    // them.
    this.infoViewPrimary = (com.dorrario.md.ui.customView.InfoView) bindings[2];
    this.infoViewPrimary.setTag(null);
    this.infoViewSecondary = (com.dorrario.md.ui.customView.InfoView) bindings[4];
    this.infoViewSecondary.setTag(null);
    this.infoViewTertiary = (com.dorrario.md.ui.customView.InfoView) bindings[5];
    this.infoViewTertiary.setTag(null);
    this.infoViewQuaternary = (com.dorrario.md.ui.customView.InfoView) bindings[7];
    this.infoViewQuaternary.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit so the first pass applies the visibility and text below.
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
    // Copies and clears the flags in one locked step. A flag set after the clear is kept for the
    // next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // All the work here depends on bit 0x1, which only invalidateAll sets. A second pass with
    // flags at 0 changes nothing. All three inputs get the same setVisible arguments: true, null,
    // true.
    if ((dirtyFlags & 0x1L) != 0) {
      ViewBindingAdapters.setVisible(this.inputFirst, true, null, true);
      ViewBindingAdapters.setVisible(this.inputSecond, true, null, true);
      ViewBindingAdapters.setVisible(this.inputThird, true, null, true);
      // The string is read from each view's own resources at bind time, and all four views get the
      // same R.string.id_info text.
      CustomViewExtensionsKt.setInfoText(this.infoViewPrimary, infoViewPrimary.getResources().getString(R.string.id_info));
      CustomViewExtensionsKt.setInfoText(this.infoViewSecondary, infoViewSecondary.getResources().getString(R.string.id_info));
      CustomViewExtensionsKt.setInfoText(this.infoViewTertiary, infoViewTertiary.getResources().getString(R.string.id_info));
      CustomViewExtensionsKt.setInfoText(this.infoViewQuaternary, infoViewQuaternary.getResources().getString(R.string.id_info));
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
