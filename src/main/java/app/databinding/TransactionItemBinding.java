/*
 * Binding for a card list item whose inner ConstraintLayout includes a transaction-details layout.
 * It maps ten views, links the included binding as its only child, and forwards invalidation,
 * pending checks and execution to it. Bit 0x1 records a change reported by that child, and bit 0x2
 * a full invalidation. executeBindings clears both bits and then runs the child. No variables are
 * declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TransactionItemBinding extends ProgressStatusBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots. The include sits inside the view at slot 1 and its binding is stored in slot
        // 2. The seven id-only views take slots 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"component_transaction_details"},
                new int[]{2},
                new int[]{R.layout.component_transaction_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline50, 3);
        sViewsWithIds.put(R.id.tvTollLocation, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.ivArrow, 6);
        sViewsWithIds.put(R.id.separator, 7);
        sViewsWithIds.put(R.id.imageVehicle, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    private long mDirtyFlags = -1L;
    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 covers the one observed child. bindings[2] must be a
        // TransactionDetailsBinding2, or the cast fails at construction.
        super(bindingComponent, root, 1, (Guideline) bindings[3], (ImageView) bindings[8], (ImageView) bindings[6], (TransactionDetailsBinding2) bindings[2], (ProgressBar) bindings[9], (View) bindings[7], (TextView) bindings[5], (TextView) bindings[4]);
        // Links the included binding so it is treated as a child of this one.
        setContainedBinding(includedBanner);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ConstraintLayout) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either the own mask is nonzero or the child has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces a pending 0x1 with 0x2, invalidates the child, and schedules one pass for
            // both.
            mDirtyFlags = 0x2L;
        }
        includedBanner.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeTransactionDetails((TransactionDetailsBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTransactionDetails(TransactionDetailsBinding2 transactionDetails, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared unread, because this binding has no expressions. The child runs on
        // every pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBanner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, because no variables are declared.
        return false;
    }
}
