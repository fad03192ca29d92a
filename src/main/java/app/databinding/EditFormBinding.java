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
    protected BankAccountData presenter; // the name the bank form binding assigns

    public final TextInputEditText nameInput;
    public final TextInputEditText edtAccountNumber; // alias of nameInput: the name the layout's binding and callers use

    public final TextInputEditText emailInput;
    public final TextInputEditText edtAccountNumberSaved; // alias of emailInput: the name the layout's binding and callers use

    public final TextInputEditText phoneInput;
    public final TextInputEditText edtBankName; // alias of phoneInput: the name the layout's binding and callers use

    public final TextInputEditText addressInput;
    public final TextInputEditText edtNickname; // alias of addressInput: the name the layout's binding and callers use

    public final TextInputEditText cityInput;
    public final TextInputEditText edtPayeeName; // alias of cityInput: the name the layout's binding and callers use

    public final TextInputEditText zipInput;
    public final TextInputEditText edtRoutingNumber; // alias of zipInput: the name the layout's binding and callers use

    public final TextInputEditText countryInput;
    public final TextInputEditText edtRoutingNumberSaved; // alias of countryInput: the name the layout's binding and callers use

    public final MaterialDropDown dropDown;
    public final MaterialDropDown mdAccountType; // alias of dropDown: the name the layout's binding and callers use

    public final LinearLayout container;
    public final LinearLayout rootContainer; // alias of container: the name the layout's binding and callers use

    public final TextInputLayout nameLayout;
    public final TextInputLayout tilAccountNumber; // alias of nameLayout: the name the layout's binding and callers use

    public final TextInputLayout emailLayout;
    public final TextInputLayout tilAccountNumberSaved; // alias of emailLayout: the name the layout's binding and callers use

    public final TextInputLayout phoneLayout;
    public final TextInputLayout tilBankName; // alias of phoneLayout: the name the layout's binding and callers use

    public final TextInputLayout addressLayout;
    public final TextInputLayout tilNickname; // alias of addressLayout: the name the layout's binding and callers use

    public final TextInputLayout cityLayout;
    public final TextInputLayout tilPayeeName; // alias of cityLayout: the name the layout's binding and callers use

    public final TextInputLayout zipLayout;
    public final TextInputLayout tilRoutingNumber; // alias of zipLayout: the name the layout's binding and callers use

    public final TextInputLayout countryLayout;
    public final TextInputLayout tilRoutingNumberSaved; // alias of countryLayout: the name the layout's binding and callers use

    public final TextView titleText;
    public final TextView tvBankDetails; // alias of titleText: the name the layout's binding and callers use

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
        this.edtAccountNumber = nameInput;
        this.emailInput = emailInput;
        this.edtAccountNumberSaved = emailInput;
        this.phoneInput = phoneInput;
        this.edtBankName = phoneInput;
        this.addressInput = addressInput;
        this.edtNickname = addressInput;
        this.cityInput = cityInput;
        this.edtPayeeName = cityInput;
        this.zipInput = zipInput;
        this.edtRoutingNumber = zipInput;
        this.countryInput = countryInput;
        this.edtRoutingNumberSaved = countryInput;
        this.dropDown = dropDown;
        this.mdAccountType = dropDown;
        this.container = container;
        this.rootContainer = container;
        this.nameLayout = nameLayout;
        this.tilAccountNumber = nameLayout;
        this.emailLayout = emailLayout;
        this.tilAccountNumberSaved = emailLayout;
        this.phoneLayout = phoneLayout;
        this.tilBankName = phoneLayout;
        this.addressLayout = addressLayout;
        this.tilNickname = addressLayout;
        this.cityLayout = cityLayout;
        this.tilPayeeName = cityLayout;
        this.zipLayout = zipLayout;
        this.tilRoutingNumber = zipLayout;
        this.countryLayout = countryLayout;
        this.tilRoutingNumberSaved = countryLayout;
        this.titleText = titleText;
        this.tvBankDetails = titleText;
    }

    /**
     * Each subclass implements this and supplies the object the form binds against.
     */
    public abstract void setPresenter(BankAccountData Presenter);
}
