/*
 * Binds a layout whose RelativeLayout root holds a billing-address component and a bottom-actions
 * view to the fields of BillingAddressBinding2. The constructor maps three slots (the root plus
 * two ids), passes the two views to the superclass, tags the root and calls invalidateAll to
 * schedule a first pass. No variables are bound, so executeBindings only clears the dirty flags
 * and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.BillingAddressComponent;
import com.dorrario.md.utils.customview.BottomActionsView;

public class BillingAddressBinding3 extends BillingAddressBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public BillingAddressBinding3(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    private BillingAddressBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 (bottomActions) is passed before slot 1 (componentBillingAddress), following the
        // superclass parameter order rather than the id numbering.
        super(component, view, 0
                , (BottomActionsView) bindings[2]
                , (BillingAddressComponent) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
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
            mDirtyFlags = 1L;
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
        sViewsWithIds.put(R.id.componentBillingAddress, 1);
        sViewsWithIds.put(R.id.bottomActions, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
