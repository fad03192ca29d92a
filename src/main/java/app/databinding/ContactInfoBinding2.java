package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base with title, value and footer texts placed between a start and an end guideline.
 */
public abstract class ContactInfoBinding2 extends ViewDataBinding {
  
  public final Guideline fiftyFivePercentGuideline;

  
  public final Guideline seventyPercentGuideline;

  
  public final TextView tvOrderSummaryLabel;

  
  public final TextView tvOrderSummaryValue;

  
  public final TextView tvQuantity;

  protected ContactInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline fiftyFivePercentGuideline, Guideline seventyPercentGuideline, TextView tvOrderSummaryLabel, TextView tvOrderSummaryValue,
      TextView tvQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiftyFivePercentGuideline = fiftyFivePercentGuideline;
    this.seventyPercentGuideline = seventyPercentGuideline;
    this.tvOrderSummaryLabel = tvOrderSummaryLabel;
    this.tvOrderSummaryValue = tvOrderSummaryValue;
    this.tvQuantity = tvQuantity;
  }

  
}
