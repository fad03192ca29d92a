package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.BankAccountData;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Exposes the seven text inputs of the form, each with its own TextInputLayout, plus a drop-down,
 * a container and a title.
 */
public abstract class EditFormBinding extends ViewDataBinding {

    /**
     * Null until setPresenter is called.
     */
    protected BankAccountData mPresenter;

    public final TextInputEditText nameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText cityInput;

    public final TextInputEditText zipInput;

    public final TextInputEditText countryInput;

    public final MaterialDropDown dropDown;

    public final LinearLayout container;

    public final TextInputLayout nameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout addressLayout;

    public final TextInputLayout cityLayout;

    public final TextInputLayout zipLayout;

    public final TextInputLayout countryLayout;

    public final TextView titleText;

    /**
     * Each argument is stored as-is. Subclasses pass views in this parameter order, so reordering
     * fields here means updating every caller.
     */
    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText nameInput
        , TextInputEditText emailInput
        , TextInputEditText phoneInput
        , TextInputEditText addressInput
        , TextInputEditText cityInput
        , TextInputEditText zipInput
        , TextInputEditText countryInput
        , MaterialDropDown dropDown
        , LinearLayout container
        , TextInputLayout nameLayout
        , TextInputLayout emailLayout
        , TextInputLayout phoneLayout
        , TextInputLayout addressLayout
        , TextInputLayout cityLayout
        , TextInputLayout zipLayout
        , TextInputLayout countryLayout
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.dropDown = dropDown;
        this.container = container;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.countryLayout = countryLayout;
        this.titleText = titleText;
    }

    /**
     * Each subclass implements this and supplies the object the form binds against.
     */
    public abstract void setPresenter(BankAccountData Presenter);
}
