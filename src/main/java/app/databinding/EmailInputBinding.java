/*
 * Binds a two-field email form with a bottom actions view. mapBindings fills 6 slots: slot 0 is
 * the root RelativeLayout, slots 1 and 2 are the two text inputs found through their binding tags,
 * and slots 3–5 are the views listed by id. The only binding work happens on the first pass after
 * invalidateAll, when executeBindings passes the same fixed arguments to
 * ViewBindingAdapters.setInputValue for both inputs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmailInputBinding extends BottomActionsFormBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Starts at slot 3 because slots 0–2 are the root and the two inputs, which mapBindings
        // locates by their tags rather than by id.
        sViewsWithIds.put(com.dorrario.md.R.id.tilEmail, 3);
        sViewsWithIds.put(com.dorrario.md.R.id.tilConfirmEmail, 4);
        sViewsWithIds.put(com.dorrario.md.R.id.bottomActions, 5);
    }

    public EmailInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 6, sIncludes, sViewsWithIds));
    }
    private EmailInputBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings_) {
        super(bindingComponent, root_, 0
            , (com.dorrario.md.utils.customview.BottomActionsView) bindings_[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings_[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings_[1]
            , (android.widget.RelativeLayout) bindings_[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings_[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings_[3]
            );

        // Clears the tags mapBindings read on the two inputs and the root; these three views are
        // parent fields assigned by the super call above.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.rootLayout.setTag(null);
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
        // Bit 0x1 is set only by invalidateAll, since there are no variables or observed fields,
        // so both calls run once per full invalidation and at no other time.
        if ((dirtyFlags & 0x1L) != 0) {
            app.validation.ViewBindingAdapters.setInputValue(this.firstInput, "email", null, true);
            app.validation.ViewBindingAdapters.setInputValue(this.secondInput, "email", null, true);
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
