/*
 * Holds the views of a list screen that has a confirm button: the RecyclerView of items, the
 * footer's own ToolbarBinding and the root ConstraintLayout. A concrete subclass finds these views
 * and passes them to the constructor, which hands the binding state to ViewDataBinding and stores
 * each view once, under a single name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final RecyclerView itemList;

  public final ToolbarBinding itemFooter;

  public final ConstraintLayout rootLayout;

  protected ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, RecyclerView itemList, ToolbarBinding itemFooter,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.itemList = itemList;
    this.itemFooter = itemFooter;
    this.rootLayout = rootLayout;
  }
}
