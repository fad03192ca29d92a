/*
 * Binds a layout with a progress bar, a ViewPager2 and two included layouts: a back-navigation
 * toolbar and a tabs container. Both include bindings are children of this one. They are
 * registered as contained, observed as local fields 0 and 1, invalidated together with this
 * binding and run at the end of executeBindings, so pending state is checked across all three. The
 * single bound value is a title string set on footerInclude.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrario.md.R;

public class PayTollsBindingImpl extends AbstractPagerLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 5 matches the slot count. The root in slot 0 holds two includes:
        // layout_toolbar_back_navigation in slot 1 and layout_tabs_container in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_back_navigation", "layout_tabs_container"}, new int[]{1, 2}, new int[]{R.layout.layout_toolbar_back_navigation, R.layout.layout_tabs_container});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paytollsProgressBar, 3);
        sViewsWithIds.put(R.id.transactionDueViewPager, 4);
    }

    private final LinearLayout mRoot;
    /**
     * Bit 0x1 marks a change from local field 0, 0x2 from local field 1, and 0x4 requests the
     * title. The initial -1L sets all bits until invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PayTollsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayTollsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the two includes. Slot 2 is passed
        // as a TabLayoutBinding and slot 1 as a ToolbarBinding.
        super(bindingComponent, root, 2, (TabLayoutBinding) bindings[2], (ProgressBar) bindings[3]
                , (ToolbarBinding) bindings[1], (ViewPager2) bindings[4]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Once contained, both children send their rebind requests through this binding.
        setContainedBinding(headerInclude);
        setContainedBinding(footerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field id selects the handler and its bit: 0 sets 0x1 and 1 sets 0x2. Any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabsContainer((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBackNavigation((TabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabsContainer(ToolbarBinding TabsContainer, int fieldId) {
        // Only field id 0, the whole-object change, is counted.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackNavigation(TabLayoutBinding BackNavigation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only 0x4 sets the title, and after invalidateAll the flags are 0x4 so it runs. A child
        // change alone leaves the flags at 0x1 or 0x2 and skips this step, although
        // hasPendingBindings still returned true.
        if ((dirtyFlags & 0x4L) != 0) {
            this.footerInclude.setTitle(getRoot().getResources().getString(R.string.title_pay_tolls));
        }
        // The children run after the title is set, so the title reaches the view in the same pass.
        ViewDataBinding.executeBindingsOn(footerInclude);
        ViewDataBinding.executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include keeps this binding pending, so anything waiting on it
        // also waits for both children.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating both children makes them rerun their own bindings in the scheduled pass.
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }
}
