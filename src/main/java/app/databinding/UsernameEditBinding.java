/*
 * Binds the username edit form. mapBindings fills six slots: the RelativeLayout root and the input
 * field are found by tag (slots 0 and 1), and the text input layout, the bottom actions view and
 * two buttons are found by id. These five go to the BottomActionsFormBinding superclass, which
 * exposes the field as inputField. The only bound work is input setup: while the single dirty bit
 * is set, executeBindings passes a regex and input options to ViewBindingAdapters. That happens
 * after construction and after any later invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.validation.ViewBindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.utils.customview.BottomActionsView;

public class UsernameEditBinding extends BottomActionsFormBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilUsername, 2);
        sViewsWithIds.put(R.id.bottomActions, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnSave, 5);
    }
    // views
    private final RelativeLayout relativeLayout;

    public UsernameEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UsernameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BottomActionsView) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextInputEditText) bindings[1]
            , (TextInputLayout) bindings[2]
            );
        // The input field carries bound attributes, so it is found by tag rather than by id, and
        // that tag is cleared like the root's.
        this.inputField.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only bit, and only invalidateAll sets it, so this setup reruns only on a full
        // invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            // The pattern admits one or more ASCII letters, digits, hyphens, dots or underscores.
            // For example, "user.name-1" matches and "user name" does not. The remaining arguments
            // are passed as literals.
            ViewBindingAdapters.setRegex(this.inputField, "[a-zA-Z0-9-._]+", null, true);
            ViewBindingAdapters.setInputOptions(this.inputField, true, null, false);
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
        // No observed fields exist, so the setup is never retriggered by a field change.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused.
        return false;
    }
}
