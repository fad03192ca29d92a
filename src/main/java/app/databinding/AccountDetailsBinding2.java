package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a details block of five label/value pairs, aligned by a guideline and a transponderNumberBarrier.
 */
public abstract class AccountDetailsBinding2 extends ViewDataBinding {
  
  public final Guideline guideline;

  
  public final Barrier transponderNumberBarrier;

  
  public final TextView tvDiscountPlanLabel;

  
  public final TextView tvDiscountPlanValue;

  
  public final TextView tvTransponderClassLabel;

  
  public final TextView tvTransponderClassValue;

  
  public final TextView tvTransponderLabel;

  
  public final TextView tvTransponderModelLabel;

  
  public final TextView tvTransponderModelValue;

  
  public final TextView tvTransponderTypeLabel;

  
  public final TextView tvTransponderTypeValue;

  
  public final TextView tvTransponderValue;

  /**
   * All ten TextViews share a type. Each label must be followed by its own value, or the pairs
   * show swapped text with no error.
   */
  protected AccountDetailsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Barrier transponderNumberBarrier, TextView tvDiscountPlanLabel, TextView tvDiscountPlanValue,
      TextView tvTransponderClassLabel, TextView tvTransponderClassValue, TextView tvTransponderLabel,
      TextView tvTransponderModelLabel, TextView tvTransponderModelValue, TextView tvTransponderTypeLabel,
      TextView tvTransponderTypeValue, TextView tvTransponderValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.transponderNumberBarrier = transponderNumberBarrier;
    this.tvDiscountPlanLabel = tvDiscountPlanLabel;
    this.tvDiscountPlanValue = tvDiscountPlanValue;
    this.tvTransponderClassLabel = tvTransponderClassLabel;
    this.tvTransponderClassValue = tvTransponderClassValue;
    this.tvTransponderLabel = tvTransponderLabel;
    this.tvTransponderModelLabel = tvTransponderModelLabel;
    this.tvTransponderModelValue = tvTransponderModelValue;
    this.tvTransponderTypeLabel = tvTransponderTypeLabel;
    this.tvTransponderTypeValue = tvTransponderTypeValue;
    this.tvTransponderValue = tvTransponderValue;
  }

  
}
