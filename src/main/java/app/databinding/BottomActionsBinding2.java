/*
 * Binds a RelativeLayout root that holds an included phone-number form and a BottomActionsView,
 * and passes all three to the base. The included form is a binding of its own: after handling this
 * binding's flag, invalidateAll, executeBindings and hasPendingBindings each forward to it, so the
 * two rebind together. A change to observed field 0 sets bit 0x1, and invalidateAll sets bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * The add-phone form (fragment_profile_add_phone): the included phone fields
 * (layout_add_alt_phone_number) above the bottom actions.
 */
public class BottomActionsBinding2 extends BottomActionsBinding {

    // Three slots: 0 the root, 1 the included phone form, 2 the bottom actions.
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include under slot 0 is found by its tag name, stored in slot 1 and inflated from
        // that layout resource.
        sIncludes.setIncludes(0, new String[] {"layout_add_alt_phone_number"}, new int[] {1}, new int[] {R.layout.layout_add_alt_phone_number});
        // The bottom actions view is looked up by its id and stored in slot 2.
        sViewsWithIds.put(R.id.bottomActions, 2);
    }

    private long dirtyFlags = -1L;

    public BottomActionsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomActionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, which onFieldChange checks
        // as local field 0.
        super(bindingComponent, root, 1
                , (BottomActionsView) bindings[2]
                , (AddAltPhoneNumberBinding) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        // Registers form as contained in this binding, which is why executeBindings runs it and
        // hasPendingBindings asks it.
        this.setContainedBinding(form);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(form);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear, so any pending work can only be in the included
        // form.
        return form.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        form.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
