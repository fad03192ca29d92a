/*
 * Holds final references to a summary layout's views: one Guideline and fourteen text labels for
 * the header, contact details, dates, status and amounts. A subclass passes them in and each is
 * stored once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DetailSummaryBinding extends ViewDataBinding {

  /**
   * A Guideline is an invisible ConstraintLayout helper; moving it shifts every view constrained
   * to it.
   */
  public final Guideline summaryGuideline;

  public final TextView headerText;

  public final TextView nameText;

  public final TextView addressText;

  public final TextView phoneText;

  public final TextView emailText;

  public final TextView dateText;

  public final TextView amountText;

  public final TextView statusText;

  public final TextView noteText;

  public final TextView dueText;

  public final TextView balanceText;

  public final TextView totalText;

  public final TextView paidText;

  public final TextView remainingText;

  /**
   * Fourteen TextView parameters follow the Guideline, and the subclass must pass them in this
   * order, because a swapped pair still compiles and puts text in the wrong label.
   */
  protected DetailSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline summaryGuideline, TextView headerText, TextView nameText, TextView addressText,
      TextView phoneText, TextView emailText, TextView dateText, TextView amountText,
      TextView statusText, TextView noteText, TextView dueText, TextView balanceText,
      TextView totalText, TextView paidText, TextView remainingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summaryGuideline = summaryGuideline;
    this.headerText = headerText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.dueText = dueText;
    this.balanceText = balanceText;
    this.totalText = totalText;
    this.paidText = paidText;
    this.remainingText = remainingText;
  }
}
