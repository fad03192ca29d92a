/*
 * Binds a layout of three cards, with their images and labels, that includes a toolbar layout. The
 * toolbar's binding is a child of this one. It is registered as contained, observed as local field
 * 0, invalidated together with this binding and run after this binding's own work, so
 * invalidateAll, hasPendingBindings and executeBindings each deal with both levels. The only value
 * bound is the toolbar title, read from a string resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class EzPassBindingImpl extends AbstractCardGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 10 matches the slot count. Slot 0, the root LinearLayout, contains the
        // layout_toolbar include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardCreateEzPassAcc, 2);
        sViewsWithIds.put(R.id.imageEZPassTitle, 3);
        sViewsWithIds.put(R.id.imageArrowEZPass, 4);
        sViewsWithIds.put(R.id.cardCreateEzPassHatemAcc, 5);
        sViewsWithIds.put(R.id.imageEZPassHatemTitle, 6);
        sViewsWithIds.put(R.id.imageArrowEZPassHatem, 7);
        sViewsWithIds.put(R.id.cardCreatePayByPlateAccount, 8);
        sViewsWithIds.put(R.id.tvPayByPlate, 9);
    }

    private final LinearLayout mRoot;
    /**
     * Bit 0x1 records a change reported by the toolbar binding, and bit 0x2 requests the title.
     * The initial -1L means everything is pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public EzPassBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private EzPassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, used for the toolbar binding.
        super(bindingComponent, root, 1, (CardView) bindings[2], (CardView) bindings[5]
                , (CardView) bindings[8], (ImageView) bindings[4], (ImageView) bindings[7]
                , (ImageView) bindings[6], (ImageView) bindings[3], (ToolbarBinding4) bindings[1]
                , (TextView) bindings[9]);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Once the include is contained, its rebind requests go through this binding instead of
        // being scheduled on their own.
        setContainedBinding(toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other id is ignored.
                return onChangeToolbar((ToolbarBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding4 Toolbar, int fieldId) {
        // Field id 0 is the whole-object change. It sets 0x1, which marks a rebind as pending, but
        // executeBindings tests only 0x2, so the title is not set again.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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

        // Example: after invalidateAll the flags are 0x2 and the title is set. After only a
        // toolbar change they are 0x1, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarInclude.setTitle(getRoot().getResources().getString(R.string.toolbar_title_signup_activity));
        }
        // Runs after setTitle, so the toolbar's own bindings apply the new title in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child keeps this binding pending as well.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means a full refresh also rebinds the toolbar, even if its
        // own flags were clear.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }
}
