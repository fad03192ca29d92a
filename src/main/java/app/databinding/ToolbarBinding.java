/*
 * Holds references to a toolbar and its container, fixed at construction, plus a protected title
 * that implementations of setTitle are left to store.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final LinearLayoutCompat rootLayout;
    public final LinearLayoutCompat imgLogout; // alias of rootLayout: the name the layout's binding and callers use
    public final Toolbar toolbar;
    protected String title;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat rootLayout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.imgLogout = rootLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the field as is, which is null until some subclass assigns it.
     */
    public String getTitle() { return title; }

    public abstract void setTitle(String title);
}
