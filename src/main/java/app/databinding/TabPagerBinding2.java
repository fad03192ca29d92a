/*
 * Binds a tabbed pager screen: a toolbar included as a nested binding, a SmartTabLayout and a
 * ViewPager2 under a LinearLayout root. mapBindings fills 4 slots: 0 is the root, 1 the toolbar
 * binding, and 2 and 3 the tab strip and pager. invalidateAll marks bit 0x2 and invalidates the
 * toolbar; the next pass sets the toolbar title from a string resource, then runs the toolbar's
 * own bindings. Later changes inside the toolbar only set bit 0x1, which re-runs the toolbar
 * without setting the title again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabPagerBinding2 extends TabbedPagerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 contains one include, layout_toolbar, whose binding is placed in slot 1; the
        // IncludedLayouts size of 4 matches the array size.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] { 1 }, new int[] { com.dorrario.md.R.layout.layout_toolbar });
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrario.md.R.id.tabContainerNew, 2);
        sViewsWithIds.put(com.dorrario.md.R.id.viewPagerPayTollsNew, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TabPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, sIncludes, sViewsWithIds));
    }
    private TabPagerBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings_) {
        // The 1 reserves local field 0 for the toolbar binding registered by setContainedBinding
        // below.
        super(bindingComponent, root_, 1
            , (ToolbarBinding4) bindings_[1]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings_[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings_[3]
            );

        this.rootLayout = (android.widget.LinearLayout) bindings_[0];
        this.rootLayout.setTag(null);
        // Without this registration, changes inside the toolbar would not reach onFieldChange and
        // would not schedule a pass on this binding.
        setContainedBinding(this.headerComponent);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToolbarBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ToolbarBinding4 ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the included binding
            case 0: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a toolbar change that arrives mid-pass sets bit 0x1
            // again and is handled on the next pass.
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 0x2, so the title is set; a later
        // toolbar change gives 0x1, and the title is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerComponent.setTitle(getRoot().getResources().getString(com.dorrario.md.R.string.contact));
        }
        ViewDataBinding.executeBindingsOn(headerComponent);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from the toolbar binding too, because its flags are kept separately
        // from this one's.
        if (headerComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the title bit; the toolbar's state is reset by its own invalidateAll
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        headerComponent.invalidateAll();
    
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
