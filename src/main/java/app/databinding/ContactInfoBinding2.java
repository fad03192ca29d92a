package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base with title, value and footer texts placed between a start and an end guideline.
 */
public abstract class ContactInfoBinding2 extends ViewDataBinding {
  
  public final Guideline startGuideline;
  public final Guideline fiftyFivePercentGuideline; // alias of startGuideline: the name the layout's binding and callers use

  
  public final Guideline endGuideline;
  public final Guideline seventyPercentGuideline; // alias of endGuideline: the name the layout's binding and callers use

  
  public final TextView titleText;
  public final TextView tvOrderSummaryLabel; // alias of titleText: the name the layout's binding and callers use

  
  public final TextView valueText;
  public final TextView tvOrderSummaryValue; // alias of valueText: the name the layout's binding and callers use

  
  public final TextView footerText;
  public final TextView tvQuantity; // alias of footerText: the name the layout's binding and callers use

  protected ContactInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, TextView titleText, TextView valueText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.fiftyFivePercentGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.seventyPercentGuideline = endGuideline;
    this.titleText = titleText;
    this.tvOrderSummaryLabel = titleText;
    this.valueText = valueText;
    this.tvOrderSummaryValue = valueText;
    this.footerText = footerText;
    this.tvQuantity = footerText;
  }

  
}
