/*
 * Binds a screen whose root LinearLayout holds an included back-navigation toolbar layout and a
 * FrameLayout container. The static tables tell mapBindings where the include and the container
 * sit in a three-slot array. The constructor hands those slots to the superclass and registers the
 * toolbar as a child binding. The dirty-flag methods keep this binding and the toolbar in step: a
 * full invalidation or a whole-object change reported by the toolbar schedules a rebind, and
 * executeBindings clears the flags and then runs the child's pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class ContainerEditSecurityBinding extends ToolbarContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The array has three slots: 0 is the root, 1 is the included toolbar and 2 is the
        // container. The include is declared on slot 0 and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0
                , new String[]{"layout_toolbar_back_navigation"}
                , new int[]{1}
                , new int[]{R.layout.layout_toolbar_back_navigation});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_edit_security, 2);
    }

    public ContainerEditSecurityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContainerEditSecurityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observed field slots; onFieldChange treats slot 0 as the toolbar
        // binding.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a change reported by the toolbar.
            // Assigning rather than OR-ing drops a pending 0x1, which the full pass covers anyway.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBackNavigation((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBackNavigation(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
