/*
 * Abstract data-binding base that holds one FrameLayout under two field names, both pointing to
 * the same view, plus the ToolbarBinding5 of a nested layout. Subclasses pass the frame and the
 * nested binding through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  public final FrameLayout containerFrame;
  public final FrameLayout containerAccountAddInfo; // alias of containerFrame: the name the layout's binding and callers use

  public final ToolbarBinding5 contentBinding;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerFrame, ToolbarBinding5 contentBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFrame = containerFrame;
    this.containerAccountAddInfo = containerFrame;
    this.contentBinding = contentBinding;
  }
}
