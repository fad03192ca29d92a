package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a bare Toolbar layout whose title is its one variable.
 */
public abstract class ToolbarBinding2 extends ViewDataBinding {
  public final Toolbar toolbar;

  protected String mTitle;

  protected ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setTitle(String title);
}
