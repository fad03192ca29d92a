/*
 * Binds a ConstraintLayout screen to DropDownListBinding; the screen holds a month drop-down, a
 * RecyclerView, an empty-history TextView and an included back-navigation toolbar. The static
 * block tells mapBindings to build the toolbar's own ToolbarBinding in slot 1, and the constructor
 * links that child and requests the first pass. Two dirty values drive executeBindings. Value 2,
 * set by invalidateAll, writes the toolbar title from a string resource. Value 1, set when the
 * toolbar reports a change, only triggers a pass. Every pass ends by running the toolbar's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.R;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class SolriTraBinding extends DropDownListBinding{

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsById;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 contains one include; its binding goes to slot 1 and is inflated from
        // the toolbar layout.
        includes.setIncludes(0, new String[]{"layout_toolbar_back_navigation"}, new int[]{1},
                new int[]{R.layout.layout_toolbar_back_navigation});
        viewsById = new SparseIntArray();
        viewsById.put(R.id.materialDropDownMonth, 2);
        viewsById.put(R.id.rvSolriTra, 3);
        viewsById.put(R.id.tvNoHistory, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    // variables
    private long mDirtyFlags = -1L;

    public SolriTraBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsById));
    }

    private SolriTraBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // localFieldCount is 1 because the included toolbar is handled as local field 0, which
        // onFieldChange routes to onChangeIncludedToolbar.
        super(bindingComponent, root, 1

        , (MaterialDropDown) bindings[2]
        , (RecyclerView) bindings[3]
        , (ToolbarBinding) bindings[1], (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(includedHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Example: after invalidateAll the copy is 2, and 2 & 2 is nonzero, so the title is set.
        // After only a toolbar change the copy is 1, and 1 & 2 is 0, so the title is left as is.
        if ((dirtyFlags & 2L) != 0) {
            this.includedHeader.setTitle(getRoot().getResources().getString(R.string.label_commuter_plan_history));
        }

        ViewDataBinding.executeBindingsOn(this.includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
