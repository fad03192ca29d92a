/*
 * Binds a vehicle settings form: a text field, five drop-downs for make, year, colour, type and
 * reference number, a leased-vehicle switch and a model input layout. The only view work is in
 * executeBindings, which applies the visible-state adapter to the text field on a full
 * invalidation. A VehicleData view model can be set by setViewModel or through setVariable with
 * the viewModel id. It is only stored: nothing here reads it, and no flag or rebind follows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.VehicleData;
import com.dorrario.md.utils.customview.MaterialDropDown;

import app.validation.ViewBindingAdapters;

public class VehicleFormBinding extends SettingsFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1, the root layout and the text field, are missing from this table and are
        // filled from their binding tags.
        sViewsWithIds.put(R.id.mdMake, 2);
        sViewsWithIds.put(R.id.tilModel, 3);
        sViewsWithIds.put(R.id.mdYear, 4);
        sViewsWithIds.put(R.id.mdColor, 5);
        sViewsWithIds.put(R.id.mdType, 6);
        sViewsWithIds.put(R.id.mdVehicleReferenceNumber, 7);
        sViewsWithIds.put(R.id.swLeasedVehicle, 8);
    }

    public VehicleFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VehicleFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // No observed field slots are declared, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextInputEditText) bindings[1]
                , (MaterialDropDown) bindings[5]
                , (MaterialDropDown) bindings[2]
                , (MaterialDropDown) bindings[6]
                , (MaterialDropDown) bindings[7]
                , (MaterialDropDown) bindings[4]
                , (SwitchCompat) bindings[8]
                , (TextInputLayout) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.editText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit tested in executeBindings; no code here sets any
            // other bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VehicleData ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirFlags;
        synchronized (this) {
            dirFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The adapter runs on the constructor's first pass and again only after a later
        // invalidateAll.
        if ((dirFlags & 0x2L) != 0) {
            TextInputEditText editText = this.editText;
            ViewBindingAdapters.setVisibleState(editText, true, null, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, signalling that the variable was not applied.
        if (com.dorrario.md.BR.viewModel == variableId) {
            setViewModel((VehicleData) variable);
            return true;
        }
        return false;
    }
}
