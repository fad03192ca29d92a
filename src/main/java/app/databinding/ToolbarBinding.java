package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final LinearLayoutCompat imgLogout;
    public final Toolbar toolbar;
    /**
     * Null until setTitle is called on the concrete binding; the constructor does not set it.
     */
    protected String title;

    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat imgLogout, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);

        this.imgLogout = imgLogout;
        this.toolbar = toolbar;
    }

    public String getTitle() { return title; }

    public abstract void setTitle(String title);
}
