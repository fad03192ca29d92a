/*
 * Holds final references to a payment summary layout's views (three buttons, a Guideline, an icon
 * and eleven text labels), passed in by a subclass and stored once, with no binding logic of their
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentSummaryBinding3 extends ViewDataBinding {

  public final Button backButton;

  public final Button nextButton;

  public final Button cancelButton;

  /**
   * An invisible ConstraintLayout helper; moving it shifts every view constrained to it.
   */
  public final Guideline summaryGuideline;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView amountText;

  public final TextView dueDateText;

  public final TextView statusText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView detailText;

  public final TextView noteText;

  public final TextView footerText;

  public final TextView hintText;

  /**
   * The subclass must pass the views in this order; the three Buttons and the eleven TextViews
   * share types, so a swapped pair compiles and binds the wrong view.
   */
  protected PaymentSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, Button nextButton, Button cancelButton, Guideline summaryGuideline,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView amountText,
      TextView dueDateText, TextView statusText, TextView labelText, TextView valueText,
      TextView detailText, TextView noteText, TextView footerText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.cancelButton = cancelButton;
    this.summaryGuideline = summaryGuideline;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.dueDateText = dueDateText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.hintText = hintText;
  }
}
