package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to a card with a spinnerActionNoticeToll, two texts and start and end guidelines.
 */
public abstract class CardSpinnerBinding extends ViewDataBinding {
  public final CardView cardView;

  public final Guideline guidelineSeventy;

  public final Guideline guidelineThirty;

  public final Spinner spinnerActionNoticeToll;

  public final TextView tvAmountNotice;

  public final TextView tvNoticeTollDueDate;

  /**
   * The two Guideline parameters share a type, so swapping start and end still compiles.
   */
  protected CardSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Guideline guidelineSeventy, Guideline guidelineThirty, Spinner spinnerActionNoticeToll,
      TextView tvAmountNotice, TextView tvNoticeTollDueDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.guidelineSeventy = guidelineSeventy;
    this.guidelineThirty = guidelineThirty;
    this.spinnerActionNoticeToll = spinnerActionNoticeToll;
    this.tvAmountNotice = tvAmountNotice;
    this.tvNoticeTollDueDate = tvNoticeTollDueDate;
  }
}
