/*
 * Connects an input form layout to its parent binding. The constructor finds ten views, passes all
 * of them to the parent, clears the binding tags on the parent's root and info panel, and requests
 * a rebind. executeBindings then sets the info panel's text from the pay-order info string
 * resource, and nothing else is bound. The only state these methods share is the dirty word, which
 * is guarded by this object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.CustomViewExtensionsKt;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class BankAccountBindingImpl2 extends AbstractInputFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds ids for slots 2 to 9. Slot 0 (the root) and slot 1 (the info panel) are found by
     * binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ddPayOrder, 2);
        sViewsWithIds.put(R.id.tvBankAccountLabel, 3);
        sViewsWithIds.put(R.id.etBankAccount, 4);
        sViewsWithIds.put(R.id.tvStatusLayout, 5);
        sViewsWithIds.put(R.id.tvStatusLabel, 6);
        sViewsWithIds.put(R.id.etStatus, 7);
        sViewsWithIds.put(R.id.btnEdit, 8);
        sViewsWithIds.put(R.id.btnDelete, 9);
    }

    /**
     * Starts at -1L, so the binding reports pending until the first pass, and the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public BankAccountBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BankAccountBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root and the info panel also go to the parent here. That is why their tags are
        // cleared through the inherited infoView and rootLayout fields that follow.
        super(bindingComponent, root, 0, (MaterialButton) bindings[9], (MaterialButton) bindings[8]
                , (MaterialDropDown) bindings[2], (EditText) bindings[4], (EditText) bindings[7]
                , (InfoView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3]
                , (TextView) bindings[6], (RelativeLayout) bindings[5]);
        this.infoView.setTag(null);
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the word in one locked step keeps a concurrent invalidateAll
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll the flags are 0x1 and the text is loaded and shown; on a
        // later pass with flags 0 the panel is left as it is.
        if ((dirtyFlags & 0x1L) != 0) {
            CustomViewExtensionsKt.setInfoText(this.infoView, this.infoView.getResources().getString(R.string.payOrder_Info_message));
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
            mDirtyFlags = 0x1L;
        }
        // Defers the work to a scheduled executeBindings call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id returns false.
        return false;
    }
}
