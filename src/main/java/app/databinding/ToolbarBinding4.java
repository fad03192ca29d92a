/*
 * Holds a Toolbar and a header text view passed in by a subclass, plus an mTitle field left for
 * subclasses. Each subclass supplies the title through its own setTitle implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {
  
  public final Toolbar toolbar;

  
  public final TextView headerText;

  
  protected String mTitle;

  protected ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.headerText = headerText;
  }

  
  public abstract void setTitle( String title);

  
}
