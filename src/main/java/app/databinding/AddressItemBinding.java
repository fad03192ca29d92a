/*
 * Binds an address row layout that has no variables or observed fields. The public constructor has
 * mapBindings fill a five-slot array from the view tree. The private constructor hands slots 1–4
 * to the GuidelineImageBinding superclass and keeps slot 0 as the root, then invalidateAll sets
 * the single dirty bit and requests a rebind. executeBindings only clears that bit, so
 * hasPendingBindings reports true from construction until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class AddressItemBinding extends GuidelineImageBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the array mapBindings returns. Slot 0 is missing from this
        // table because the root is found by its layout tag, not by id.
        sViewsWithIds.put(R.id.guidelineDetails, 1);
        sViewsWithIds.put(R.id.tvAddressLabel, 2);
        sViewsWithIds.put(R.id.tvAddressValue, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
    }
    // views
    private final ConstraintLayout constraintLayout;

    public AddressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // The root's tag has served its purpose once mapping is done, so it is cleared.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // dirtyFlags still holds its all-ones initial value at this point; invalidateAll replaces
        // it with 0x1.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so nothing is observed and no change
        // is ever reported.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling the caller this binding holds no variable by that
        // id.
        return false;
    }
}
