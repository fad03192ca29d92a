/*
 * Binds a dialog layout with eight identified views to the superclass and keeps a dirty flag that
 * tells the data-binding framework whether a rebind is owed. The public constructor has
 * ViewDataBinding.mapBindings locate the views by id. The private constructor casts each slot,
 * hands the views up and calls invalidateAll to schedule the first pass. No variables or
 * observables are bound, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class AccountValidationDialogBindingImpl extends ListItemBinding {

    /**
     * The layout has no include tags, so mapBindings gets null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index in the array mapBindings returns; slot 0 holds the root, so
        // the ids start at 1.
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.ivAccountValidationImage, 2);
        sViewsWithIds.put(R.id.tvValidationText, 3);
        sViewsWithIds.put(R.id.tvValidationText2, 4);
        sViewsWithIds.put(R.id.btnBeginAccountValidation, 5);
        sViewsWithIds.put(R.id.tvValidationText3, 6);
        sViewsWithIds.put(R.id.chkDontShowAgain, 7);
        sViewsWithIds.put(R.id.btnCancel, 8);
    }

    // views
    private final RelativeLayout rootLayout;

    /**
     * All bits are set at first; the constructor's invalidateAll then replaces this with 1.
     */
    private long dirtyFlags = -1L;

    public AccountValidationDialogBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 9 is the slot count: the root at index 0 plus the eight ids at 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AccountValidationDialogBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked; for example,
        // the first view passed is slot 5.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (Button) bindings[8]
            , (CheckBox) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with the clear in executeBindings.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // This always returns false because nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because the layout declares no variables.
        return false;
    }
}
