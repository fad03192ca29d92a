/*
 * Binds a layout of two buttons in a LinearLayout root to ActionButtonsBinding. The public
 * constructor has mapBindings collect the views into a three-slot array, and the private
 * constructor hands them to the parent, tags the root and requests a first pass through
 * invalidateAll. There are no variables or observed fields, so dirtyFlags is the only state:
 * invalidateAll sets it to 1 and executeBindings sets it back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dorrario.md.R;

public class ActionButtonsBinding2 extends ActionButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids map to slots 1 and 2. Slot 0 holds the LinearLayout root, which the constructor passes
     * to the parent as its last argument.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.btnCancelOrPrevious, 1);
        viewsById.put(R.id.btnContinue, 2);
    }

    // variables
    private long dirtyFlags = -1;

    public ActionButtonsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsById));
    }

    private ActionButtonsBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1] // btnCancelOrPrevious
                , (Button) bindings[2] // btnContinue
                , (LinearLayout) bindings[0] // root layout
        );
        this.layoutContainer.setTag(null);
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
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
