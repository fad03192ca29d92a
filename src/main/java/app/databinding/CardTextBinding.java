/*
 * Exposes a card and its label from a small card layout. The getters return the same two objects
 * under the names screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final TextView textLabel;

  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCard, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.textLabel = textLabel;
  }

    // Names the screens use for these views (their ids in the layout).
    public TextView getTitleText() { return textLabel; }
    /**
     * Returns the CardView field itself; no new lookup is made.
     */
    public CardView getCardView() { return cvCard; }
}
