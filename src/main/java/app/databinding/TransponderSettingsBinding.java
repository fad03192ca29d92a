/*
 * Gathers the views of a transponder settings layout for the DropDownFormBinding2 superclass
 * without binding values to them. These are two dropdowns, several text views and two containers.
 * Only the root LinearLayout in slot 0 is found by binding tag; slots 1 to 8 come by id.
 * invalidateAll sets dirty bit 0x1 and schedules a rebind, and executeBindings only resets the
 * flags to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class TransponderSettingsBinding extends DropDownFormBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 8; slot 0 is the tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Holds -1 until the constructor's invalidateAll writes 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTransponderLabel, 1);
        sViewsWithIds.put(R.id.mdTransponderType, 2);
        sViewsWithIds.put(R.id.mdAssignToVehicle, 3);
        sViewsWithIds.put(R.id.tvDiscountLabel, 4);
        sViewsWithIds.put(R.id.containerDiscountPlans, 5);
        sViewsWithIds.put(R.id.tvLabelDiscountBridgePlans, 6);
        sViewsWithIds.put(R.id.containerDiscountBridgePlans, 7);
        sViewsWithIds.put(R.id.tvNoDiscount, 8);
    }

    public TransponderSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TransponderSettingsBinding(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // No observable fields. Each cast must match the view type at its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[7],
                (LinearLayout) bindings[5], (MaterialDropDown) bindings[3],
                (MaterialDropDown) bindings[2], (TextView) bindings[4],
                (AppCompatTextView) bindings[6], (TextView) bindings[8], (TextView) bindings[1]);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Always false, since nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }
}
