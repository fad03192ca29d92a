package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final TextView text1;
  public final TextView tvBalance; // alias of text1: the name the layout's binding and callers use

  public final TextView text2;
  public final TextView tvBalanceLabel; // alias of text2: the name the layout's binding and callers use

  public final TextView text3;
  public final TextView tvDue; // alias of text3: the name the layout's binding and callers use

  public final TextView text4;
  public final TextView tvDueLabel; // alias of text4: the name the layout's binding and callers use

  public final TextView text5;
  public final TextView tvPaying; // alias of text5: the name the layout's binding and callers use

  public final TextView text6;
  public final TextView tvPayingLabel; // alias of text6: the name the layout's binding and callers use

  public final TextView amountDueText; // alias of text3: the name the prepared-payment screen uses

  public final TextView amountPayingText; // alias of text5: the name the prepared-payment screen uses

  public final TextView balanceText; // alias of text1: the name the prepared-payment screen uses

  /**
   * The six TextViews differ only by position, after the guideline. Swapping two compiles but
   * binds the wrong views.
   */
  protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView text1, TextView text2, TextView text3, TextView text4,
      TextView text5, TextView text6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.text1 = text1;
    this.tvBalance = text1;
    this.text2 = text2;
    this.tvBalanceLabel = text2;
    this.text3 = text3;
    this.tvDue = text3;
    this.text4 = text4;
    this.tvDueLabel = text4;
    this.text5 = text5;
    this.tvPaying = text5;
    this.text6 = text6;
    this.tvPayingLabel = text6;
    this.amountDueText = text3;
    this.amountPayingText = text5;
    this.balanceText = text1;
  }
}
