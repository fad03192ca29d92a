/*
 * Holds final references to an image card layout's views (two icons, the card and three text
 * labels), passed in by a subclass and stored once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

  public final ImageView leftIcon;

  public final CardView cardView;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  /**
   * Views are stored in parameter order; the two ImageViews and three TextViews share types, so a
   * swapped pair still compiles and binds the wrong view.
   */
  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, CardView cardView, ImageView rightIcon, TextView titleText,
      TextView subtitleText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.cardView = cardView;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

    // Names the screens use for these views (their ids in the layout).
    public TextView getTrnasponderNumber() { return subtitleText; }
}
