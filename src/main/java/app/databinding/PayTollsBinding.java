/*
 * Binds the pay-tolls layout: a root LinearLayout with an included toolbar, a SmartTabLayout and a
 * ViewPager2, and sets the toolbar title from a string resource. The constructor finds the views
 * and passes them to PayTollsBindingBase, registers the toolbar as a contained binding, then calls
 * invalidateAll to mark the title dirty and schedule a rebind. executeBindings reads and clears
 * the dirty flags under a lock and writes the title only when bit 0x2 is set. It then runs the
 * toolbar's own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class PayTollsBinding extends PayTollsBindingBase   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots: the root at index 0 includes "layout_toolbar", whose
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab strip and pager fill slots 2 and 3, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.tabContainer, 2);
        sViewsWithIds.put(R.id.viewPagerPayTolls, 3);
    }
    private final android.widget.LinearLayout mboundView0;
    // 0x1: the included toolbar changed, 0x2: the title still has to be bound
    private  long mDirtyFlags = -1L;
    public PayTollsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PayTollsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observed field, the toolbar, under local id 0, which
        // is the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (ToolbarBinding4) bindings[1]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with just 0x2, so the next pass sets the title; the
                // toolbar is invalidated separately.
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts here whether it sits in this binding's flags or only in the included
        // toolbar.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding4 binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Returning true tells the framework that this change needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during binding
            // sets fresh flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs after invalidateAll (flags 0x2); a pass triggered only by a toolbar change
            // (0x1) skips it.
            this.toolbarInclude.setTitle(getRoot().getResources().getString(R.string.pay_tolls));
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
