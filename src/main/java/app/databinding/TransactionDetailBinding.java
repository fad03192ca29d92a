/*
 * Binds a transaction detail layout made of label/value TextView rows, Barriers, Groups, a
 * Guideline and a root ConstraintLayout. All 35 child views are found by id, and mapBindings
 * returns a 36-slot array. The constructor passes the views to TransactionDetailsBinding2, grouped
 * by row in that class's parameter order. The binding holds no variables, so any Group visibility
 * or row text is set outside executeBindings, which only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TransactionDetailBinding extends TransactionDetailsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids run from 1 to 35 with no gaps, so the size below is 35 + 1 = 36. A new view needs
        // its own slot here and a matching size change.
        sViewsWithIds.put(R.id.guidelineDetails, 1);
        sViewsWithIds.put(R.id.tvDetails, 2);
        sViewsWithIds.put(R.id.tvPostDate, 3);
        sViewsWithIds.put(R.id.tvPostValue, 4);
        sViewsWithIds.put(R.id.tvPostBarrier, 5);
        sViewsWithIds.put(R.id.tvTransactionDate, 6);
        sViewsWithIds.put(R.id.tvTransactionValue, 7);
        sViewsWithIds.put(R.id.transactionDateBarrier, 8);
        sViewsWithIds.put(R.id.tvType, 9);
        sViewsWithIds.put(R.id.tvTypeValue, 10);
        sViewsWithIds.put(R.id.tvTypeBarrier, 11);
        sViewsWithIds.put(R.id.tvAgency, 12);
        sViewsWithIds.put(R.id.tvAgencyValue, 13);
        sViewsWithIds.put(R.id.tvAgencyBarrier, 14);
        sViewsWithIds.put(R.id.tvLocation, 15);
        sViewsWithIds.put(R.id.tvLocationValue, 16);
        sViewsWithIds.put(R.id.tvLocationBarrier, 17);
        sViewsWithIds.put(R.id.tvLane, 18);
        sViewsWithIds.put(R.id.tvLaneValue, 19);
        sViewsWithIds.put(R.id.tvLaneBarrier, 20);
        sViewsWithIds.put(R.id.tvPlate, 21);
        sViewsWithIds.put(R.id.tvPlateValue, 22);
        sViewsWithIds.put(R.id.plateGroup, 23);
        sViewsWithIds.put(R.id.plateLinearBarrier, 24);
        sViewsWithIds.put(R.id.tvTransponder, 25);
        sViewsWithIds.put(R.id.tvTransponderValue, 26);
        sViewsWithIds.put(R.id.tvTransponderBarrier, 27);
        sViewsWithIds.put(R.id.transpoderGroup, 28);
        sViewsWithIds.put(R.id.tvDebit, 29);
        sViewsWithIds.put(R.id.tvDebitValue, 30);
        sViewsWithIds.put(R.id.tvDebitBarrier, 31);
        sViewsWithIds.put(R.id.tvBalance, 32);
        sViewsWithIds.put(R.id.tvBalanceValue, 33);
        sViewsWithIds.put(R.id.groupToBeHiddenForPbp, 34);
        sViewsWithIds.put(R.id.balanceGroup, 35);
    }

    public TransactionDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private TransactionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Row order cannot be inferred from slot numbers. The agency row goes label 12, barrier
        // 14, value 13, while the post row goes barrier 5, label 3, value 4. The two Groups at 35
        // and 34 lead the whole list. Each row's order must be copied from the base signature, and
        // a mistake between two views of the same type would bind the wrong view without any
        // error.
        super(bindingComponent, root, 0, (Group) bindings[35], (Group) bindings[34],
                (Guideline) bindings[1],
                (Group) bindings[23], (Barrier) bindings[24],
                (Barrier) bindings[8],
                (Group) bindings[28], (TextView) bindings[12],
                (Barrier) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[32], (TextView) bindings[33],
                (TextView) bindings[29],
                (Barrier) bindings[31], (TextView) bindings[30],
                (TextView) bindings[2], (TextView) bindings[18],
                (Barrier) bindings[20],
                (TextView) bindings[19], (TextView) bindings[15],
                (Barrier) bindings[17], (TextView) bindings[16],
                (TextView) bindings[21],
                (TextView) bindings[22], (Barrier) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[25],
                (Barrier) bindings[27], (TextView) bindings[26],
                (TextView) bindings[9],
                (Barrier) bindings[11],
                (TextView) bindings[10]);
        // The root is cast from slot 0, which mapBindings reserves for the root view itself.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the requested pass sees every base field and mboundView0 already set.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No Group, Barrier or TextView is written here, so a pass only consumes the pending
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding accepts no variables.
        return false;
    }
}
