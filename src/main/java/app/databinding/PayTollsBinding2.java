/*
 * Binds the pay-tolls screen: a LinearLayout root with an included toolbar layout, a
 * SmartTabLayout and a ViewPager2, exposed through TabsToolbarBinding. The toolbar's binding is a
 * contained binding and local field 0, so invalidation, pending checks and execution all pass
 * through to it. On a full invalidation, executeBindings gives the toolbar the pay-tolls title
 * string before running the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorrario.md.R;

public class PayTollsBinding2 extends TabsToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PayTollsBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        // Four slots: the root, the included toolbar at 1, and the tab strip and pager at 2 and 3.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private PayTollsBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1
                , (ToolbarBinding4) bindings[1]
                , (SmartTabLayout) bindings[2]
                , (ViewPager2) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 2 comes only from invalidateAll. A toolbar change sets bit 1 and skips the title;
        // for example, flags of 1 give 1 & 2 = 0.
        if ((dirtyFlags & 2L) != 0) {
            // The string is looked up through the root view's resources, so it follows that view's
            // context configuration.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_pay_tolls));
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        if (this.toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding4) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding4 Toolbar, int fieldId) {
        // Any fieldId other than 0 is ignored and reports no change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar layout is included directly in the root (slot 0), and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabContainer, 2);
        sViewsWithIds.put(R.id.viewPagerPayTolls, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
