/*
 * Binds the address form layout. The public constructor maps the view tree into a 15-slot array,
 * and the private one casts each slot to the type SignUpFormBinding expects, clears the tags of
 * the mapped views and marks the first pass pending. That pass, executeBindings, installs input
 * filters on firstNameInput, lastNameInput and phoneInput and sets the zip info text. mDirtyFlags
 * is the only binding state and is read and cleared under the instance lock; setVariable routes
 * the viewModel variable to setViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.BillingAddressData;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

import app.validation.ViewBindingAdapters;
import app.util.CustomViewExtensionsKt;

public class AddressFormBinding extends SignUpFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 5 to 14 of the bindings array; slots 0 to 4 are absent here and are
   * located through their layout tags.
   */
  private static final SparseIntArray sViewsWithIds;

  private final CardView cardView;

  private final InfoView zipInfoView;

  private long mDirtyFlags = -1L;

  public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
    // The 15 must cover every index the private constructor casts, 0 through 14, or a cast would
    // read past the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private AddressFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the order of SignUpFormBinding's constructor parameters, and several
    // share a type, so a swap compiles silently; a local field count of 0 means nothing is
    // observed.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[7]
        , (TextInputEditText) bindings[2]
        , (TextInputEditText) bindings[1]
        , (TextInputEditText) bindings[10]
        , (TextInputEditText) bindings[3]
        , (MaterialDropDown) bindings[11]
        , (MaterialDropDown) bindings[13]
        , (LinearLayout) bindings[5]
        , (TextInputLayout) bindings[12]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[14]
        , (TextView) bindings[6]
        );
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.zipInfoView = (InfoView) bindings[4];
    this.zipInfoView.setTag(null);
    setRootTag(root);
    // Sets the initial-pass bit, so the filters and info text are applied on the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void setViewModel(BillingAddressData ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing in one locked step keeps a flag set during the pass for the next pass
    // instead of losing it.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll the flags are 2, and 2 & 0x2 is 2, so this block runs; the next
    // pass sees 0 and skips it.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.applyTextFilter(this.firstNameInput
          , true, null, true);
      ViewBindingAdapters.applyTextFilter(this.lastNameInput
          , true, null, true);
      ViewBindingAdapters.applyLengthFilter(this.phoneInput
          , 5, null, true);
      CustomViewExtensionsKt.setInfoText(this.zipInfoView, this.zipInfoView.getResources().getString(R.string.zip_info));
    }
  }
  static {
    sIncludes = null;
    // Each slot must match the type cast at that index, e.g. R.id.cbPrimaryAddress to slot 7, the
    // CheckBox argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rootContainer, 5);
    sViewsWithIds.put(R.id.tvSectionTitle, 6);
    sViewsWithIds.put(R.id.cbPrimaryAddress, 7);
    sViewsWithIds.put(R.id.tilPrimaryAddress, 8);
    sViewsWithIds.put(R.id.tilUnitAptSte, 9);
    sViewsWithIds.put(R.id.etUnitAptSte, 10);
    sViewsWithIds.put(R.id.mdCountry, 11);
    sViewsWithIds.put(R.id.tilCity, 12);
    sViewsWithIds.put(R.id.mdState, 13);
    sViewsWithIds.put(R.id.tilZipcode, 14);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false; a value that is not BillingAddressData fails the cast with a
    // ClassCastException.
    if (com.dorrario.md.BR.viewModel == variableId) {
      setViewModel((BillingAddressData) variable);
      return true;
    }
    return false;
  }
}
