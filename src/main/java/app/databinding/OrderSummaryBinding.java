/*
 * Binds a static ConstraintLayout holding a label, a quantity, a value and two guidelines, with no
 * variables or observed fields. mapBindings fills six slots from the id table, with slot 0 as the
 * root. The constructor passes the other slots to the superclass, reordered to fit its parameter
 * list. invalidateAll, hasPendingBindings and executeBindings only set, read and clear a single
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class OrderSummaryBinding extends ContactInfoBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tvOrderSummaryLabel, 1);
        VIEW_IDS.put(R.id.fiftyFivePercentGuideline, 2);
        VIEW_IDS.put(R.id.seventyPercentGuideline, 3);
        VIEW_IDS.put(R.id.tvQuantity, 4);
        VIEW_IDS.put(R.id.tvOrderSummaryValue, 5);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed: guideline slots 2 and 3, then label 1, value 5 and quantity 4. Swapping
        // two same-typed arguments here would hand the wrong view to a superclass field without
        // any error.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (Guideline) bindings[3], (TextView) bindings[1],
                (TextView) bindings[5], (TextView) bindings[4]);
        var view0 = (ConstraintLayout) bindings[0];
        mboundView0 = view0;
        view0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the superclass registers no local fields, so no observed field can
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
