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
  public final Guideline guidelineDetails; // alias of guideline: the name the layout's binding and callers use

  public final TextView text1;
  public final TextView tvBillingLabel; // alias of text1: the name the layout's binding and callers use

  public final MaterialButton button;
  public final MaterialButton tvEdit; // alias of button: the name the layout's binding and callers use

  public final TextView text2;
  public final TextView tvEzPassLabel; // alias of text2: the name the layout's binding and callers use

  public final TextView text3;
  public final TextView tvEzPassValue; // alias of text3: the name the layout's binding and callers use

  public final TextView text4;
  public final TextView tvLowBalThresholdLabel; // alias of text4: the name the layout's binding and callers use

  public final TextView text5;
  public final TextView tvLowBalThresholdValue; // alias of text5: the name the layout's binding and callers use

  public final TextView text6;
  public final TextView tvMethodLabel; // alias of text6: the name the layout's binding and callers use

  public final TextView text7;
  public final TextView tvMethodValue; // alias of text7: the name the layout's binding and callers use

  public final TextView text8;
  public final TextView tvPaymentOptionLabel; // alias of text8: the name the layout's binding and callers use

  public final TextView text9;
  public final TextView tvPaymentOptionValue; // alias of text9: the name the layout's binding and callers use

  public final TextView text10;
  public final TextView tvReplenishmentLabel; // alias of text10: the name the layout's binding and callers use

  public final TextView text11;
  public final TextView tvReplenishmentValue; // alias of text11: the name the layout's binding and callers use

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
    this.guidelineDetails = guideline;
    this.text1 = text1;
    this.tvBillingLabel = text1;
    this.button = button;
    this.tvEdit = button;
    this.text2 = text2;
    this.tvEzPassLabel = text2;
    this.text3 = text3;
    this.tvEzPassValue = text3;
    this.text4 = text4;
    this.tvLowBalThresholdLabel = text4;
    this.text5 = text5;
    this.tvLowBalThresholdValue = text5;
    this.text6 = text6;
    this.tvMethodLabel = text6;
    this.text7 = text7;
    this.tvMethodValue = text7;
    this.text8 = text8;
    this.tvPaymentOptionLabel = text8;
    this.text9 = text9;
    this.tvPaymentOptionValue = text9;
    this.text10 = text10;
    this.tvReplenishmentLabel = text10;
    this.text11 = text11;
    this.tvReplenishmentValue = text11;
  }
}
