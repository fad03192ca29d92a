/*
 * Binds a saved-card form to the views declared by DropDownFormBinding: a pay-order drop-down,
 * saved-card and expiry fields with their labels, and edit and delete buttons. mapBindings fills a
 * 9-slot array from the root in slot 0 and the eight ids in sViewIds, and the root goes straight
 * to the superclass as its ConstraintLayout. Only a dirty flag is kept: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class SavedCardBinding extends DropDownFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    private long dirtyFlags = -1;

    public SavedCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewIds));
    }

    private SavedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not the slot order: the delete button (8) and the
        // edit button (7) come first, then the drop-down (2), and the root (0) sits in sixth
        // place.
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[7]
                , (MaterialDropDown) bindings[2]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]);
        // rootLayout is the superclass field filled from bindings[0] by the super call, so it is
        // already set here.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.tvPayOrderLabel, 1);
        sViewIds.put(R.id.ddPayOrder, 2);
        sViewIds.put(R.id.tvSavedCardsLabel, 3);
        sViewIds.put(R.id.etSavedCards, 4);
        sViewIds.put(R.id.tvExpiryDateLabel, 5);
        sViewIds.put(R.id.etExpiryDate, 6);
        sViewIds.put(R.id.btnEdit, 7);
        sViewIds.put(R.id.btnDelete, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
