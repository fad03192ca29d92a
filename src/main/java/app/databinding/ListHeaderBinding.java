package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a header with an action button, an image, a title and a RecyclerView. All
 * fields are final and set once here.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {

  public final Button actionButton;
  public final Button btnCancel; // alias of actionButton: the name the layout's binding and callers use
  public final AppCompatImageView imageView;
  public final AppCompatImageView ivCancel; // alias of imageView: the name the layout's binding and callers use
  public final RecyclerView recyclerView;
  public final RecyclerView rvDiscountPlanHistory; // alias of recyclerView: the name the layout's binding and callers use
  public final TextView titleText;
  public final TextView textTitle; // alias of titleText: the name the layout's binding and callers use

  /**
   * Arguments are stored in the order given. A subclass must pass its views in this parameter
   * order.
   */
  protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, AppCompatImageView imageView, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.btnCancel = actionButton;
    this.imageView = imageView;
    this.ivCancel = imageView;
    this.recyclerView = recyclerView;
    this.rvDiscountPlanHistory = recyclerView;
    this.titleText = titleText;
    this.textTitle = titleText;
  }
}
