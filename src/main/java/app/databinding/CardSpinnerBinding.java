package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to a card with a spinner, two texts and start and end guidelines.
 */
public abstract class CardSpinnerBinding extends ViewDataBinding {
  public final CardView cardView;

  public final Guideline startGuideline;
  public final Guideline guidelineSeventy; // alias of startGuideline: the name the layout's binding and callers use

  public final Guideline endGuideline;
  public final Guideline guidelineThirty; // alias of endGuideline: the name the layout's binding and callers use

  public final Spinner spinner;
  public final Spinner spinnerActionNoticeToll; // alias of spinner: the name the layout's binding and callers use

  public final TextView titleText;
  public final TextView tvAmountNotice; // alias of titleText: the name the layout's binding and callers use

  public final TextView subtitleText;
  public final TextView tvNoticeTollDueDate; // alias of subtitleText: the name the layout's binding and callers use

  /**
   * The two Guideline parameters share a type, so swapping start and end still compiles.
   */
  protected CardSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Guideline startGuideline, Guideline endGuideline, Spinner spinner,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.startGuideline = startGuideline;
    this.guidelineSeventy = startGuideline;
    this.endGuideline = endGuideline;
    this.guidelineThirty = endGuideline;
    this.spinner = spinner;
    this.spinnerActionNoticeToll = spinner;
    this.titleText = titleText;
    this.tvAmountNotice = titleText;
    this.subtitleText = subtitleText;
    this.tvNoticeTollDueDate = subtitleText;
  }
}
