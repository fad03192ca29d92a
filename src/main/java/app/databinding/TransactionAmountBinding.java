/*
 * Binds a guideline, a root LinearLayout and two text views into the fields of
 * GuidelineContentBinding. No variables are declared, so binding passes only clear the dirty flag.
 * The root is stored in the base's rootLayout field, not in a field of this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TransactionAmountBinding extends GuidelineContentBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and the three ids take slots 1 to 3, for 4 slots in total.
        sViewsWithIds.put(R.id.confirmGuideline, 1);
        sViewsWithIds.put(R.id.txtTransactionType, 2);
        sViewsWithIds.put(R.id.txtTransactionAmount, 3);
    }
    private  long mDirtyFlags = -1L;
    public TransactionAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransactionAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order: guideline (slot 1), root (slot 0),
        // amount text (slot 3), then type text (slot 2). Swapping the two TextView casts would
        // swap which field each view gets.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag through the base field, since slot 0 went to rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass only resets the flag that hasPendingBindings checks.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
