/*
 * Binds a layout of contact-detail labels and values that has no variables and no observable
 * fields, so the binding only locates views and tracks whether a rebind is pending. The public
 * constructor asks mapBindings to fill a 32-slot array, with slot 0 as the root and slots 1 to 31
 * taken from the id table below. The private constructor then hands those slots to the base class.
 * invalidateAll sets the dirty flag and requests a rebind, executeBindings later only clears it,
 * and hasPendingBindings reports that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

public class ContactDetailsBinding extends ContactDetailsBindingBase {

  /**
   * Null because the layout has no include tags for mapBindings to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array so mapBindings can place views found by
   * id; every slot number must stay below the 32 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guidelineDetails, 1);
    sViewsWithIds.put(R.id.tvContactLabel, 2);
    sViewsWithIds.put(R.id.tvEdit, 3);
    sViewsWithIds.put(R.id.tvIdLabel, 4);
    sViewsWithIds.put(R.id.tvIdValue, 5);
    sViewsWithIds.put(R.id.tvCountryAndStateLabel, 6);
    sViewsWithIds.put(R.id.tvCountryAndStateValue, 7);
    sViewsWithIds.put(R.id.tvAccountTypeLabel, 8);
    sViewsWithIds.put(R.id.tvAccountTypeValue, 9);
    sViewsWithIds.put(R.id.tvAccountLabel, 10);
    sViewsWithIds.put(R.id.tvAccountValue, 11);
    sViewsWithIds.put(R.id.tvBusinessLabel, 12);
    sViewsWithIds.put(R.id.tvBusinessValue, 13);
    sViewsWithIds.put(R.id.tvNameLabel, 14);
    sViewsWithIds.put(R.id.tvNameValue, 15);
    sViewsWithIds.put(R.id.tvAddressLabel, 16);
    sViewsWithIds.put(R.id.tvAddressValue, 17);
    sViewsWithIds.put(R.id.tvEmailLabel, 18);
    sViewsWithIds.put(R.id.tvEmailValue, 19);
    sViewsWithIds.put(R.id.tvHomePhoneTypeLabel, 20);
    sViewsWithIds.put(R.id.tvHomePhoneTypeValue, 21);
    sViewsWithIds.put(R.id.tvHomePhoneLabel, 22);
    sViewsWithIds.put(R.id.tvHomePhoneValue, 23);
    sViewsWithIds.put(R.id.tvVehiclesLabelContactInfo, 24);
    sViewsWithIds.put(R.id.tvVehiclesValueContactInfo, 25);
    sViewsWithIds.put(R.id.layoutSummary, 26);
    sViewsWithIds.put(R.id.guidelineDetails2, 27);
    sViewsWithIds.put(R.id.tvTranspondersLabelContactInfo, 28);
    sViewsWithIds.put(R.id.tvTranspondersValueContactInfo, 29);
    sViewsWithIds.put(R.id.tvRequestsLabelContactInfo, 30);
    sViewsWithIds.put(R.id.tvRequestsValueContactInfo, 31);
  }

  // views
  @NonNull
  private final ConstraintLayout mRootLayout;

  /**
   * Starts at -1, but the constructor's invalidateAll call overwrites it with 1 once field
   * initializers have run; any non-zero value means a rebind is pending.
   */
  private long mDirtyFlags = -1L;

  public ContactDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  private ContactDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order of the base constructor's parameters, not in slot order: slot
    // 1 (guidelineDetails) comes first, then slot 27 (guidelineDetails2) and slot 26
    // (layoutSummary). Each cast throws ClassCastException if the inflated view has another type;
    // for example, tvEdit in slot 3 must be a MaterialButton.
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (Guideline) bindings[27]
        , (ConstraintLayout) bindings[26]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (MaterialButton) bindings[3]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[22]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[30]
        , (TextView) bindings[31]
        , (TextView) bindings[28]
        , (TextView) bindings[29]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        );
    // Slot 0 holds the root view, which this layout declares as a ConstraintLayout.
    this.mRootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tag the layout put on the root; setRootTag below then attaches this
    // binding to the root view so it can be looked up from that view.
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No observable fields are registered (local field count 0), so no change notification can make
   * the binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No view receives a value here; the pass only resets the flag so that hasPendingBindings turns
   * false.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * The layout declares no variables, so every id is rejected with false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
