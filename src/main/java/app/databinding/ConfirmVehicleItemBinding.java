package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public abstract class ConfirmVehicleItemBinding extends ViewDataBinding {
  public final TextView tvLicensePlateLabel;

  public final TextView tvLicensePlateMakeLabel;

  public final TextView tvLicensePlateMakeValue;

  public final TextView tvLicensePlateValue;

  public final TextView tvVehicleColorLabel;

  public final TextView tvVehicleColorValue;

  public final TextView tvVehicleModelLabel;

  public final TextView tvVehicleModelValue;

  public final TextView tvVehicleTypeLabel;

  public final TextView tvVehicleTypeValue;

  protected ConfirmVehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLicensePlateLabel, TextView tvLicensePlateMakeLabel, TextView tvLicensePlateMakeValue, TextView tvLicensePlateValue, TextView tvVehicleColorLabel, TextView tvVehicleColorValue,
      TextView tvVehicleModelLabel, TextView tvVehicleModelValue, TextView tvVehicleTypeLabel, TextView tvVehicleTypeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLicensePlateLabel = tvLicensePlateLabel;
    this.tvLicensePlateMakeLabel = tvLicensePlateMakeLabel;
    this.tvLicensePlateMakeValue = tvLicensePlateMakeValue;
    this.tvLicensePlateValue = tvLicensePlateValue;
    this.tvVehicleColorLabel = tvVehicleColorLabel;
    this.tvVehicleColorValue = tvVehicleColorValue;
    this.tvVehicleModelLabel = tvVehicleModelLabel;
    this.tvVehicleModelValue = tvVehicleModelValue;
    this.tvVehicleTypeLabel = tvVehicleTypeLabel;
    this.tvVehicleTypeValue = tvVehicleTypeValue;
  }

  /**
   * Uses the default binding component, which stays null unless one has been set through
   * DataBindingUtil.
   */
  public static ConfirmVehicleItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * <p>You probably want {@link #inflate(LayoutInflater)}.</p>
   */
  @Deprecated
  public static ConfirmVehicleItemBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates with no parent and attachToParent false, so the root gets no parent layout params
    // and the caller must attach it. The cast holds only while this layout yields this binding
    // type.
    return (ConfirmVehicleItemBinding)inflateInternal(inflater, R.layout.layout_confirm_vehicle_item_pbp, null, false, bindingComponent);
  }
}
