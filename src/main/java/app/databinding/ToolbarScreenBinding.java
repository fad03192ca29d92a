/*
 * Holds a toolbar screen's views: left and right buttons, a MaterialToolbar and a title TextView.
 * A concrete subclass passes them in that order, and the constructor stores each once after the
 * ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarScreenBinding extends ViewDataBinding {
  public final Button leftButton;

  public final Button rightButton;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  /**
   * leftButton and rightButton share a type, so passing them in swapped order still compiles.
   */
  protected ToolbarScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton, MaterialToolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }
}
