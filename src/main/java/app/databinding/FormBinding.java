package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.LicensePlateData;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * License plate form views plus its LicensePlateData; every view field is final and set once here.
 */
public abstract class FormBinding extends ViewDataBinding {
  /**
   * This class has no setter for it; bindViewModel, implemented by subclasses, is the way to
   * supply it.
   */
  protected LicensePlateData mViewModel;

  public final LinearLayout actionButtonLayout;
  public final LinearLayout containerLicensePlate; // alias of actionButtonLayout: the name the layout's binding and callers use

  public final TextInputEditText activeLicensePlateDurationEnd;
  public final TextInputEditText edtPlate; // alias of activeLicensePlateDurationEnd: the name the layout's binding and callers use

  public final TextInputEditText activeLicensePlateDurationStart;
  public final TextInputEditText edtReEnterPlate; // alias of activeLicensePlateDurationStart: the name the layout's binding and callers use

  public final EditText expireEndDate;
  public final EditText etPlateExpiryDate; // alias of expireEndDate: the name the layout's binding and callers use

  public final EditText expireEndTime;
  public final EditText etPlateExpiryEndTime; // alias of expireEndTime: the name the layout's binding and callers use

  public final EditText expireStartDate;
  public final EditText etPlateExpiryStartDate; // alias of expireStartDate: the name the layout's binding and callers use

  public final EditText expireStartTime;
  public final EditText etPlateExpiryStartTime; // alias of expireStartTime: the name the layout's binding and callers use

  public final Group expireEndGroup;
  public final Group layoutExpiryDateTime; // alias of expireEndGroup: the name the layout's binding and callers use

  public final ConstraintLayout contentLayout;

  public final MaterialDropDown licensePlateCountry;
  public final MaterialDropDown mdCountry; // alias of licensePlateCountry: the name the layout's binding and callers use

  public final MaterialDropDown licensePlateState;
  public final MaterialDropDown mdPlateType; // alias of licensePlateState: the name the layout's binding and callers use

  public final MaterialDropDown licensePlateType;
  public final MaterialDropDown mdState; // alias of licensePlateType: the name the layout's binding and callers use

  public final SwitchCompat pushNotificationSwitch;
  public final SwitchCompat switchTempPlate; // alias of pushNotificationSwitch: the name the layout's binding and callers use

  public final TextInputLayout licensePlateInput;

  public final TextInputLayout descriptionInput;
  public final TextInputLayout tilReEnterPlate; // alias of descriptionInput: the name the layout's binding and callers use

  /**
   * Parameters are positional with same-type runs: four expire EditTexts, two duration inputs,
   * three MaterialDropDowns and two TextInputLayouts. Swapping two within a run still compiles but
   * silently wires the wrong field, such as a date view into a time field.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtonLayout, TextInputEditText activeLicensePlateDurationEnd,
      TextInputEditText activeLicensePlateDurationStart, EditText expireEndDate,
      EditText expireEndTime, EditText expireStartDate, EditText expireStartTime,
      Group expireEndGroup, ConstraintLayout contentLayout, MaterialDropDown licensePlateCountry,
      MaterialDropDown licensePlateState, MaterialDropDown licensePlateType,
      SwitchCompat pushNotificationSwitch, TextInputLayout licensePlateInput,
      TextInputLayout descriptionInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtonLayout = actionButtonLayout;
    this.containerLicensePlate = actionButtonLayout;
    this.activeLicensePlateDurationEnd = activeLicensePlateDurationEnd;
    this.edtPlate = activeLicensePlateDurationEnd;
    this.activeLicensePlateDurationStart = activeLicensePlateDurationStart;
    this.edtReEnterPlate = activeLicensePlateDurationStart;
    this.expireEndDate = expireEndDate;
    this.etPlateExpiryDate = expireEndDate;
    this.expireEndTime = expireEndTime;
    this.etPlateExpiryEndTime = expireEndTime;
    this.expireStartDate = expireStartDate;
    this.etPlateExpiryStartDate = expireStartDate;
    this.expireStartTime = expireStartTime;
    this.etPlateExpiryStartTime = expireStartTime;
    this.expireEndGroup = expireEndGroup;
    this.layoutExpiryDateTime = expireEndGroup;
    this.contentLayout = contentLayout;
    this.licensePlateCountry = licensePlateCountry;
    this.mdCountry = licensePlateCountry;
    this.licensePlateState = licensePlateState;
    this.mdPlateType = licensePlateState;
    this.licensePlateType = licensePlateType;
    this.mdState = licensePlateType;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.switchTempPlate = pushNotificationSwitch;
    this.licensePlateInput = licensePlateInput;
    this.descriptionInput = descriptionInput;
    this.tilReEnterPlate = descriptionInput;
  }

  public abstract void bindViewModel(LicensePlateData viewModel);
}
