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

  
  public final TextView primaryLabel;

  
  public final TextView primaryValue;

  
  public final TextView secondaryLabel;

  
  public final TextView secondaryValue;

  
  public final TextView tertiaryLabel;

  
  public final TextView tertiaryValue;

  
  public final TextView quaternaryLabel;

  
  public final TextView quaternaryValue;

  
  public final TextView quinaryLabel;

  
  public final TextView quinaryValue;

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
    this.primaryLabel = primaryLabel;
    this.primaryValue = primaryValue;
    this.secondaryLabel = secondaryLabel;
    this.secondaryValue = secondaryValue;
    this.tertiaryLabel = tertiaryLabel;
    this.tertiaryValue = tertiaryValue;
    this.quaternaryLabel = quaternaryLabel;
    this.quaternaryValue = quaternaryValue;
    this.quinaryLabel = quinaryLabel;
    this.quinaryValue = quinaryValue;
  }

  
}
