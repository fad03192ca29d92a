/*
 * Binds a layout whose root LinearLayout holds an included toolbar layout and a FrameLayout
 * container, and passes each invalidation, pending check and rebind on to that included binding.
 * The static tables tell mapBindings where each view lands in a three-slot array. The constructor
 * then hands those views to the superclass, registers the toolbar as a child binding and schedules
 * the first bind. There are no variables, so a rebind only clears flags and runs the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class BillingAddInfoBinding extends ContentFrameBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Three slots: 0 is the root LinearLayout, 1 is the included toolbar binding placed inside
        // slot 0, and 2 is the FrameLayout found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"layout_white_toolbar_with_cross_button"},
                new int[]{1}, new int[]{R.layout.layout_white_toolbar_with_cross_button});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container_billing_add_info, 2);
    }

    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a change reported by the included toolbar and bit 0x2 a full invalidation; the
     * constructor's invalidateAll call replaces this all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BillingAddInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private BillingAddInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (ToolbarBinding5) bindings[1]);
        var view0 = (LinearLayout) bindings[0];
        mboundView0 = view0;
        view0.setTag(null);
        // Making this binding the toolbar's container routes the toolbar's own rebind requests
        // here, where executeBindings runs it.
        setContainedBinding(includedContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included toolbar has unapplied
        // changes.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding5) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on: it sets bit 0x1 and returns true, so the base requests a rebind.
     * Any other id returns false and changes nothing.
     */
    private boolean onChangeToolbar(ToolbarBinding5 Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Applies the toolbar's pending bindings in this same pass instead of waiting for a pass
        // of its own.
        executeBindingsOn(includedContent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
