/*
 * Binds a vehicle details screen inside a NestedScrollView. It holds edit and delete buttons in a
 * button row, a guideline, and label-value text pairs for plate, state, plate type, country,
 * expiry, make, model, year, color, type, class, the temporary plate and its dates, and purchase
 * date, plus a default-vehicle text. Views are found once through the id table and passed to the
 * superclass. The layout has no variables, so the only runtime state is the dirty flag that each
 * binding pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class VehicleDetailsBinding extends VehicleDetailsBindingBase {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final NestedScrollView scrollRoot;

    // Dirty state flag: -1 marks every binding as needing an update
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 1 to 35 come from this table and slot 0 is the root scroll view, so mapBindings is
        // asked for 36 entries. A new view needs both a new slot here and a raised count in the
        // constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrario.md.R.id.guideline, 1);
        sViewsWithIds.put(com.dorrario.md.R.id.buttonLayouit, 2);
        // The edit button is slot 3 and delete is slot 4, but the superclass takes delete first.
        // These two must stay matched when either side is reordered.
        sViewsWithIds.put(com.dorrario.md.R.id.btnEdit, 3);
        sViewsWithIds.put(com.dorrario.md.R.id.btnDelete, 4);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPlateNumberLabel, 5);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPlateNumberValue, 6);
        sViewsWithIds.put(com.dorrario.md.R.id.tvStateLabel, 7);
        sViewsWithIds.put(com.dorrario.md.R.id.tvStateValue, 8);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPlateTypeLabel, 9);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPlateTypeValue, 10);
        sViewsWithIds.put(com.dorrario.md.R.id.tvCountryLabel, 11);
        sViewsWithIds.put(com.dorrario.md.R.id.tvCountryValue, 12);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPlateExpiDateLabel, 13);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPlateExpiDateValue, 14);
        sViewsWithIds.put(com.dorrario.md.R.id.tvMakeLabel, 15);
        sViewsWithIds.put(com.dorrario.md.R.id.tvMakeValue, 16);
        sViewsWithIds.put(com.dorrario.md.R.id.tvModelLabel, 17);
        sViewsWithIds.put(com.dorrario.md.R.id.tvModelValue, 18);
        sViewsWithIds.put(com.dorrario.md.R.id.tvYearLabel, 19);
        sViewsWithIds.put(com.dorrario.md.R.id.tvYearValue, 20);
        sViewsWithIds.put(com.dorrario.md.R.id.tvColorLabel, 21);
        sViewsWithIds.put(com.dorrario.md.R.id.tvColorValue, 22);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTypeLabel, 23);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTypeValue, 24);
        sViewsWithIds.put(com.dorrario.md.R.id.tvClassLabel, 25);
        sViewsWithIds.put(com.dorrario.md.R.id.tvClassValue, 26);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTempPlateLabel, 27);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTempPlateValue, 28);
        // The temporary plate entries are not passed in slot order. The constructor reads the
        // label at 27, then the start date pair at 29 and 30, and only then the value at 28, so
        // slots here and the arguments below must change together.
        sViewsWithIds.put(com.dorrario.md.R.id.tvTempPlateStartDateLabel, 29);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTempPlateStartDateValue, 30);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTempPlateEndDateLabel, 31);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTempPlateEndDateValue, 32);
        sViewsWithIds.put(com.dorrario.md.R.id.tvDefaultVehicle, 33);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPurchaseDateLabel, 34);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPurchaseDateValue, 35);
    }

    public VehicleDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private VehicleDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The class pair at
        // slots 25 and 26 comes right after the guideline at 1, and slot 33, the default-vehicle
        // text, sits between the country pair and the make pair. A wrong index fails at runtime
        // with a ClassCastException if the view types differ, and wires the wrong view without
        // error if they match.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[3],
                (LinearLayout) bindings[2],
                (Guideline) bindings[1],
                (TextView) bindings[25],
                (TextView) bindings[26],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[33],
                (TextView) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[18],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[34],
                (TextView) bindings[35],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[27],
                (TextView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[28],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (TextView) bindings[19],
                (TextView) bindings[20]);

        scrollRoot = (NestedScrollView) bindings[0];
        // The root scroll view's lookup tag is cleared once the view is held in a field.
        scrollRoot.setTag(null);

        // Set initial binding state
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a pass, after which hasPendingBindings
        // reports false.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so resetting the flag to 0 is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        // A local field count of 0 was passed to the superclass, so no field change can arrive,
        // and false is returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so values reach these views only by setting them on the
        // view objects.
        return false;
    }
}
