package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.UserDetailData;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base for a long form: twelve text inputs, each paired with a TextInputLayout, eight dropdowns,
 * four linear layouts, a checkbox, an info view, and title and subtitle texts.
 */
public abstract class LargeFormBinding extends ViewDataBinding {

    public final LinearLayout accountHolderName;
    public final LinearLayout addressInfo;
    public final CheckBox checkBox;
    public final TextInputEditText input1;
    public final TextInputEditText input2;
    public final TextInputEditText edtConfirmEmail;
    public final TextInputEditText edtEmail;
    public final TextInputEditText edtFirstName;
    public final TextInputEditText edtId;
    public final TextInputEditText edtLastName;
    public final TextInputEditText edtMiddle;
    public final TextInputEditText edtPhone;
    public final TextInputEditText edtPhoneExt;
    public final TextInputEditText edtUnitAptSte;
    public final TextInputEditText edtZipcode;
    public final MaterialDropDown mdCountry;
    public final MaterialDropDown mdIdentificationCountry;
    public final MaterialDropDown mdIdentificationStates;
    public final MaterialDropDown mdIdentificationType;
    public final MaterialDropDown mdPhoneType;
    public final MaterialDropDown mdState;
    public final MaterialDropDown mdSuffix;
    public final MaterialDropDown mdTitle;
    public final InfoView identificationInfoView;
    public final LinearLayout personalInformation;
    public final LinearLayout rootLayout;
    public final TextInputLayout tilAddress;
    public final TextInputLayout tilCity;
    public final TextInputLayout tilConfirmEmail;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilFirstName;
    public final TextInputLayout tilID;
    public final TextInputLayout tilLastName;
    public final TextInputLayout tilMiddle;
    public final TextInputLayout tilPhone;
    public final TextInputLayout tilPhoneExt;
    public final TextInputLayout tilUnitAptSte;
    public final TextInputLayout tilZipcode;
    public final TextView tvAccountHolderTitle;
    public final TextView tvTitle;
    /**
     * Set only through the abstract setViewModel that subclasses implement.
     */
    protected UserDetailData viewModel;

    /**
     * Parameters are positional in long runs of the same type, so the compiler cannot catch a swap
     * such as edtConfirmEmail passed as edtEmail. personalInformation and rootLayout come after identificationInfoView, not after
     * addressInfo.
     */
    protected LargeFormBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout accountHolderName, LinearLayout addressInfo
            , CheckBox cbIsPasswordVisible
            , TextInputEditText edtAddress, TextInputEditText edtCity, TextInputEditText edtConfirmEmail
            , TextInputEditText edtEmail, TextInputEditText edtFirstName, TextInputEditText edtId
            , TextInputEditText edtLastName, TextInputEditText edtMiddle, TextInputEditText edtPhone
            , TextInputEditText edtPhoneExt, TextInputEditText edtUnitAptSte, TextInputEditText edtZipcode
            , MaterialDropDown mdCountry, MaterialDropDown mdIdentificationCountry, MaterialDropDown mdIdentificationStates
            , MaterialDropDown mdIdentificationType, MaterialDropDown mdPhoneType, MaterialDropDown mdState
            , MaterialDropDown mdSuffix, MaterialDropDown mdTitle
            , InfoView identificationInfoView, LinearLayout personalInformation, LinearLayout rootLayout
            , TextInputLayout tilAddress, TextInputLayout tilCity, TextInputLayout tilConfirmEmail
            , TextInputLayout tilEmail, TextInputLayout tilFirstName, TextInputLayout tilID
            , TextInputLayout tilLastName, TextInputLayout tilMiddle, TextInputLayout tilPhone
            , TextInputLayout tilPhoneExt, TextInputLayout tilUnitAptSte, TextInputLayout tilZipcode
            , TextView tvAccountHolderTitle, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);

        this.accountHolderName = accountHolderName;
        this.addressInfo = addressInfo;
        // cbIsPasswordVisible is stored as checkBox, and edtAddress and edtCity become input1 and
        // input2.
        this.checkBox = cbIsPasswordVisible;
        this.input1 = edtAddress;
        this.input2 = edtCity;
        this.edtConfirmEmail = edtConfirmEmail;
        this.edtEmail = edtEmail;
        this.edtFirstName = edtFirstName;
        this.edtId = edtId;
        this.edtLastName = edtLastName;
        this.edtMiddle = edtMiddle;
        this.edtPhone = edtPhone;
        this.edtPhoneExt = edtPhoneExt;
        this.edtUnitAptSte = edtUnitAptSte;
        this.edtZipcode = edtZipcode;
        this.mdCountry = mdCountry;
        this.mdIdentificationCountry = mdIdentificationCountry;
        this.mdIdentificationStates = mdIdentificationStates;
        this.mdIdentificationType = mdIdentificationType;
        this.mdPhoneType = mdPhoneType;
        this.mdState = mdState;
        this.mdSuffix = mdSuffix;
        this.mdTitle = mdTitle;
        this.identificationInfoView = identificationInfoView;
        this.personalInformation = personalInformation;
        this.rootLayout = rootLayout;
        this.tilAddress = tilAddress;
        this.tilCity = tilCity;
        this.tilConfirmEmail = tilConfirmEmail;
        this.tilEmail = tilEmail;
        this.tilFirstName = tilFirstName;
        this.tilID = tilID;
        this.tilLastName = tilLastName;
        this.tilMiddle = tilMiddle;
        this.tilPhone = tilPhone;
        this.tilPhoneExt = tilPhoneExt;
        this.tilUnitAptSte = tilUnitAptSte;
        this.tilZipcode = tilZipcode;
        this.tvAccountHolderTitle = tvAccountHolderTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations decide how the model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(UserDetailData viewModel);
}
