package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final TextView tvBalance;

  public final TextView tvBalanceLabel;

  public final TextView tvDue;

  public final TextView tvDueLabel;

  public final TextView tvPaying;

  public final TextView tvPayingLabel;

  /**
   * The six TextViews differ only by position, after the guideline. Swapping two compiles but
   * binds the wrong views.
   */
  protected SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView tvBalance, TextView tvBalanceLabel, TextView tvDue, TextView tvDueLabel,
      TextView tvPaying, TextView tvPayingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.tvBalance = tvBalance;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvDue = tvDue;
    this.tvDueLabel = tvDueLabel;
    this.tvPaying = tvPaying;
    this.tvPayingLabel = tvPayingLabel;
  }
}
