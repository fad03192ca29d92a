/*
 * Binds a LinearLayout of five label and value text view pairs for a vehicle: license plate, make,
 * model, color and type. mapBindings fills eleven slots: the root goes in slot 0 and the ten text
 * views in slots 1 to 10, which are passed to ConfirmVehicleItemBinding. There are no variables or
 * observed fields, so the binding cycle only sets and clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class VehicleInfoBinding extends ConfirmVehicleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Odd slots hold labels and even slots hold their values, so slot 1 pairs with 2, slot 3
        // with 4, and so on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLicensePlateLabel, 1);
        sViewsWithIds.put(R.id.tvLicensePlateValue, 2);
        sViewsWithIds.put(R.id.tvLicensePlateMakeLabel, 3);
        sViewsWithIds.put(R.id.tvLicensePlateMakeValue, 4);
        sViewsWithIds.put(R.id.tvVehicleModelLabel, 5);
        sViewsWithIds.put(R.id.tvVehicleModelValue, 6);
        sViewsWithIds.put(R.id.tvVehicleColorLabel, 7);
        sViewsWithIds.put(R.id.tvVehicleColorValue, 8);
        sViewsWithIds.put(R.id.tvVehicleTypeLabel, 9);
        sViewsWithIds.put(R.id.tvVehicleTypeValue, 10);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VehicleInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VehicleInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the ids, so the make pair (3, 4) comes before
        // the plate value (2), and color (7, 8) comes before model (5, 6). All ten are TextViews,
        // so a slot in the wrong place is cast without error and hands the superclass the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
