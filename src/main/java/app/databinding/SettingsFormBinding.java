package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.VehicleData;
import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final MaterialDropDown dropDownCategory;
    public final MaterialDropDown mdYear; // alias of dropDownCategory: the name the layout's binding and callers use
    public final MaterialDropDown dropDownCity;
    public final MaterialDropDown mdType; // alias of dropDownCity: the name the layout's binding and callers use
    public final MaterialDropDown dropDownRegion;
    public final MaterialDropDown mdMake; // alias of dropDownRegion: the name the layout's binding and callers use
    public final MaterialDropDown dropDownStatus;
    public final MaterialDropDown mdVehicleReferenceNumber; // alias of dropDownStatus: the name the layout's binding and callers use
    public final MaterialDropDown dropDownType;
    public final MaterialDropDown mdColor; // alias of dropDownType: the name the layout's binding and callers use
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final TextInputLayout tilModel; // alias of inputLayout: the name the layout's binding and callers use
    /**
     * Null until setViewModel stores a model; the constructor never sets it.
     */
    protected VehicleData viewModel;
    public final LinearLayout rootLayout;
    public final SwitchCompat switchToggle;
    public final SwitchCompat swLeasedVehicle; // alias of switchToggle: the name the layout's binding and callers use

    /**
     * Five MaterialDropDown parameters come in a row: type, region, city, status, category. This
     * differs from the field order, and a transposition compiles silently.
     */
    protected SettingsFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextInputEditText editText, MaterialDropDown dropDownType, MaterialDropDown dropDownRegion, MaterialDropDown dropDownCity, MaterialDropDown dropDownStatus, MaterialDropDown dropDownCategory, SwitchCompat switchToggle, TextInputLayout inputLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.editText = editText;
        this.dropDownType = dropDownType;
        this.mdColor = dropDownType;
        this.dropDownRegion = dropDownRegion;
        this.mdMake = dropDownRegion;
        this.dropDownCity = dropDownCity;
        this.mdType = dropDownCity;
        this.dropDownStatus = dropDownStatus;
        this.mdVehicleReferenceNumber = dropDownStatus;
        this.dropDownCategory = dropDownCategory;
        this.mdYear = dropDownCategory;

        this.switchToggle = switchToggle;
        this.swLeasedVehicle = switchToggle;
        this.inputLayout = inputLayout;
        this.tilModel = inputLayout;
    }

    /**
     * Implemented by the concrete binding class.
     */
    public abstract void setViewModel(VehicleData viewModel);
}
