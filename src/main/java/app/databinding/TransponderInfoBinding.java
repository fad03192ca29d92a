/*
 * Binds a ConstraintLayout that lists transponder number, type, class, model and discount plan as
 * pairs of label and value text, laid out with a guideline and a barrier. mapBindings fills
 * thirteen slots from the id table, with slot 0 as the root. The constructor passes slots 1 to 12
 * to the superclass, reordered to fit its parameter list. With no variables, executeBindings only
 * clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TransponderInfoBinding extends AccountDetailsBinding2 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Ids fill slots 1 to 12; slot 0 is kept for the tagged root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guideline, 1);
        VIEW_IDS.put(R.id.tvTransponderLabel, 2);
        VIEW_IDS.put(R.id.tvTransponderValue, 3);
        VIEW_IDS.put(R.id.transponderNumberBarrier, 4);
        VIEW_IDS.put(R.id.tvTransponderTypeLabel, 5);
        VIEW_IDS.put(R.id.tvTransponderTypeValue, 6);
        VIEW_IDS.put(R.id.tvTransponderClassLabel, 7);
        VIEW_IDS.put(R.id.tvTransponderClassValue, 8);
        VIEW_IDS.put(R.id.tvTransponderModelLabel, 9);
        VIEW_IDS.put(R.id.tvTransponderModelValue, 10);
        VIEW_IDS.put(R.id.tvDiscountPlanLabel, 11);
        VIEW_IDS.put(R.id.tvDiscountPlanValue, 12);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public TransponderInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve id entries plus the root slot; the count has to cover the largest
        // index, 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private TransponderInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed: guideline 1, barrier 4, discount plan label and value 11 and 12, class 7
        // and 8, number label 2, model 9 and 10, type 5 and 6, and lastly number value 3.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (Barrier) bindings[4], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[3]);
        var view0 = (ConstraintLayout) bindings[0];
        mboundView0 = view0;
        view0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so the binding reports pending work until its
        // first pass.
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
        // The 0 passed to the superclass registers no local fields, so nothing here can report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
