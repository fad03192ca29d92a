package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Final view references for a summary screen. tvEdit is a MaterialButton, so code that needs only
 * Button APIs still works through it.
 */
public abstract class SummaryBinding extends ViewDataBinding {
  public final Guideline guidelineDetails;

  public final TextView tvBillingLabel;

  public final MaterialButton tvEdit;

  public final TextView tvEzPassLabel;

  public final TextView tvEzPassValue;

  public final TextView tvLowBalThresholdLabel;

  public final TextView tvLowBalThresholdValue;

  public final TextView tvMethodLabel;

  public final TextView tvMethodValue;

  public final TextView tvPaymentOptionLabel;

  public final TextView tvPaymentOptionValue;

  public final TextView tvReplenishmentLabel;

  public final TextView tvReplenishmentValue;

  /**
   * The eleven TextViews differ only by position. The caller's order decides which view each textN
   * holds.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineDetails, TextView tvBillingLabel, MaterialButton tvEdit, TextView tvEzPassLabel, TextView tvEzPassValue,
      TextView tvLowBalThresholdLabel, TextView tvLowBalThresholdValue, TextView tvMethodLabel, TextView tvMethodValue, TextView tvPaymentOptionLabel, TextView tvPaymentOptionValue,
      TextView tvReplenishmentLabel, TextView tvReplenishmentValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineDetails = guidelineDetails;
    this.tvBillingLabel = tvBillingLabel;
    this.tvEdit = tvEdit;
    this.tvEzPassLabel = tvEzPassLabel;
    this.tvEzPassValue = tvEzPassValue;
    this.tvLowBalThresholdLabel = tvLowBalThresholdLabel;
    this.tvLowBalThresholdValue = tvLowBalThresholdValue;
    this.tvMethodLabel = tvMethodLabel;
    this.tvMethodValue = tvMethodValue;
    this.tvPaymentOptionLabel = tvPaymentOptionLabel;
    this.tvPaymentOptionValue = tvPaymentOptionValue;
    this.tvReplenishmentLabel = tvReplenishmentLabel;
    this.tvReplenishmentValue = tvReplenishmentValue;
  }
}
