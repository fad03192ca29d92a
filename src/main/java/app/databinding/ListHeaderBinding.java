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

  public final Button btnCancel;
  public final AppCompatImageView ivCancel;
  public final RecyclerView rvDiscountPlanHistory;
  public final TextView textTitle;

  /**
   * Arguments are stored in the order given. A subclass must pass its views in this parameter
   * order.
   */
  protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancel, AppCompatImageView ivCancel, RecyclerView rvDiscountPlanHistory, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.ivCancel = ivCancel;
    this.rvDiscountPlanHistory = rvDiscountPlanHistory;
    this.textTitle = textTitle;
  }
}
