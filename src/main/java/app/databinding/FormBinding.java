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

  public final LinearLayout containerLicensePlate;

  public final TextInputEditText edtPlate;

  public final TextInputEditText edtReEnterPlate;

  public final EditText etPlateExpiryDate;

  public final EditText etPlateExpiryEndTime;

  public final EditText etPlateExpiryStartDate;

  public final EditText etPlateExpiryStartTime;

  public final Group layoutExpiryDateTime;

  public final ConstraintLayout contentLayout;

  public final MaterialDropDown mdCountry;

  public final MaterialDropDown mdPlateType;

  public final MaterialDropDown mdState;

  public final SwitchCompat switchTempPlate;

  public final TextInputLayout licensePlateInput;

  public final TextInputLayout tilReEnterPlate;

  /**
   * Parameters are positional with same-type runs: four expiry EditTexts, two plate inputs,
   * three MaterialDropDowns and two TextInputLayouts. Swapping two within a run still compiles but
   * silently wires the wrong field, such as a date view into a time field.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLicensePlate, TextInputEditText edtPlate,
      TextInputEditText edtReEnterPlate, EditText etPlateExpiryDate,
      EditText etPlateExpiryEndTime, EditText etPlateExpiryStartDate, EditText etPlateExpiryStartTime,
      Group layoutExpiryDateTime, ConstraintLayout contentLayout, MaterialDropDown mdCountry,
      MaterialDropDown mdPlateType, MaterialDropDown mdState,
      SwitchCompat switchTempPlate, TextInputLayout licensePlateInput,
      TextInputLayout tilReEnterPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLicensePlate = containerLicensePlate;
    this.edtPlate = edtPlate;
    this.edtReEnterPlate = edtReEnterPlate;
    this.etPlateExpiryDate = etPlateExpiryDate;
    this.etPlateExpiryEndTime = etPlateExpiryEndTime;
    this.etPlateExpiryStartDate = etPlateExpiryStartDate;
    this.etPlateExpiryStartTime = etPlateExpiryStartTime;
    this.layoutExpiryDateTime = layoutExpiryDateTime;
    this.contentLayout = contentLayout;
    this.mdCountry = mdCountry;
    this.mdPlateType = mdPlateType;
    this.mdState = mdState;
    this.switchTempPlate = switchTempPlate;
    this.licensePlateInput = licensePlateInput;
    this.tilReEnterPlate = tilReEnterPlate;
  }

  public abstract void bindViewModel(LicensePlateData viewModel);
}
