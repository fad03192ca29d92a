/*
 * Binds a phone-entry row. Six slots give the parent two text inputs, a dropdown, the root
 * LinearLayout and two input layouts. The first input, found by binding tag in slot 1, is the only
 * bound view: on each full invalidation, executeBindings passes it to
 * ViewBindingAdapters.applyInputStyle with fixed arguments. The dirty word, guarded by this
 * object's lock, is the only state shared between the methods.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.validation.ViewBindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class PhoneExtBindingImpl extends AddAltPhoneNumberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids for slots 2 to 5. Slots 0 and 1 come from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mdPhoneType, 2);
        sViewsWithIds.put(R.id.tilPhoneExt, 3);
        sViewsWithIds.put(R.id.edtPhoneExt, 4);
        sViewsWithIds.put(R.id.tilAltPhone, 5);
    }

    private long mDirtyFlags = -1L;

    public PhoneExtBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PhoneExtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // inputFirst is slot 1 and contentLayout is slot 0. The two TextInputLayouts are passed as
        // slot 5 and then slot 3, following the parent's parameters rather than slot order.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[1], (TextInputEditText) bindings[4]
                , (MaterialDropDown) bindings[2], (LinearLayout) bindings[0], (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[3]);
        // Only the two views found by tag have a binding tag to clear.
        this.inputFirst.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen together under the lock, so a concurrent invalidateAll
        // survives for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The arguments are constants, so this call depends only on bit 0x1, which only
        // invalidateAll sets. After the first pass the flags are 0, and later passes skip the
        // call.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.applyInputStyle(this.inputFirst, 1, null, true);
        }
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
            mDirtyFlags = 0x1L;
        }
        // Schedules the style pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
