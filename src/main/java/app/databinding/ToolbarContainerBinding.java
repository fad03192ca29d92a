package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * toolbarBinding is a nested binding, not a view; both fields are set once.
 */
public abstract class ToolbarContainerBinding extends ViewDataBinding {
    public final FrameLayout containerEditSecurity;
    public final ToolbarBinding toolbarBinding;

    protected ToolbarContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout containerEditSecurity, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);

        this.containerEditSecurity = containerEditSecurity;
        this.toolbarBinding = toolbarBinding;
    }
}
