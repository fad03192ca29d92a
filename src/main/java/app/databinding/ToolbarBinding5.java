/*
 * Holds a layout's MaterialToolbar and a title string; getTitle returns whatever a subclass last
 * stored in mTitle, since setTitle is abstract and storing and applying the title is left to the
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding5 extends ViewDataBinding {
    protected String mTitle;
    @NonNull
    public final MaterialToolbar toolbar;

    protected ToolbarBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    public String getTitle() { return mTitle; }

    public abstract void setTitle(@Nullable String Title);

}
