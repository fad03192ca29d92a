/*
 * Binds the license plate form layout into FormBinding's fields and puts required-field validation
 * on the plate and re-entered plate inputs. The id table gives mapBindings 16 slots, and the
 * private constructor casts slots 1 to 15 to the base's views in order. invalidateAll sets bit 0x2
 * and requests a rebind. executeBindings copies and clears the flags under the lock, then calls
 * ViewBindingAdapters.setRequiredValidation on both plate fields only if that bit was set. The
 * viewModel variable reaches bindViewModel, which only stores it in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.LicensePlateData;
import com.dorrario.md.utils.customview.MaterialDropDown;

import app.validation.ViewBindingAdapters;

/** Binding of component_license_plate: the plate form; the plate is a required field. */
public class VehiclePlateBinding extends FormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 15 in the same order the constructor casts them. Slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerLicensePlate, 1);
        sViewsWithIds.put(R.id.edtPlate, 2);
        sViewsWithIds.put(R.id.edtReEnterPlate, 3);
        sViewsWithIds.put(R.id.etPlateExpiryDate, 4);
        sViewsWithIds.put(R.id.etPlateExpiryEndTime, 5);
        sViewsWithIds.put(R.id.etPlateExpiryStartDate, 6);
        sViewsWithIds.put(R.id.etPlateExpiryStartTime, 7);
        sViewsWithIds.put(R.id.layoutExpiryDateTime, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.mdCountry, 10);
        sViewsWithIds.put(R.id.mdPlateType, 11);
        sViewsWithIds.put(R.id.mdState, 12);
        sViewsWithIds.put(R.id.switchTempPlate, 13);
        sViewsWithIds.put(R.id.licensePlateInput, 14);
        sViewsWithIds.put(R.id.tilReEnterPlate, 15);
    }

    public VehiclePlateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 16 is the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private VehiclePlateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each slot is cast to the type at its place in the base constructor. If the table and
        // this order disagree, construction fails with a ClassCastException.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[3],
                (EditText) bindings[4], (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7],
                (Group) bindings[8], (ConstraintLayout) bindings[9],
                (MaterialDropDown) bindings[10], (MaterialDropDown) bindings[11], (MaterialDropDown) bindings[12],
                (SwitchCompat) bindings[13], (TextInputLayout) bindings[14], (TextInputLayout) bindings[15]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class checks. Because dirtyFlags starts at -1,
            // hasPendingBindings is already true before this first call.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void bindViewModel(@Nullable LicensePlateData viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirFlags;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidateAll that comes in during
            // binding sets the bit again for the next pass instead of being lost.
            dirFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirFlags & 0x2L) != 0) {
            // Both plate inputs get the same arguments, so the plate and its re-entry are
            // validated the same way.
            ViewBindingAdapters.setRequiredValidation(edtPlate, true, null, true);
            ViewBindingAdapters.setRequiredValidation(edtReEnterPlate, true, null, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted. A value that is not a LicensePlateData throws a
        // ClassCastException, while null is passed on to bindViewModel.
        if (com.dorrario.md.BR.viewModel == variableId) {
            bindViewModel((LicensePlateData) variable);
            return true;
        }
        return false;
    }
}
