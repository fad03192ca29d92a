/*
 * Binds the alert screen, a LinearLayout root holding a RecyclerView found by id and an included
 * back-navigation toolbar that has its own binding. Construction maps three slots, registers the
 * toolbar binding as a child, then invalidates this binding and the child. The single dirty bit
 * makes executeBindings put the alerts title string from resources into the toolbar, and the
 * child's bindings are then flushed in the same pass. hasPendingBindings and invalidateAll
 * likewise cover both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.R;

public class AlertActivityBinding extends RecyclerListBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the count given to mapBindings. The include entry says the view in
        // slot 0 holds the layout_toolbar_back_navigation include, and that include's binding goes
        // into slot 1.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar_back_navigation"}
            , new int[] {1}
            , new int[] {R.layout.layout_toolbar_back_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvAlertActivity, 2);
    }
    // views
    private final ToolbarBinding toolbarBackNavigation;

    private final LinearLayout rootLayout;

    public AlertActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlertActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.toolbarBackNavigation = (ToolbarBinding) bindings[1];
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.toolbarBackNavigation);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The title is set only while this binding's own bit is set, which happens after
        // invalidateAll. It is read through the root view's resources, so the current
        // configuration's string is used.
        if ((dirtyFlags & 0x1L) != 0) {
            this.toolbarBackNavigation.setTitle(
                    getRoot().getResources().getString(R.string.title_alerts));
        }
        // Runs whether or not the flag was set, so a pending change inside the toolbar binding,
        // for example from its own setTitle, is applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.toolbarBackNavigation);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar change counts as pending here too, because it is this binding's
        // executeBindings that flushes the child.
        if (toolbarBackNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes the next pass redo every toolbar binding, not just
        // the title.
        toolbarBackNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
