package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * toolbarBinding is a nested binding, not a view; both fields are set once.
 */
public abstract class ToolbarContainerBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final FrameLayout containerEditSecurity; // alias of frameContainer: the name the layout's binding and callers use
    public final ToolbarBinding toolbarBinding;
    public final ToolbarBinding toolbar; // alias of toolbarBinding: the name a subclass of the first commit uses

    protected ToolbarContainerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);

        this.frameContainer = frameContainer;
        this.containerEditSecurity = frameContainer;
        this.toolbarBinding = toolbarBinding;
        this.toolbar = toolbarBinding;
    }
}
