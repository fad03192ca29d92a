/*
 * Holds final references to a card layout's views (the card, a divider, a linear container and
 * title and value labels), so screens reach them without lookups; a subclass supplies the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLinearBinding extends ViewDataBinding {

  public final CardView cardView;

  public final View divider;

  public final LinearLayoutCompat linearLayout;

  public final TextView titleText;

  public final TextView valueText;

  /**
   * Each view is assigned once here and never reassigned; the field count is forwarded to
   * ViewDataBinding unchanged.
   */
  protected CardLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View divider, LinearLayoutCompat linearLayout, TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.valueText = valueText;
  }

    // Names the screens use for these views (their ids in the layout).
    public TextView getTvSelectTranspondersLabel() { return titleText; }
}
