/*
 * Builds the binding for a layout whose root RelativeLayout (slot 0) holds a LinearLayout (slot 1)
 * that includes three sub-layouts, and maps two more views by id. The three included bindings are
 * registered as children, and changes they report are tracked as dirty bits 0x1, 0x2 and 0x4. Bit
 * 0x8 marks a full invalidation. executeBindings clears the mask and then runs each child's
 * pending bindings. The class declares no variables of its own, so setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class AccountConfirmBillingBinding extends ActionFooterBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in total. The three includes sit inside the view at slot 1, and their
        // bindings land in slots 2, 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                new String[]{"component_view_user_detail_info_pbp", "layout_account_vehicle_info_pbp", "layout_confirm_billing_view_pbp"},
                new int[]{2, 3, 4},
                new int[]{R.layout.component_view_user_detail_info_pbp, R.layout.layout_account_vehicle_info_pbp, R.layout.layout_confirm_billing_view_pbp});
        // Views that have ids but no expressions get slots 5 and 6, so the constructor can cast
        // them out of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnLayout, 5);
        sViewsWithIds.put(R.id.btnConfirmAccount, 6);
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll call replaces this with 0x8 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;

    public AccountConfirmBillingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AccountConfirmBillingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 matches the three observed children. Slot to type: 6 Button, 5
        // LinearLayout, 4 MaterialButtonTextsBinding, 2 AbstractProfileBinding, 3
        // ActionFooterBinding2. A wrong cast throws ClassCastException at construction.
        super(bindingComponent, root, 3, (Button) bindings[6], (LinearLayout) bindings[5], (MaterialButtonTextsBinding) bindings[4], (AbstractProfileBinding) bindings[2], (ActionFooterBinding2) bindings[3]);
        // Links each included binding to this one, so it is treated as a child of this binding.
        setContainedBinding(actionBar);
        setContainedBinding(content);
        setContainedBinding(footer);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock. Children are asked outside it, and any pending work in
        // any of them makes the result true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any per-child bits with 0x8, then invalidates every child so they rebind
            // too.
            mDirtyFlags = 0x8L;
        }
        content.invalidateAll();
        footer.invalidateAll();
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to the three children. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeVehicleInfo((MaterialButtonTextsBinding) object, fieldId);
            case 1:
                return onChangeAccountVehicleInfo((ActionFooterBinding2) object, fieldId);
            case 2:
                return onChangeUserDetailInfo((AbstractProfileBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVehicleInfo(MaterialButtonTextsBinding vehicleInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Every other field id returns false and leaves the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAccountVehicleInfo(ActionFooterBinding2 accountVehicleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserDetailInfo(AbstractProfileBinding userDetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read, because no bit selects work here. Every child is
        // executed on each pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(content);
        ViewDataBinding.executeBindingsOn(footer);
        ViewDataBinding.executeBindingsOn(actionBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
