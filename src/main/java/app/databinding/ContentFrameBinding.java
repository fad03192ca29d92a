/*
 * Holds a FrameLayout container, exposed under two names that refer to the same view, together
 * with the binding of an included layout. The constructor only stores what the subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {
  
  public final FrameLayout container;
  public final FrameLayout containerBillingAddInfo; // alias of container: the name the layout's binding and callers use

  
  public final ToolbarBinding5 includedContent;

  protected ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ToolbarBinding5 includedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerBillingAddInfo = container;
    this.includedContent = includedContent;
  }

  
}
