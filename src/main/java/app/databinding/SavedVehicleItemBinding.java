/*
 * Binding for a card-rooted list item that has no variables or expressions. It maps seven views,
 * passes six to the superclass and keeps the card root. The dirty mask uses one bit, 0x1, set by
 * invalidateAll and cleared by executeBindings. hasPendingBindings reports whether that bit is
 * set. onFieldChange and setVariable reject every input.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

public class SavedVehicleItemBinding extends SavedVehicleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The six ids take slots 1 to 6 and the root takes slot 0, giving the
        // count of 7 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.savedVehicleContainer, 1);
        sViewsWithIds.put(R.id.tvVehicleName, 2);
        sViewsWithIds.put(R.id.tvVehiclePlateNumber, 3);
        sViewsWithIds.put(R.id.btnEdit, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
        sViewsWithIds.put(R.id.ivRightArrow, 6);
    }

    private long mDirtyFlags = -1L;
    private final CardView mboundView0;

    public SavedVehicleItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SavedVehicleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 because nothing is observed. Arguments follow slots 5, 4, 6, 1, 2, 3,
        // not id order, so changing a slot means editing both tables.
        super(bindingComponent, root, 0, (MaterialButton) bindings[5], (MaterialButton) bindings[4], (ImageView) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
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
            // hasPendingBindings is true from here until executeBindings clears the bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the mask is the only effect of a pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
