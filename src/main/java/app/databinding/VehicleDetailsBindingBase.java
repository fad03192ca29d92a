/*
 * Holds the views of a vehicle details layout as public final fields. The TextViews come in label
 * and value pairs for plate number, plate type, country, state, make, model, year, colour, class,
 * type, plate expiry, purchase date and temporary plate with its start and end dates. A separate
 * default-vehicle text, a guideline, a LinearLayout and edit and delete buttons complete the set.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then stores each view in the field of the same name. No variables or binding logic live here, so
 * a subclass supplies the views and any behaviour.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the vehicle details screen: labels and values of the plate, make, model, colour, class and dates, with edit and delete buttons.
 */
public abstract class VehicleDetailsBindingBase extends ViewDataBinding {
  public final MaterialButton btnDelete;

  public final MaterialButton btnEdit;

  /**
   * The name buttonLayouit is used as spelt, so any code that reads this field must use that
   * spelling.
   */
  public final LinearLayout buttonLayouit;

  public final Guideline guideline;

  /**
   * The TextView fields run in alphabetical order, not in label and value pairs, so a pair is not
   * always side by side in the list.
   */
  public final TextView tvClassLabel;

  public final TextView tvClassValue;

  public final TextView tvColorLabel;

  public final TextView tvColorValue;

  public final TextView tvCountryLabel;

  public final TextView tvCountryValue;

  /**
   * The only TextView that has no matching label or value partner.
   */
  public final TextView tvDefaultVehicle;

  public final TextView tvMakeLabel;

  public final TextView tvMakeValue;

  public final TextView tvModelLabel;

  public final TextView tvModelValue;

  /**
   * The Expi spelling is part of the field name and is used the same way in its value field.
   */
  public final TextView tvPlateExpiDateLabel;

  public final TextView tvPlateExpiDateValue;

  public final TextView tvPlateNumberLabel;

  public final TextView tvPlateNumberValue;

  public final TextView tvPlateTypeLabel;

  public final TextView tvPlateTypeValue;

  public final TextView tvPurchaseDateLabel;

  public final TextView tvPurchaseDateValue;

  public final TextView tvStateLabel;

  public final TextView tvStateValue;

  public final TextView tvTempPlateEndDateLabel;

  public final TextView tvTempPlateEndDateValue;

  /**
   * Alphabetical order splits this label from tvTempPlateValue, with the start-date and end-date
   * pairs in between.
   */
  public final TextView tvTempPlateLabel;

  public final TextView tvTempPlateStartDateLabel;

  public final TextView tvTempPlateStartDateValue;

  public final TextView tvTempPlateValue;

  public final TextView tvTypeLabel;

  public final TextView tvTypeValue;

  public final TextView tvYearLabel;

  public final TextView tvYearValue;

  /**
   * The parameters are positional and most share the type TextView. A subclass that swaps two
   * arguments still compiles, but it stores each view under the wrong field, so text lands in the
   * wrong place. Callers must keep exactly this order.
   */
  protected VehicleDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete,
      MaterialButton btnEdit,
      LinearLayout buttonLayouit,
      Guideline guideline,
      TextView tvClassLabel,
      TextView tvClassValue,
      TextView tvColorLabel,
      TextView tvColorValue,
      TextView tvCountryLabel,
      TextView tvCountryValue,
      TextView tvDefaultVehicle,
      TextView tvMakeLabel,
      TextView tvMakeValue,
      TextView tvModelLabel,
      TextView tvModelValue,
      TextView tvPlateExpiDateLabel,
      TextView tvPlateExpiDateValue,
      TextView tvPlateNumberLabel,
      TextView tvPlateNumberValue,
      TextView tvPlateTypeLabel,
      TextView tvPlateTypeValue,
      TextView tvPurchaseDateLabel,
      TextView tvPurchaseDateValue,
      TextView tvStateLabel,
      TextView tvStateValue,
      TextView tvTempPlateEndDateLabel,
      TextView tvTempPlateEndDateValue,
      TextView tvTempPlateLabel,
      TextView tvTempPlateStartDateLabel,
      TextView tvTempPlateStartDateValue,
      TextView tvTempPlateValue,
      TextView tvTypeLabel,
      TextView tvTypeValue,
      TextView tvYearLabel,
      TextView tvYearValue) {
    // The base must be set up before the fields are assigned. _localFieldCount is the number of
    // observable fields the base will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.buttonLayouit = buttonLayouit;
    this.guideline = guideline;
    this.tvClassLabel = tvClassLabel;
    this.tvClassValue = tvClassValue;
    this.tvColorLabel = tvColorLabel;
    this.tvColorValue = tvColorValue;
    this.tvCountryLabel = tvCountryLabel;
    this.tvCountryValue = tvCountryValue;
    this.tvDefaultVehicle = tvDefaultVehicle;
    this.tvMakeLabel = tvMakeLabel;
    this.tvMakeValue = tvMakeValue;
    this.tvModelLabel = tvModelLabel;
    this.tvModelValue = tvModelValue;
    this.tvPlateExpiDateLabel = tvPlateExpiDateLabel;
    this.tvPlateExpiDateValue = tvPlateExpiDateValue;
    this.tvPlateNumberLabel = tvPlateNumberLabel;
    this.tvPlateNumberValue = tvPlateNumberValue;
    this.tvPlateTypeLabel = tvPlateTypeLabel;
    this.tvPlateTypeValue = tvPlateTypeValue;
    this.tvPurchaseDateLabel = tvPurchaseDateLabel;
    this.tvPurchaseDateValue = tvPurchaseDateValue;
    this.tvStateLabel = tvStateLabel;
    this.tvStateValue = tvStateValue;
    this.tvTempPlateEndDateLabel = tvTempPlateEndDateLabel;
    this.tvTempPlateEndDateValue = tvTempPlateEndDateValue;
    this.tvTempPlateLabel = tvTempPlateLabel;
    this.tvTempPlateStartDateLabel = tvTempPlateStartDateLabel;
    this.tvTempPlateStartDateValue = tvTempPlateStartDateValue;
    this.tvTempPlateValue = tvTempPlateValue;
    this.tvTypeLabel = tvTypeLabel;
    this.tvTypeValue = tvTypeValue;
    this.tvYearLabel = tvYearLabel;
    this.tvYearValue = tvYearValue;
  }
}
