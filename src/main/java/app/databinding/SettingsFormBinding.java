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
    public final MaterialDropDown mdYear;
    public final MaterialDropDown mdType;
    public final MaterialDropDown mdMake;
    public final MaterialDropDown mdVehicleReferenceNumber;
    public final MaterialDropDown mdColor;
    public final TextInputEditText editText;
    public final TextInputLayout tilModel;
    /**
     * Null until setViewModel stores a model; the constructor never sets it.
     */
    protected VehicleData viewModel;
    public final LinearLayout rootLayout;
    public final SwitchCompat swLeasedVehicle;

    /**
     * Five MaterialDropDown parameters come in a row: type, region, city, status, category. This
     * differs from the field order, and a transposition compiles silently.
     */
    protected SettingsFormBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextInputEditText editText, MaterialDropDown mdColor, MaterialDropDown mdMake, MaterialDropDown mdType, MaterialDropDown mdVehicleReferenceNumber, MaterialDropDown mdYear, SwitchCompat swLeasedVehicle, TextInputLayout tilModel) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.editText = editText;
        this.mdColor = mdColor;
        this.mdMake = mdMake;
        this.mdType = mdType;
        this.mdVehicleReferenceNumber = mdVehicleReferenceNumber;
        this.mdYear = mdYear;

        this.swLeasedVehicle = swLeasedVehicle;
        this.tilModel = tilModel;
    }

    /**
     * Implemented by the concrete binding class.
     */
    public abstract void setViewModel(VehicleData viewModel);
}
