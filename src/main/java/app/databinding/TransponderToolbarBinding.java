package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The toolbar with the close menu (layout_white_toolbar_with_cross_button, a bare toolbar with
 * menu_close) under the name the add-tag screen's binding gives its included toolbar.
 */
public class TransponderToolbarBinding extends ToolbarBinding3 {
  public TransponderToolbarBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
