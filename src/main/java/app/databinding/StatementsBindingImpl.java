/*
 * Binds the statements screen, whose root includes a back-navigation toolbar layout. The
 * constructor maps nine slots, registers the toolbar as a contained binding and requests a full
 * rebind. Each pass then sets the toolbar title when a full rebind is pending and always runs the
 * toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.R;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class StatementsBindingImpl extends StatementsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized to the nine slots; the include entry places the toolbar layout under the root at
        // slot 0 and its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_back_navigation"}, new int[]{1},
                new int[]{R.layout.layout_toolbar_back_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_title, 2);
        sViewsWithIds.put(R.id.mdDatePicker, 3);
        sViewsWithIds.put(R.id.btnViewStatements, 4);
        sViewsWithIds.put(R.id.tvTollNoticesLabel, 5);
        sViewsWithIds.put(R.id.lightGreyView, 6);
        sViewsWithIds.put(R.id.rvStatements, 7);
        sViewsWithIds.put(R.id.tvNoTollNotice, 8);
    }

    // 0x1: toolbar binding changed, 0x2: full rebind
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public StatementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private StatementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1: the toolbar binding is the only observed field, with local id 0.
        super(bindingComponent, view, 1
                , (Button) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[6]
                , (MaterialDropDown) bindings[3]
                , (RecyclerView) bindings[7]
                , (ToolbarBinding) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so a clean flag here is not enough to return
        // false.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; nothing is lost, since the
            // toolbar's bindings run on every pass and the next line invalidates the toolbar too.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the whole toolbar binding changed; any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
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
        // Example: after invalidateAll the flags are 2, so the title is set; after only a toolbar
        // change they are 1, so the title is untouched and just the toolbar rebinds.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_statements));
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
