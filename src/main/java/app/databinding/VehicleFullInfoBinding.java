/*
 * Binds a FrameLayout root wrapping a LinearLayout that holds a TabLayout and a ViewPager.
 * mapBindings fills four slots: 0 and 1 come from layout tags, and 2 and 3 come from the id table.
 * The constructor passes the tab and pager views to the superclass. There are no variables, so the
 * dirty bit only marks that the first bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dorrario.md.R;

public class VehicleFullInfoBinding extends TabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Ids start at 2 because slots 0 and 1 are taken by the tagged FrameLayout and
        // LinearLayout.
        VIEW_IDS.put(R.id.tabLayoutDetailedVehicle, 2);
        VIEW_IDS.put(R.id.viewpagerVehicleFullInfo, 3);
    }

    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public VehicleFullInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private VehicleFullInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager) bindings[3]);
        var view0 = (FrameLayout) bindings[0];
        mboundView0 = view0;
        view0.setTag(null);
        var view1 = (LinearLayout) bindings[1];
        mboundView1 = view1;
        // Both wrapper views were found through tags, so each tag is cleared once the view is
        // held.
        view1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Sets the dirty bit and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }
}
