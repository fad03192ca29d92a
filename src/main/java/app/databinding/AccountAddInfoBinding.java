/*
 * Binds a layout whose root LinearLayout holds one included toolbar layout and a FrameLayout
 * container, and it has no variables of its own. The constructor maps the root, the include and
 * the container into three slots, makes this binding the container of the included one, and then
 * marks both as dirty. A rebind clears this binding's flags and at once runs the included
 * binding's pending work. Pending state and invalidation both take the child into account.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class AccountAddInfoBinding extends ContainerBinding {

    /**
     * The include sits inside the root (slot 0) and fills slot 1, and the container found by id
     * fills slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_white_toolbar_with_cross_button"}, new int[] {1}, new int[] {R.layout.layout_white_toolbar_with_cross_button});
        sViewsWithIds.put(R.id.container_account_add_info, 2);
    }

    private final LinearLayout containerLayout;
    private long dirtyFlags = -1L;

    public AccountAddInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountAddInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field, the included binding. It
        // reaches onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (ToolbarBinding5) bindings[1]
        );
        // initialize components
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // This links the included binding to this one as its container, so the two are treated as
        // one tree.
        this.setContainedBinding(contentBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((app.databinding.ToolbarBinding5) object, fieldId);
        }
        return false;
    }
    // any change of the included toolbar binding marks this binding dirty
    private boolean onChangeInclude(ToolbarBinding5 Include, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id leaves the flags alone and
        // reports no change, so no rebind is scheduled.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Pushes the included binding's pending changes in this same pass, so the toolbar is
        // updated together with this binding.
        ViewDataBinding.executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind. It replaces any pending 0x1 instead of OR-ing with it,
            // which loses nothing because executeBindings here ignores which bit is set.
            dirtyFlags = 0x2L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
