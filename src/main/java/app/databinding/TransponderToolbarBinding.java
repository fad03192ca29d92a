package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The bare toolbar (layout_toolbar_back_navigation_light) under the name the add-tag screen's
 * binding gives its included toolbar.
 */
public class TransponderToolbarBinding extends ToolbarBinding3 {
  public TransponderToolbarBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
