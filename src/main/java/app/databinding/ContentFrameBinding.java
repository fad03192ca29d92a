package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base with a content FrameLayout and the binding object of a toolbar layout.
 */
public abstract class ContentFrameBinding extends ViewDataBinding {
  
  public final FrameLayout containerBillingAddInfo;

  
  public final ToolbarBinding5 includedContent;

  protected ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerBillingAddInfo, ToolbarBinding5 includedContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerBillingAddInfo = containerBillingAddInfo;
    this.includedContent = includedContent;
  }

  
}
