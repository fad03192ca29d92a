/*
 * Binds a small item layout: mapBindings fills a three-slot array with the root ConstraintLayout
 * at slot 0, the card at slot 1 and the title text at slot 2, and the constructor passes the card
 * and text to the parent. With no variables or observed fields, invalidateAll and executeBindings
 * only set and clear the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActionItemBinding extends CardTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the indices the private constructor reads for the card and the title.
        // The array size of 3 in the public constructor follows from slot 2 being the highest.
        sViewsWithIds.put(com.dorrario.md.R.id.btnActionItem, 1);
        sViewsWithIds.put(com.dorrario.md.R.id.tvActionItemTitle, 2);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
    }
    private ActionItemBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings_) {
        super(bindingComponent, root_, 0
            , (androidx.cardview.widget.CardView) bindings_[1]
            , (android.widget.TextView) bindings_[2]
            );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings_[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Replaces the all-ones initial flag value with 0x1 and schedules one pass, which only
        // clears it.
        invalidateAll();
    }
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id returns false.
        return false;
    }
}
