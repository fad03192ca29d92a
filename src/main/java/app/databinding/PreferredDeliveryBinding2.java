/*
 * Binds a layout whose LinearLayout root holds an edit button, a drop-down and a second container,
 * exposed through DropDownBinding. No root field is kept here: slot 0 goes to the superclass along
 * with the other views. No variables are bound, so executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class PreferredDeliveryBinding2 extends DropDownBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    public PreferredDeliveryBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private PreferredDeliveryBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 0, the root, is the third view passed; slot 3, containerPreferredDeliveryMethod, is
        // the first.
        super(component, view, 0
                , (LinearLayout) bindings[3]
                , (MaterialDropDown) bindings[2]
                , (LinearLayout) bindings[0]
                , (MaterialButton) bindings[1]
        );
        // Clears the layout tag on the superclass's actionsContainer view before the root is
        // tagged with this binding.
        this.actionsContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 rather than 1. executeBindings here tests no bit, so the value only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEdit, 1);
        sViewsWithIds.put(R.id.mdLanguage, 2);
        sViewsWithIds.put(R.id.containerPreferredDeliveryMethod, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
