/*
 * Binds a language preference form: a header, an edit button and a drop-down inside a LinearLayout
 * root. mapBindings fills 4 slots, with the root at 0 and the three id-bearing views at 1–3. The
 * single variable, viewModel, is accepted through setVariable and stored by setViewModel. The
 * binding pass itself only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.UserCorrespondenceData;

public class LanguageSettingsBinding extends DropDownFormBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrario.md.R.id.preferenceHeader, 1);
        sViewsWithIds.put(com.dorrario.md.R.id.tvEdit, 2);
        sViewsWithIds.put(com.dorrario.md.R.id.mdLanguage, 3);
    }

    public LanguageSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
    }
    private LanguageSettingsBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings_) {
        // The root LinearLayout in slot 0 is passed to the parent along with the other views, so
        // this class reads it back as container instead of keeping its own field.
        super(bindingComponent, root_, 0
            , (com.dorrario.md.utils.customview.MaterialDropDown) bindings_[3]
            , (android.widget.TextView) bindings_[1]
            , (android.widget.LinearLayout) bindings_[0]
            , (com.google.android.material.button.MaterialButton) bindings_[2]
            );

        // Clears the root's tag after mapBindings has used it; setRootTag then attaches this
        // binding to the same view.
        this.container.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable UserCorrespondenceData viewModel) {
        this.mViewModel = viewModel;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.viewModel is the only variable id recognised. The cast throws ClassCastException if
        // an object of another type is passed for it, and any other id returns false.
        if (com.dorrario.md.BR.viewModel == variableId) {
            setViewModel((UserCorrespondenceData) variable);
            return true;
        }
        return false;
    }
}
