/*
 * Holds final references to a card layout's views (the card, a spacer and title and value labels),
 * each set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardSpaceBinding extends ViewDataBinding {

  public final CardView cardView;

  /**
   * A Space view only adds a gap between the card's other views.
   */
  public final Space spacer;

  public final TextView titleText;

  public final TextView valueText;

  protected CardSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Space spacer, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.spacer = spacer;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
