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

  
  public final Guideline endGuideline;

  
  public final TextView titleText;

  
  public final TextView valueText;

  
  public final TextView footerText;

  protected ContactInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, TextView titleText, TextView valueText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  
}
