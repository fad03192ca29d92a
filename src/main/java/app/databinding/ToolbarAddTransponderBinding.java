/*
 * Binds a screen made of an included back-navigation toolbar, a tab layout and a ViewPager2 under
 * one LinearLayoutCompat root. The toolbar is a child binding: invalidation, pending checks and
 * execution are all forwarded to it. During its own pass, this binding pushes a fixed title string
 * into the toolbar. Dirty bit 2 means the title must be set, and bit 1 records a change reported
 * by the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.dorrario.md.R;

public class ToolbarAddTransponderBinding extends TabsPagerBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayoutCompat rootLayout;

    // Dirty state flag for bindings
    private long mDirtyFlags = -1L;

    static {
        // There are four slots: 0 is the root, 1 the included toolbar, 2 the tab layout and 3 the
        // pager. setIncludes on slot 0 declares that the toolbar layout sits inside the root and
        // lands in slot 1.
        sIncludes = new IncludedLayouts(4);
        // Include the toolbar layout
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar_back_navigation_light"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar_back_navigation_light});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addTransponderTabLayout, 2);
        sViewsWithIds.put(R.id.addTransponderViewPager, 3);

    }

    public ToolbarAddTransponderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarAddTransponderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included toolbar binding,
        // which is the slot onFieldChange checks.
        super(bindingComponent, root, 1,
                (SmartTabLayout) bindings[2],
                (ViewPager2) bindings[3],
                (ToolbarBinding2) bindings[1]);

        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);

        // Makes this binding the toolbar's container, so rebinds the toolbar requests are routed
        // through this binding.
        setContainedBinding(includedLayout);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only bit 2 sets the title. Flags of 2 after invalidateAll, or 3 when a toolbar change is
        // also pending, apply it. Flags of 1 from a toolbar change alone skip it.
        if ((dirtyFlags & 2L) != 0L) {
            includedLayout.setTitle(getRoot().getResources().getString(R.string.label_add_transponder));
        }

        // The child runs after its title is set, so the new title reaches its views in the same
        // pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // If this binding is clean, any pending work in the toolbar still counts as pending here.
        return includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated before the rebind request, so the next pass refreshes both
        // bindings together.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        if (field != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding2) object, fieldId);
    }

    private boolean onChangeToolbar(ToolbarBinding2 object, int fieldId) {
        // Only field id 0 from the toolbar marks bit 1 and returns true, which asks for a rebind.
        // Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
