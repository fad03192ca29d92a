/*
 * Binds a toolbar layout with an OK button: mapBindings fills 3 slots, with the root LinearLayout
 * at 0, the toolbar at 1 and the button at 2. The constructor gives the button and toolbar to the
 * parent. There are no variables or observed fields, so invalidateAll sets bit 0x1 and the next
 * pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarOkBinding extends ToolbarBackNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrario.md.R.id.toolbarDefault, 1);
        sViewsWithIds.put(com.dorrario.md.R.id.btnOk, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ToolbarOkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarOkBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings_) {
        // The parent takes the button (slot 2) before the toolbar (slot 1); the casts must follow
        // that order.
        super(bindingComponent, root_, 0
            , (android.widget.Button) bindings_[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings_[1]
            );

        // The root is kept as this class's own field; its tag is cleared after mapBindings has
        // read it.
        this.rootLayout = (android.widget.LinearLayout) bindings_[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
