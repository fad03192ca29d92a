/*
 * Binds an AddressModel into five text inputs of an address form and forwards work to one included
 * button-bar binding. setAddress stores the model, sets bit 0x2 and requests a rebind.
 * executeBindings snapshots and clears the mask, writes the model's strings when bit 0x2 or 0x4 is
 * set, and applies the input rules only on the full-rebind bit 0x4. Bit 0x1 records changes
 * reported by the included binding. setVariable routes the address id to setAddress.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.data.model.ProfileDataModels.AddressModel;

public class AddressFormBinding3 extends AddressFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen slots. The previous/continue button layout is included directly under the root,
        // and its binding is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[]{"layout_previous_continue_button"},
                new int[]{6},
                new int[]{R.layout.layout_previous_continue_button});
        // Seven id-only views take slots 7 to 13. The five inputs in slots 1 to 5 have no id
        // entry, because they carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.imgClose, 8);
        sViewsWithIds.put(R.id.tilAddress, 9);
        sViewsWithIds.put(R.id.tilAddress2, 10);
        sViewsWithIds.put(R.id.tilCity, 11);
        sViewsWithIds.put(R.id.tilState, 12);
        sViewsWithIds.put(R.id.tilZipcode, 13);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public AddressFormBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers the single observed child in slot 6. The superclass receives
        // the five inputs, the image, the child, the five layouts and the title in that order.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3], (TextInputEditText) bindings[4], (TextInputEditText) bindings[5], (ImageView) bindings[8], (ActionButtonsBinding) bindings[6], (TextInputLayout) bindings[9], (TextInputLayout) bindings[10], (TextInputLayout) bindings[11], (TextInputLayout) bindings[12], (TextInputLayout) bindings[13], (TextView) bindings[7]);
        // Clears the layout tags on the five expression views once mapping is done.
        streetInput.setTag(null);
        cityInput.setTag(null);
        stateInput.setTag(null);
        zipInput.setTag(null);
        countryInput.setTag(null);
        setContainedBinding(toolbar);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll replaces pending 0x1 and 0x2 bits with 0x4. The address is still
            // rewritten because executeBindings tests 0x6, which includes 0x4.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFormField((ActionButtonsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFormField(ActionButtonsBinding formField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAddress(AddressModel Address) {
        // The field is written outside the lock, and only the mask update is synchronized.
        mAddress = Address;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with property id 1, then schedules the pass that copies the new model
        // into the inputs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so a change that arrives during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String charsequenceAddress = null;
        String charsequenceLocality = null;
        String charsequenceState = null;
        String charsequenceCR = null;
        String charsequenceCountry = null;
        com.dorrario.md.data.model.ProfileDataModels.StateModel address_getState = null;
        com.dorrario.md.data.model.ProfileDataModels.AddressModel address = this.mAddress;
        // 0x6 is 0x2 or 0x4. Example: after only setAddress, dirtyFlags is 0x2. 0x2 & 0x6 = 0x2,
        // so the text is written. 0x2 & 0x4 = 0, so the rules below are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null address all five strings stay null, so the setText calls below write
            // null into every input.
            if (address != null) {
                charsequenceAddress = address.getAddress1();
                charsequenceLocality = address.getAddress2();
                address_getState = address.getState();
                charsequenceState = address.getCity();
                charsequenceCountry = address.getPostalCode();
            }
            // The state's name is read only when getState() is non-null; otherwise that string
            // stays null.
            if (address_getState != null) {
                charsequenceCR = address_getState.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Pairing as coded: address1 goes to streetInput, address2 to cityInput, city to
            // stateInput, the state name to zipInput, and the postal code to countryInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(streetInput, charsequenceAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cityInput, charsequenceLocality);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(stateInput, charsequenceState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(zipInput, charsequenceCR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countryInput, charsequenceCountry);
        }
        // Input settings are only applied on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Three inputs get applyInputRules(true, null, true). countryInput instead gets
            // applyInputLimit with 5.
            app.validation.ViewBindingAdapters.applyInputRules(streetInput, true, null, true);
            app.validation.ViewBindingAdapters.applyInputRules(stateInput, true, null, true);
            app.validation.ViewBindingAdapters.applyInputRules(zipInput, true, null, true);
            app.validation.ViewBindingAdapters.applyInputLimit(countryInput, 5, null, true);
        }
        // The included binding executes last, on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the address id is accepted. Any other id returns false to tell the caller it was
        // not handled.
        if (com.dorrario.md.BR.address == variableId) {
            setAddress((AddressModel) variable);
            return true;
        }
        return false;
    }
}
