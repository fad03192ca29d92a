/*
 * Binds a password-change form under a RelativeLayout: three visibility check boxes, three text
 * input layouts with their edit texts, and a bottom actions view. There are no variables and no
 * expressions. The only state is a dirty flag that invalidateAll sets to 0x1 and executeBindings
 * clears, and hasPendingBindings reports true between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.utils.customview.BottomActionsView;

public class PasswordChangeBinding extends ConfirmFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each group of three ids runs check box, input layout, edit text. Slots 1 to 3 are the
        // old password, 4 to 6 the new one and 7 to 9 the retyped one; slot 10 is the actions view
        // and slot 0 the root.
        sViewsWithIds.put(R.id.cbIsOldPasswordVisible, 1);
        sViewsWithIds.put(R.id.tilOldPassword, 2);
        sViewsWithIds.put(R.id.edtOldPassword, 3);
        sViewsWithIds.put(R.id.cbIsPasswordVisible, 4);
        sViewsWithIds.put(R.id.tilPassword, 5);
        sViewsWithIds.put(R.id.edtPassword, 6);
        sViewsWithIds.put(R.id.cbIsRetypePasswordVisible, 7);
        sViewsWithIds.put(R.id.tilRetypePassword, 8);
        sViewsWithIds.put(R.id.edtRetypePassword, 9);
        sViewsWithIds.put(R.id.bottomActions, 10);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public PasswordChangeBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count: the root plus the ten ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PasswordChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by view type, not by slot, so bindings[10] comes first and each
        // group lists old, new and retype in that order. A mismatched index either throws
        // ClassCastException at the cast or silently swaps two fields.
        super(bindingComponent, root, 0
                , (BottomActionsView) bindings[10]
                , (CheckBox) bindings[1]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[7]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[9]
                , (TextInputLayout) bindings[2]
                , (TextInputLayout) bindings[5]
                , (TextInputLayout) bindings[8]
        );
        // initialize components
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding after its own layout tag has been cleared on the line
        // above.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
