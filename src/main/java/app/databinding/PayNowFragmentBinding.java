/*
 * Binds the pay-now screen: a coordinator root and a container holding two included layouts, a
 * back-navigation toolbar and a tabs container, plus a progress bar, view pager and frame found by
 * id. The private constructor casts the seven mapped slots and keeps the root and container
 * itself. It then registers both includes as contained bindings before calling invalidateAll.
 * Dirty bits, guarded by the instance lock, record what changed: 0x1 the toolbar binding, 0x2 the
 * tabs binding, 0x4 a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrario.md.R;

public class PayNowFragmentBinding extends PagerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit inside the view in slot 1 and fill slots 2 and 3, which the constructor
        // casts to ToolbarBinding and TabLayoutBinding.
        includedLayouts.setIncludes(1,
        new String[] {"layout_toolbar_back_navigation", "layout_tabs_container"},
        new int[] {2, 3},
        new int[] {R.layout.layout_toolbar_back_navigation, R.layout.layout_tabs_container});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.payNowProgressBar, 4);
        viewIdMap.put(R.id.payNowViewPager, 5);
        viewIdMap.put(R.id.containerPayNow, 6);
    }
    private final CoordinatorLayout rootLayout;
    private final LinearLayout tabsContainer;

    public PayNowFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private PayNowFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[6]
            , (ProgressBar) bindings[4]
            , (TabLayoutBinding) bindings[3]
            , (ViewPager2) bindings[5]
            , (ToolbarBinding) bindings[2]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Slots 0 and 1 are in neither table, so mapBindings located them by their binding tags;
        // the tags are cleared once the views are held.
        this.rootLayout.setTag(null);
        this.tabsContainer = (LinearLayout) bindings[1];
        this.tabsContainer.setTag(null);
        setContainedBinding(includedLayout);
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x4L;
        }
        // Cascades so that each include also rebinds fully on the next pass, not just this
        // binding's own title.
        toolbarInclude.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked under the lock and the includes outside it, so a change pending
        // only in an include still counts.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeTabsBinding((TabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarBinding toolbarBinding, int fieldId) {
        // fieldId 0 is BR._all, the whole-object change notice from the included binding; any
        // other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsBinding(TabLayoutBinding tabsBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change that arrives while bindings
        // run sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringResourcesGetString = null;

        // Right after construction the bits are 0x4, so the string is read and set as the toolbar
        // title. With only 0x1 set, the title is left as it is and just the includes run.
        if ((dirtyFlags & 0x4L) != 0) {
            stringResourcesGetString = getRoot().getResources().getString(R.string.title_pay_now);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.toolbarInclude.setTitle(stringResourcesGetString);
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(includedLayout);
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
