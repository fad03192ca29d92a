package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.data.model.ProfileDataModels;

/**
 * Base binding for the address form. It holds one reference to each view so callers can skip view
 * lookups, and setAddress is left to a subclass.
 */
public abstract class AddressFormBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView mapIcon;
    public final ImageView imgClose; // alias of mapIcon: the name the layout's binding and callers use
    @NonNull
    public final TextInputEditText streetInput;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputEditText stateInput;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputEditText countryInput;
    @NonNull
    public final ActionButtonsBinding toolbar;
    @NonNull
    public final TextInputLayout streetLayout;
    public final TextInputLayout tilAddress; // alias of streetLayout: the name the layout's binding and callers use
    @NonNull
    public final TextInputLayout cityLayout;
    public final TextInputLayout tilAddress2; // alias of cityLayout: the name the layout's binding and callers use
    @NonNull
    public final TextInputLayout stateLayout;
    public final TextInputLayout tilCity; // alias of stateLayout: the name the layout's binding and callers use
    @NonNull
    public final TextInputLayout zipLayout;
    public final TextInputLayout tilState; // alias of zipLayout: the name the layout's binding and callers use
    @NonNull
    public final TextInputLayout countryLayout;
    public final TextInputLayout tilZipcode; // alias of countryLayout: the name the layout's binding and callers use
    @NonNull
    public final TextView titleText;
    public final TextView tvTitle; // alias of titleText: the name the layout's binding and callers use
    /**
     * Last address given to setAddress. It can be null, because setAddress accepts null.
     */
    protected ProfileDataModels.AddressModel mAddress;
    /**
     * Views are passed by position and not in field order: mapIcon comes after countryInput.
     * Same-typed inputs and layouts can be swapped and still compile, so a swap silently wires the
     * wrong view.
     */
    protected AddressFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText streetInput, TextInputEditText cityInput, TextInputEditText stateInput,
        TextInputEditText zipInput, TextInputEditText countryInput, ImageView mapIcon,
        ActionButtonsBinding toolbar, TextInputLayout streetLayout, TextInputLayout cityLayout,
        TextInputLayout stateLayout, TextInputLayout zipLayout, TextInputLayout countryLayout,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.mapIcon = mapIcon;
        this.imgClose = mapIcon;
        this.toolbar = toolbar;
        this.streetLayout = streetLayout;
        this.tilAddress = streetLayout;
        this.cityLayout = cityLayout;
        this.tilAddress2 = cityLayout;
        this.stateLayout = stateLayout;
        this.tilCity = stateLayout;
        this.zipLayout = zipLayout;
        this.tilState = zipLayout;
        this.countryLayout = countryLayout;
        this.tilZipcode = countryLayout;
        this.titleText = titleText;
        this.tvTitle = titleText;
    }

    /**
     * Accepts null, so every implementation has to handle a missing address.
     */
    public abstract void setAddress(@Nullable ProfileDataModels.AddressModel address);
}
