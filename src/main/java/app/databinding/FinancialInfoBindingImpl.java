/*
 * Connects a static layout of label and value text pairs, aligned on a guideline, to its parent
 * binding; no data is bound. The constructor maps eleven slots, passes them all to the parent and
 * schedules one rebind. executeBindings only clears the dirty word, which invalidateAll and
 * hasPendingBindings also use under this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class FinancialInfoBindingImpl extends AbstractConstraintBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids for slots 1 to 10. Slot 0, the root ConstraintLayout, is found by its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineProfileInfo, 1);
        sViewsWithIds.put(R.id.tvFinancialTitle, 2);
        sViewsWithIds.put(R.id.tvBillingTypeLabelFinancialLayout, 3);
        sViewsWithIds.put(R.id.tvBillingTypeValueFinancialLayout, 4);
        sViewsWithIds.put(R.id.tvAutoReplenishLabelFinancialLayout, 5);
        sViewsWithIds.put(R.id.tvAutoReplenishValueFinancialLayout, 6);
        sViewsWithIds.put(R.id.tvLowBalanceLabelFinancialLayout, 7);
        sViewsWithIds.put(R.id.tvLowBalanceValueFinancialLayout, 8);
        sViewsWithIds.put(R.id.tvReplenishAmountLabelFinancialLayout, 9);
        sViewsWithIds.put(R.id.tvReplenishAmountValueFinancialLayout, 10);
    }

    private long mDirtyFlags = -1L;

    public FinancialInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FinancialInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, so the slots are passed as
        // 0,1,5,6,3,4,2,7,8,9,10. Swapping two TextView arguments here would still compile but
        // bind the wrong views.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Guideline) bindings[1], (TextView) bindings[5]
                , (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]
                , (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        // The parent holds the root as rootLayout, and its tag is cleared there. setRootTag then
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, a pass only clears the flags, and hasPendingBindings stays
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Bit 0x1 means only that a pass is pending. It selects no work, because
            // executeBindings tests no bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
