/*
 * Binds a summary layout of a guideline and three label-and-value text pairs inside a FrameLayout
 * root, with nothing to compute at bind time. The constructor maps the tree into eight slots,
 * passes slots 1 to 7 to the superclass and keeps slot 0 as the root. invalidateAll then leaves
 * one dirty bit, which executeBindings clears without touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class PaymentSummaryBinding4 extends GuidelineLabelsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put links a layout id to an array slot. mapBindings is told to use 8 slots: one for
        // the root plus these seven.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.tvDueLabel, 2);
        sViewsWithIds.put(R.id.tvPayingLabel, 3);
        sViewsWithIds.put(R.id.tvBalanceLabel, 4);
        sViewsWithIds.put(R.id.tvDue, 5);
        sViewsWithIds.put(R.id.tvPaying, 6);
        sViewsWithIds.put(R.id.tvBalance, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PaymentSummaryBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentSummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in order. After the guideline come slots 7, 4, 5, 2, 6 and 3,
        // matching the superclass's parameter order, so by the map above tvBalance arrives before
        // tvBalanceLabel.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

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

    /**
     * Always false, since the layout observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
