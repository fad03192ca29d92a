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
    public final ImageView imgClose;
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
    public final TextInputLayout tilAddress;
    @NonNull
    public final TextInputLayout tilAddress2;
    @NonNull
    public final TextInputLayout tilCity;
    @NonNull
    public final TextInputLayout tilState;
    @NonNull
    public final TextInputLayout tilZipcode;
    @NonNull
    public final TextView tvTitle;
    /**
     * Last address given to setAddress. It can be null, because setAddress accepts null.
     */
    protected ProfileDataModels.AddressModel mAddress;
    /**
     * Views are passed by position and not in field order: imgClose comes after countryInput.
     * Same-typed inputs and layouts can be swapped and still compile, so a swap silently wires the
     * wrong view.
     */
    protected AddressFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText streetInput, TextInputEditText cityInput, TextInputEditText stateInput,
        TextInputEditText zipInput, TextInputEditText countryInput, ImageView imgClose,
        ActionButtonsBinding toolbar, TextInputLayout tilAddress, TextInputLayout tilAddress2,
        TextInputLayout tilCity, TextInputLayout tilState, TextInputLayout tilZipcode,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.imgClose = imgClose;
        this.toolbar = toolbar;
        this.tilAddress = tilAddress;
        this.tilAddress2 = tilAddress2;
        this.tilCity = tilCity;
        this.tilState = tilState;
        this.tilZipcode = tilZipcode;
        this.tvTitle = tvTitle;
    }

    /**
     * Accepts null, so every implementation has to handle a missing address.
     */
    public abstract void setAddress(@Nullable ProfileDataModels.AddressModel address);
}
