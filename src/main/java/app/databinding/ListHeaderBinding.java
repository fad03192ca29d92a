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
  public final AppCompatImageView imageView;
  public final RecyclerView recyclerView;
  public final TextView titleText;

  /**
   * Arguments are stored in the order given. A subclass must pass its views in this parameter
   * order.
   */
  protected ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, AppCompatImageView imageView, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
