/*
 * Binds the account review screen. A static table places four included layouts and many views
 * found by id into the slots of a 25-element array. The constructor passes most slots to the
 * superclass, keeps the two root-level layouts itself and registers the four included bindings as
 * children. Rebinding state lives in mDirtyFlags, which this class sets and clears but never reads
 * bit by bit. executeBindings evaluates nothing of its own and only forwards to the included
 * bindings. hasPendingBindings, invalidateAll and executeBindings each visit all four children, so
 * pending work in any child counts as pending work here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class AccountReviewBinding extends AbstractSummaryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized 25 to match the array length given to mapBindings. The include entry is keyed on slot
    // 1, the container, so the four included layouts are read as its children and fill slots 2 to
    // 5 in the order the names are listed.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(1, new String[] {"layout_account_vehicle_info", "layout_account_transponder_info", "component_view_correspondence_info", "layout_account_billing_info"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.layout_account_vehicle_info
        , R.layout.layout_account_transponder_info, R.layout.component_view_correspondence_info, R.layout.layout_account_billing_info});
    // Maps each view id to its slot in the bindings array. Slots 6 to 24 are found by id, while
    // slots 0 and 1, the root and the container, are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.regmessage, 6);
    sViewsWithIds.put(R.id.guidelineDetails, 7);
    sViewsWithIds.put(R.id.tvContactLabel, 8);
    sViewsWithIds.put(R.id.tvContactInfoEdit, 9);
    sViewsWithIds.put(R.id.tvLicensePlateLabel, 10);
    sViewsWithIds.put(R.id.tvLicensePlateValue, 11);
    sViewsWithIds.put(R.id.tvAccountLabel, 12);
    sViewsWithIds.put(R.id.tvAccountValue, 13);
    sViewsWithIds.put(R.id.tvNameLabel, 14);
    sViewsWithIds.put(R.id.tvNameValue, 15);
    sViewsWithIds.put(R.id.tvAddressLabel, 16);
    sViewsWithIds.put(R.id.tvAddressValue, 17);
    sViewsWithIds.put(R.id.tvPrimaryPhoneLabel, 18);
    sViewsWithIds.put(R.id.tvPrimaryPhoneValue, 19);
    sViewsWithIds.put(R.id.tvEmailLabel, 20);
    sViewsWithIds.put(R.id.tvEmailValue, 21);
    sViewsWithIds.put(R.id.actionButtons, 22);
    sViewsWithIds.put(R.id.btnPreviousStep, 23);
    sViewsWithIds.put(R.id.btnContinue, 24);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final LinearLayout containerLayout;

  /**
   * Builds the bindings array from the inflated root and then delegates. The 25 here must equal
   * the slot count used by the static tables, or slot 24 would be out of range.
   */
  public AccountReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private AccountReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observed local fields, one per included binding, matching ids 0 to 3
    // in onFieldChange. Slots are passed in the superclass's parameter order, not slot order, so
    // reordering them would bind views to the wrong fields.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.Button) bindings[24]
        , (android.widget.Button) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (app.databinding.SummaryBinding) bindings[5]
        , (app.databinding.CorrespondenceDetailsBinding) bindings[4]
        , (app.databinding.ButtonRowBinding) bindings[3]
        , (app.databinding.SimpleButtonBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    // Registers each include as a contained binding of this one. These fields are assigned by the
    // superclass from slots 2 to 5, so the calls must follow the super call.
    this.setContainedBinding(this.billingInfo);
    this.setContainedBinding(this.vehicleInfo);
    this.setContainedBinding(this.correspondenceInfo);
    this.setContainedBinding(this.transponderInfo);
    // Root and container are kept here. Their tags are cleared once their slots have been read,
    // removing the markers that were used to find them.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.containerLayout = (android.widget.LinearLayout) bindings[1];
    this.containerLayout.setTag(null);
    // setRootTag attaches this binding to root. invalidateAll then marks this binding and every
    // child dirty, so the first pass binds all of them.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Reports true if this binding has any flag set or any included binding has pending work. Only
   * the own check runs under the lock, since onFieldChange and invalidateAll write the flags; the
   * child checks run outside it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (transponderInfo.hasPendingBindings()) {
      return true;
    }
    if (correspondenceInfo.hasPendingBindings()) {
      return true;
    }
    if (vehicleInfo.hasPendingBindings()) {
      return true;
    }
    if (billingInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Sets bit 4 (0x10) alone, replacing any earlier flags, then invalidates each child before
   * requesting a rebind, so the next pass reaches all five bindings. Field initializers run right
   * after the super call, so during construction the all-ones starting value is overwritten with
   * 16 here.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 16L;
    }
    transponderInfo.invalidateAll();
    correspondenceInfo.invalidateAll();
    vehicleInfo.invalidateAll();
    billingInfo.invalidateAll();
    requestRebind();
  }

  /**
   * localFieldId selects which included binding reported a change: 0 sets 0x1, 1 sets 0x2, 2 sets
   * 0x4 and 3 sets 0x8, through the helpers below. Any other id returns false, so no change is
   * recorded.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onVehicleInfoChanged((app.databinding.CorrespondenceDetailsBinding) object, fieldId);
      case 1 :
        return onTransponderInfoChanged((app.databinding.SimpleButtonBinding) object, fieldId);
      case 2 :
        return onCorrespondenceInfoChanged((app.databinding.ButtonRowBinding) object, fieldId);
      case 3 :
        return onBillingInfoChanged((app.databinding.SummaryBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 counts as a change: it ORs in its bit and returns true. For example, flags of
   * 0x10 become 0x11. Every other fieldId returns false and leaves the flags untouched.
   */
  private boolean onVehicleInfoChanged(app.databinding.CorrespondenceDetailsBinding vehicleInfo, int fieldId) {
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
  /**
   * Same rule as above, using bit 0x2.
   */
  private boolean onTransponderInfoChanged(app.databinding.SimpleButtonBinding transponderInfo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
      default:
        return false;
    }
  }
  /**
   * Same rule, using bit 0x4.
   */
  private boolean onCorrespondenceInfoChanged(app.databinding.ButtonRowBinding correspondenceInfo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      default:
        return false;
    }
  }
  /**
   * Same rule, using bit 0x8.
   */
  private boolean onBillingInfoChanged(app.databinding.SummaryBinding billingInfo, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
      default:
        return false;
    }
  }

  /**
   * Clears all flags without reading them, because no view here is bound from an expression. The
   * four included bindings then run in a fixed order: transponder, correspondence, vehicle,
   * billing.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(transponderInfo);
    executeBindingsOn(correspondenceInfo);
    executeBindingsOn(vehicleInfo);
    executeBindingsOn(billingInfo);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vehicleInfo
      flag 1 (0x2L): transponderInfo
      flag 2 (0x4L): correspondenceInfo
      flag 3 (0x8L): billingInfo
      flag 4 (0x10L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables, so every variable id is rejected and nothing is stored.
    return false;
  }
}
