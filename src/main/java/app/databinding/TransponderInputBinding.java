/*
 * Binds a form for entering an identifier, with a drop-down for its type, an info view and a
 * bottom actions view. mapBindings fills 12 slots: 0 is the root, 1–3 are views found by binding
 * tag, and 4–11 are the views listed by id. The only binding work happens on the first pass after
 * invalidateAll. That pass sets the enabled state and a flag value on two of the parent's views
 * and sets the info view's text from a string resource.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TransponderInputBinding extends BottomActionsBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Starts at slot 4; slots 1–3 (the text input, the info view and a text view) carry
        // binding tags and are found that way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrario.md.R.id.ivCancel, 4);
        sViewsWithIds.put(com.dorrario.md.R.id.textTitle, 5);
        sViewsWithIds.put(com.dorrario.md.R.id.textEnterTransponderOrAccountNumber, 6);
        sViewsWithIds.put(com.dorrario.md.R.id.mdIdentificationType, 7);
        sViewsWithIds.put(com.dorrario.md.R.id.idInputLayout, 8);
        sViewsWithIds.put(com.dorrario.md.R.id.text016, 9);
        sViewsWithIds.put(com.dorrario.md.R.id.tilIdentificationTypeID, 10);
        sViewsWithIds.put(com.dorrario.md.R.id.bottomActions, 11);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public TransponderInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 12, sIncludes, sViewsWithIds));
    }
    private TransponderInputBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings_) {
        super(bindingComponent, root_, 0
            , (com.dorrario.md.utils.customview.BottomActionsView) bindings_[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings_[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings_[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings_[4]
            , (com.dorrario.md.ui.customView.InfoView) bindings_[2]
            , (com.dorrario.md.utils.customview.MaterialDropDown) bindings_[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings_[9]
            , (android.widget.TextView) bindings_[6]
            , (android.widget.TextView) bindings_[3]
            , (android.widget.TextView) bindings_[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings_[10]
            );

        // Clears the tags on the three tag-located views and on the root after mapBindings has
        // read them. All of these except rootLayout are parent fields assigned by the super call.
        this.inputText.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings_[0];
        this.rootLayout.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so these five calls run once per full invalidation
        // and are skipped on any other pass.
        if ((dirtyFlags & 0x1L) != 0) {
            app.validation.ViewBindingAdapters.setEnabledState(this.etInput, true, null, true);
            app.validation.ViewBindingAdapters.setFlagValue(this.etInput, 1, null, false);
            // The string is looked up through the info view's own resources on each such pass, so
            // it follows that view's current configuration.
            app.util.CustomViewExtensionsKt.setInfoText(this.infoView, this.infoView.getResources().getString(com.dorrario.md.R.string.transponder_info));
            app.validation.ViewBindingAdapters.setEnabledState(this.textTransactionDate, true, null, true);
            app.validation.ViewBindingAdapters.setFlagValue(this.textTransactionDate, 1, null, false);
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
        return false;
    }
}
