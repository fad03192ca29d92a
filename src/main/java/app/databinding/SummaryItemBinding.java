package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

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
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
  }
}
