/*
 * Connects a card item layout to its parent binding without binding any data: a CardView root
 * holding a FrameLayout, three TextViews and an ImageView. The constructor maps six slots and
 * requests one rebind. executeBindings then only clears the dirty word, which hasPendingBindings
 * reads and invalidateAll sets under this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class SavedTransponderBindingImpl extends AbstractFrameItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids for slots 1 to 5. The CardView root in slot 0 is found by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.savedTransponderContainer, 1);
        sViewsWithIds.put(R.id.tvTransponderModelName, 2);
        sViewsWithIds.put(R.id.tvTransponderType, 3);
        sViewsWithIds.put(R.id.trnasponderPlanDetail, 4);
        sViewsWithIds.put(R.id.ivDeleteTransponder, 5);
    }

    /**
     * The root is kept here instead of in the parent, so this class clears its tag itself.
     */
    private final CardView mContainer;
    private long mDirtyFlags = -1L;

    public SavedTransponderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SavedTransponderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed to the parent as 5,1,4,2,3 to match its parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (FrameLayout) bindings[1], (TextView) bindings[4]
                , (TextView) bindings[2], (TextView) bindings[3]);
        this.mContainer = (CardView) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, which ends the pending state the
        // constructor began.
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
            // Any nonzero value would do, because executeBindings checks no bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
