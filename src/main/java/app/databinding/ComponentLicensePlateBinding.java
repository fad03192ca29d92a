package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.LicensePlateData;
import com.dorrario.md.utils.customview.MaterialDropDown;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the license-plate component (layout component_license_plate), as LicensePlateComponent
 * reads them, and the plate data it binds.
 */
public abstract class ComponentLicensePlateBinding extends ViewDataBinding {
    public final LinearLayout containerLicensePlate;
    public final TextInputEditText edtPlate;
    public final TextInputEditText edtReEnterPlate;
    public final TextInputEditText etPlateExpiryDate;
    public final TextInputEditText etPlateExpiryEndTime;
    public final TextInputEditText etPlateExpiryStartDate;
    public final TextInputEditText etPlateExpiryStartTime;
    public final LinearLayout layoutExpiryDateTime;
    public final MaterialDropDown mdCountry;
    public final MaterialDropDown mdPlateType;
    public final MaterialDropDown mdState;
    public final SwitchCompat switchTempPlate;
    public final TextInputLayout tilReEnterPlate;
    protected LicensePlateData viewModel;

    protected ComponentLicensePlateBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout containerLicensePlate, TextInputEditText edtPlate, TextInputEditText edtReEnterPlate,
            TextInputEditText etPlateExpiryDate, TextInputEditText etPlateExpiryEndTime,
            TextInputEditText etPlateExpiryStartDate, TextInputEditText etPlateExpiryStartTime,
            LinearLayout layoutExpiryDateTime, MaterialDropDown mdCountry, MaterialDropDown mdPlateType,
            MaterialDropDown mdState, SwitchCompat switchTempPlate, TextInputLayout tilReEnterPlate) {
        super(bindingComponent, root, localFieldCount);
        this.containerLicensePlate = containerLicensePlate;
        this.edtPlate = edtPlate;
        this.edtReEnterPlate = edtReEnterPlate;
        this.etPlateExpiryDate = etPlateExpiryDate;
        this.etPlateExpiryEndTime = etPlateExpiryEndTime;
        this.etPlateExpiryStartDate = etPlateExpiryStartDate;
        this.etPlateExpiryStartTime = etPlateExpiryStartTime;
        this.layoutExpiryDateTime = layoutExpiryDateTime;
        this.mdCountry = mdCountry;
        this.mdPlateType = mdPlateType;
        this.mdState = mdState;
        this.switchTempPlate = switchTempPlate;
        this.tilReEnterPlate = tilReEnterPlate;
    }

    public abstract void bindViewModel(LicensePlateData viewModel);
}
