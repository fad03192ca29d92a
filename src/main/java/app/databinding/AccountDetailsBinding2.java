package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a details block of five label/value pairs, aligned by a guideline and a barrier.
 */
public abstract class AccountDetailsBinding2 extends ViewDataBinding {
  
  public final Guideline guideline;

  
  public final Barrier barrier;
  public final Barrier transponderNumberBarrier; // alias of barrier: the name the layout's binding and callers use

  
  public final TextView primaryLabel;
  public final TextView tvDiscountPlanLabel; // alias of primaryLabel: the name the layout's binding and callers use

  
  public final TextView primaryValue;
  public final TextView tvDiscountPlanValue; // alias of primaryValue: the name the layout's binding and callers use

  
  public final TextView secondaryLabel;
  public final TextView tvTransponderClassLabel; // alias of secondaryLabel: the name the layout's binding and callers use

  
  public final TextView secondaryValue;
  public final TextView tvTransponderClassValue; // alias of secondaryValue: the name the layout's binding and callers use

  
  public final TextView tertiaryLabel;
  public final TextView tvTransponderLabel; // alias of tertiaryLabel: the name the layout's binding and callers use

  
  public final TextView tertiaryValue;
  public final TextView tvTransponderModelLabel; // alias of tertiaryValue: the name the layout's binding and callers use

  
  public final TextView quaternaryLabel;
  public final TextView tvTransponderModelValue; // alias of quaternaryLabel: the name the layout's binding and callers use

  
  public final TextView quaternaryValue;
  public final TextView tvTransponderTypeLabel; // alias of quaternaryValue: the name the layout's binding and callers use

  
  public final TextView quinaryLabel;
  public final TextView tvTransponderTypeValue; // alias of quinaryLabel: the name the layout's binding and callers use

  
  public final TextView quinaryValue;
  public final TextView tvTransponderValue; // alias of quinaryValue: the name the layout's binding and callers use

  /**
   * All ten TextViews share a type. Each label must be followed by its own value, or the pairs
   * show swapped text with no error.
   */
  protected AccountDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Barrier barrier, TextView primaryLabel, TextView primaryValue,
      TextView secondaryLabel, TextView secondaryValue, TextView tertiaryLabel,
      TextView tertiaryValue, TextView quaternaryLabel, TextView quaternaryValue,
      TextView quinaryLabel, TextView quinaryValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.barrier = barrier;
    this.transponderNumberBarrier = barrier;
    this.primaryLabel = primaryLabel;
    this.tvDiscountPlanLabel = primaryLabel;
    this.primaryValue = primaryValue;
    this.tvDiscountPlanValue = primaryValue;
    this.secondaryLabel = secondaryLabel;
    this.tvTransponderClassLabel = secondaryLabel;
    this.secondaryValue = secondaryValue;
    this.tvTransponderClassValue = secondaryValue;
    this.tertiaryLabel = tertiaryLabel;
    this.tvTransponderLabel = tertiaryLabel;
    this.tertiaryValue = tertiaryValue;
    this.tvTransponderModelLabel = tertiaryValue;
    this.quaternaryLabel = quaternaryLabel;
    this.tvTransponderModelValue = quaternaryLabel;
    this.quaternaryValue = quaternaryValue;
    this.tvTransponderTypeLabel = quaternaryValue;
    this.quinaryLabel = quinaryLabel;
    this.tvTransponderTypeValue = quinaryLabel;
    this.quinaryValue = quinaryValue;
    this.tvTransponderValue = quinaryValue;
  }

  
}
