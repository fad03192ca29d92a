/*
 * Binds a tabbed screen whose layout includes a back-navigation toolbar layout, and sets that
 * toolbar's title from a string resource. The included ToolbarBinding is mapped at slot 1 and
 * registered as a contained child. onFieldChange treats local field 0 as that toolbar, so a change
 * reported there marks this binding dirty, and the child's pending work counts toward
 * hasPendingBindings. invalidateAll invalidates the child too, and executeBindings ends by running
 * the child's bindings after any title update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorrario.md.R;

public class ContactBindingImpl extends TabbedPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots; the entry at index 0 says the root view contains one include, the toolbar
        // layout, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]
            {"layout_toolbar_back_navigation"}, new int[]
            {1}, new int[]
            {R.layout.layout_toolbar_back_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactTabLayout, 2);
        sViewsWithIds.put(R.id.contactViewPager, 3);
    }

    // views
    private final LinearLayout rootLayout;

    // bit 0: included toolbar changed, bit 1: full rebind pending
    private long dirtyFlags = -1L;

    public ContactBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Slot 0 is the root, slot 1 the toolbar binding, and slots 2 and 3 the tab layout and
        // pager found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContactBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves one local field for observation, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (SmartTabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            , (ToolbarBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the child to this binding so that a rebind requested by the toolbar is routed
        // through this one.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of ORing drops any pending bit 0, which the full pass covers
            // anyway.
            this.dirtyFlags = 2;
        }
        // The toolbar is invalidated too, so its own bindings are redone when executeBindingsOn
        // runs below.
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work can be pending only in the child, for example after its own invalidation, while
        // this binding's flags are 0.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ToolbarBinding) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(final ToolbarBinding ToolbarViewModel, final int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A toolbar-only change (flags 1) skips the title, which is set only when bit 1 is
        // present, as with the value 2 after invalidateAll.
        if ((dirtyFlags & 0x2) != 0) {

            this.toolbarLayout.setTitle(getRoot().getResources().getString(R.string.title_contact));
        }
        // This runs unconditionally, so pending toolbar bindings execute even when this binding
        // has nothing of its own to do.
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id, since no variables are declared.
        return false;
    }
}
