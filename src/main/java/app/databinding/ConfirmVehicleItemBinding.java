package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public abstract class ConfirmVehicleItemBinding extends ViewDataBinding {
  public final TextView text1;
  public final TextView tvLicensePlateLabel; // alias of text1: the name the layout's binding and callers use

  public final TextView text2;
  public final TextView tvLicensePlateMakeLabel; // alias of text2: the name the layout's binding and callers use

  public final TextView text3;
  public final TextView tvLicensePlateMakeValue; // alias of text3: the name the layout's binding and callers use

  public final TextView text4;
  public final TextView tvLicensePlateValue; // alias of text4: the name the layout's binding and callers use

  public final TextView text5;
  public final TextView tvVehicleColorLabel; // alias of text5: the name the layout's binding and callers use

  public final TextView text6;
  public final TextView tvVehicleColorValue; // alias of text6: the name the layout's binding and callers use

  public final TextView text7;
  public final TextView tvVehicleModelLabel; // alias of text7: the name the layout's binding and callers use

  public final TextView text8;
  public final TextView tvVehicleModelValue; // alias of text8: the name the layout's binding and callers use

  public final TextView text9;
  public final TextView tvVehicleTypeLabel; // alias of text9: the name the layout's binding and callers use

  public final TextView text10;
  public final TextView tvVehicleTypeValue; // alias of text10: the name the layout's binding and callers use

  protected ConfirmVehicleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6,
      TextView text7, TextView text8, TextView text9, TextView text10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
    this.tvLicensePlateLabel = text1;
    this.text2 = text2;
    this.tvLicensePlateMakeLabel = text2;
    this.text3 = text3;
    this.tvLicensePlateMakeValue = text3;
    this.text4 = text4;
    this.tvLicensePlateValue = text4;
    this.text5 = text5;
    this.tvVehicleColorLabel = text5;
    this.text6 = text6;
    this.tvVehicleColorValue = text6;
    this.text7 = text7;
    this.tvVehicleModelLabel = text7;
    this.text8 = text8;
    this.tvVehicleModelValue = text8;
    this.text9 = text9;
    this.tvVehicleTypeLabel = text9;
    this.text10 = text10;
    this.tvVehicleTypeValue = text10;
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
