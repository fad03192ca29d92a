/*
 * Binds the bank-details form layout to its views. The public constructor resolves 19 view slots
 * through mapBindings and viewIdMap and hands them to the EditFormBinding base. It then marks the
 * binding dirty, so the first executeBindings pass applies the fixed input options and the routing
 * info text. The presenter variable arrives through setVariable or setPresenter and is only
 * stored. _dirtyFlags is read and written under the instance lock, and executeBindings takes and
 * clears it before it touches any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.BankAccountData;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

import app.validation.ViewBindingAdapters;
import app.util.CustomViewExtensionsKt;

public class BankDetailsBinding extends EditFormBinding  {
  private static final ViewDataBinding.IncludedLayouts includeBindings = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 to 5 are not listed here; they
   * are the views whose tags the constructor clears, with slot 0 the root card and slot 3 the info
   * view.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.rootContainer, 6);
    viewIdMap.put(R.id.tvBankDetails, 7);
    viewIdMap.put(R.id.tilBankName, 8);
    viewIdMap.put(R.id.mdAccountType, 9);
    viewIdMap.put(R.id.tilNickname, 10);
    viewIdMap.put(R.id.edtNickname, 11);
    viewIdMap.put(R.id.tilRoutingNumber, 12);
    viewIdMap.put(R.id.tilRoutingNumberSaved, 13);
    viewIdMap.put(R.id.edtRoutingNumberSaved, 14);
    viewIdMap.put(R.id.tilAccountNumber, 15);
    viewIdMap.put(R.id.tilAccountNumberSaved, 16);
    viewIdMap.put(R.id.edtAccountNumberSaved, 17);
    viewIdMap.put(R.id.tilPayeeName, 18);
  }

  /**
   * Starting at -1 (every bit set) makes hasPendingBindings report true even before the
   * constructor's invalidateAll replaces the value with 0x2.
   */
  private long _dirtyFlags = -1L;

  private final CardView rootCard;
  private final InfoView infoView;

  public BankDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includeBindings, viewIdMap));
  }

  private BankDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextInputEditText) bindings[4]
      , (TextInputEditText) bindings[17]
      , (TextInputEditText) bindings[1]
      , (TextInputEditText) bindings[11]
      , (TextInputEditText) bindings[5]
      , (TextInputEditText) bindings[2]
      , (TextInputEditText) bindings[14]
      , (MaterialDropDown) bindings[9]
      , (LinearLayout) bindings[6]
      , (TextInputLayout) bindings[15]
      , (TextInputLayout) bindings[16]
      , (TextInputLayout) bindings[8]
      , (TextInputLayout) bindings[10]
      , (TextInputLayout) bindings[18]
      , (TextInputLayout) bindings[12]
      , (TextInputLayout) bindings[13]
      , (TextView) bindings[7]
      );
    // Clears the tags on the views resolved without an id entry, first the four inputs held by the
    // base class and then the root card and info view below, so they no longer carry the binding_N
    // markers that mapBindings used to find them.
    this.nameInput.setTag(null);
    this.phoneInput.setTag(null);
    this.cityInput.setTag(null);
    this.zipInput.setTag(null);
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    this.infoView = (InfoView) bindings[3];
    this.infoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return _dirtyFlags != 0;
    }
  }

  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a full invalidate leaves only bit 0x2, the one bit
        // executeBindings checks.
        _dirtyFlags = 0x2L;
    }

    requestRebind();
  }

  @Override
  public void setPresenter( BankAccountData Presenter) {
          this.presenter = Presenter;

  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under the lock means that a change signalled while the views
    // are being updated sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = _dirtyFlags;
        _dirtyFlags = 0;
    }
      // Static input settings are applied only on the full rebind after invalidateAll.
      if ((dirtyFlags & 0x2L) != 0) {

                    // The name and zip inputs each get one boolean option and one int option; the
                    // phone and city inputs get only a boolean. All values are constants, so
                    // repeating them on every full rebind reapplies the same state.
                    ViewBindingAdapters.bindBooleanOption(nameInput, true, null, true);
                    ViewBindingAdapters.bindIntOption(nameInput, 1, null, true);
                    ViewBindingAdapters.bindBooleanOption(phoneInput, true, null, true);
                    ViewBindingAdapters.bindBooleanOption(cityInput, true, null, true);
                    ViewBindingAdapters.bindBooleanOption(zipInput, true, null, true);
                    ViewBindingAdapters.bindIntOption(zipInput, 8, null, true);
                    // The text is looked up from resources at bind time, so it follows the
                    // resource configuration in effect when the rebind runs.
                    CustomViewExtensionsKt.setInfoText(infoView, 
      infoView.getResources().getString(R.string.routing_info));
      }
  }

  

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the presenter id. Any other id returns false, so the caller can tell
    // the variable is not part of this layout. A presenter value of another type fails the cast
    // with ClassCastException.
    if (com.dorrario.md.BR.presenter == variableId) {
      setPresenter((BankAccountData) variable);
      return true;
    }
    return false;
  }
}
