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

  public final TextInputEditText activeLicensePlateDurationEnd;

  public final TextInputEditText activeLicensePlateDurationStart;

  public final EditText expireEndDate;

  public final EditText expireEndTime;

  public final EditText expireStartDate;

  public final EditText expireStartTime;

  public final Group expireEndGroup;

  public final ConstraintLayout contentLayout;

  public final MaterialDropDown licensePlateCountry;

  public final MaterialDropDown licensePlateState;

  public final MaterialDropDown licensePlateType;

  public final SwitchCompat pushNotificationSwitch;

  public final TextInputLayout licensePlateInput;

  public final TextInputLayout descriptionInput;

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
    this.activeLicensePlateDurationEnd = activeLicensePlateDurationEnd;
    this.activeLicensePlateDurationStart = activeLicensePlateDurationStart;
    this.expireEndDate = expireEndDate;
    this.expireEndTime = expireEndTime;
    this.expireStartDate = expireStartDate;
    this.expireStartTime = expireStartTime;
    this.expireEndGroup = expireEndGroup;
    this.contentLayout = contentLayout;
    this.licensePlateCountry = licensePlateCountry;
    this.licensePlateState = licensePlateState;
    this.licensePlateType = licensePlateType;
    this.pushNotificationSwitch = pushNotificationSwitch;
    this.licensePlateInput = licensePlateInput;
    this.descriptionInput = descriptionInput;
  }

  public abstract void bindViewModel(LicensePlateData viewModel);
}
