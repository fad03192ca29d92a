package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Final view references for a summary screen. button is a MaterialButton, so code that needs only
 * Button APIs still works through it.
 */
public abstract class SummaryBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final TextView text1;

  public final MaterialButton button;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  public final TextView text11;

  /**
   * The eleven TextViews differ only by position. The caller's order decides which view each textN
   * holds.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView text1, MaterialButton button, TextView text2, TextView text3,
      TextView text4, TextView text5, TextView text6, TextView text7, TextView text8, TextView text9,
      TextView text10, TextView text11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.text1 = text1;
    this.button = button;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
  }
}
