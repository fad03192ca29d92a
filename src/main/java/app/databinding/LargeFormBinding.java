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

    public final LinearLayout layoutOne;
    public final LinearLayout accountHolderName; // alias of layoutOne: the name the layout's binding and callers use
    public final LinearLayout layoutTwo;
    public final LinearLayout addressInfo; // alias of layoutTwo: the name the layout's binding and callers use
    public final CheckBox checkBox;
    public final TextInputEditText input1;
    public final TextInputEditText edtAddress; // alias of input1: the name the layout's binding and callers use
    public final TextInputEditText input2;
    public final TextInputEditText edtCity; // alias of input2: the name the layout's binding and callers use
    public final TextInputEditText input3;
    public final TextInputEditText edtConfirmEmail; // alias of input3: the name the layout's binding and callers use
    public final TextInputEditText input4;
    public final TextInputEditText edtEmail; // alias of input4: the name the layout's binding and callers use
    public final TextInputEditText input5;
    public final TextInputEditText edtFirstName; // alias of input5: the name the layout's binding and callers use
    public final TextInputEditText input6;
    public final TextInputEditText edtId; // alias of input6: the name the layout's binding and callers use
    public final TextInputEditText input7;
    public final TextInputEditText edtLastName; // alias of input7: the name the layout's binding and callers use
    public final TextInputEditText input8;
    public final TextInputEditText edtMiddle; // alias of input8: the name the layout's binding and callers use
    public final TextInputEditText input9;
    public final TextInputEditText edtPhone; // alias of input9: the name the layout's binding and callers use
    public final TextInputEditText input10;
    public final TextInputEditText edtPhoneExt; // alias of input10: the name the layout's binding and callers use
    public final TextInputEditText input11;
    public final TextInputEditText edtUnitAptSte; // alias of input11: the name the layout's binding and callers use
    public final TextInputEditText input12;
    public final TextInputEditText edtZipcode; // alias of input12: the name the layout's binding and callers use
    public final MaterialDropDown dropDown1;
    public final MaterialDropDown mdCountry; // alias of dropDown1: the name the layout's binding and callers use
    public final MaterialDropDown dropDown2;
    public final MaterialDropDown mdIdentificationCountry; // alias of dropDown2: the name the layout's binding and callers use
    public final MaterialDropDown dropDown3;
    public final MaterialDropDown mdIdentificationStates; // alias of dropDown3: the name the layout's binding and callers use
    public final MaterialDropDown dropDown4;
    public final MaterialDropDown mdIdentificationType; // alias of dropDown4: the name the layout's binding and callers use
    public final MaterialDropDown dropDown5;
    public final MaterialDropDown mdPhoneType; // alias of dropDown5: the name the layout's binding and callers use
    public final MaterialDropDown dropDown6;
    public final MaterialDropDown mdState; // alias of dropDown6: the name the layout's binding and callers use
    public final MaterialDropDown dropDown7;
    public final MaterialDropDown mdSuffix; // alias of dropDown7: the name the layout's binding and callers use
    public final MaterialDropDown dropDown8;
    public final MaterialDropDown mdTitle; // alias of dropDown8: the name the layout's binding and callers use
    public final InfoView infoView;
    public final InfoView identificationInfoView; // alias of infoView: the name the layout's binding and callers use
    public final LinearLayout layoutThree;
    public final LinearLayout personalInformation; // alias of layoutThree: the name the layout's binding and callers use
    public final LinearLayout layoutFour;
    public final LinearLayout rootLayout; // alias of layoutFour: the name the layout's binding and callers use
    public final TextInputLayout inputLayout1;
    public final TextInputLayout tilAddress; // alias of inputLayout1: the name the layout's binding and callers use
    public final TextInputLayout inputLayout2;
    public final TextInputLayout tilCity; // alias of inputLayout2: the name the layout's binding and callers use
    public final TextInputLayout inputLayout3;
    public final TextInputLayout tilConfirmEmail; // alias of inputLayout3: the name the layout's binding and callers use
    public final TextInputLayout inputLayout4;
    public final TextInputLayout tilEmail; // alias of inputLayout4: the name the layout's binding and callers use
    public final TextInputLayout inputLayout5;
    public final TextInputLayout tilFirstName; // alias of inputLayout5: the name the layout's binding and callers use
    public final TextInputLayout inputLayout6;
    public final TextInputLayout tilID; // alias of inputLayout6: the name the layout's binding and callers use
    public final TextInputLayout inputLayout7;
    public final TextInputLayout tilLastName; // alias of inputLayout7: the name the layout's binding and callers use
    public final TextInputLayout inputLayout8;
    public final TextInputLayout tilMiddle; // alias of inputLayout8: the name the layout's binding and callers use
    public final TextInputLayout inputLayout9;
    public final TextInputLayout tilPhone; // alias of inputLayout9: the name the layout's binding and callers use
    public final TextInputLayout inputLayout10;
    public final TextInputLayout tilPhoneExt; // alias of inputLayout10: the name the layout's binding and callers use
    public final TextInputLayout inputLayout11;
    public final TextInputLayout tilUnitAptSte; // alias of inputLayout11: the name the layout's binding and callers use
    public final TextInputLayout inputLayout12;
    public final TextInputLayout tilZipcode; // alias of inputLayout12: the name the layout's binding and callers use
    public final TextView titleText;
    public final TextView tvAccountHolderTitle; // alias of titleText: the name the layout's binding and callers use
    public final TextView subtitleText;
    public final TextView tvTitle; // alias of subtitleText: the name the layout's binding and callers use
    // More names the pay-by-plate user-detail component uses, aliases of the views above.
    public final CheckBox cbIsPasswordVisible;
    public final TextInputEditText edtID;
    public final TextInputEditText edtMiddleInitial;
    public final TextInputEditText edtAddress2;
    /**
     * Set only through the abstract setViewModel that subclasses implement.
     */
    protected UserDetailData viewModel;

    /**
     * Parameters are positional in long runs of the same type, so the compiler cannot catch a swap
     * such as input3 passed as input4. layoutThree and layoutFour come after infoView, not after
     * layoutTwo.
     */
    protected LargeFormBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout layoutOne, LinearLayout layoutTwo
            , CheckBox rememberCheckBox
            , TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText input3
            , TextInputEditText input4, TextInputEditText input5, TextInputEditText input6
            , TextInputEditText input7, TextInputEditText input8, TextInputEditText input9
            , TextInputEditText input10, TextInputEditText input11, TextInputEditText input12
            , MaterialDropDown dropDown1, MaterialDropDown dropDown2, MaterialDropDown dropDown3
            , MaterialDropDown dropDown4, MaterialDropDown dropDown5, MaterialDropDown dropDown6
            , MaterialDropDown dropDown7, MaterialDropDown dropDown8
            , InfoView infoView, LinearLayout layoutThree, LinearLayout layoutFour
            , TextInputLayout inputLayout1, TextInputLayout inputLayout2, TextInputLayout inputLayout3
            , TextInputLayout inputLayout4, TextInputLayout inputLayout5, TextInputLayout inputLayout6
            , TextInputLayout inputLayout7, TextInputLayout inputLayout8, TextInputLayout inputLayout9
            , TextInputLayout inputLayout10, TextInputLayout inputLayout11, TextInputLayout inputLayout12
            , TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.layoutOne = layoutOne;
        this.accountHolderName = layoutOne;
        this.layoutTwo = layoutTwo;
        this.addressInfo = layoutTwo;
        // rememberCheckBox is stored as checkBox, and firstInput and secondInput become input1 and
        // input2.
        this.checkBox = rememberCheckBox;
        this.input1 = firstInput;
        this.edtAddress = firstInput;
        this.input2 = secondInput;
        this.edtCity = secondInput;
        this.input3 = input3;
        this.edtConfirmEmail = input3;
        this.input4 = input4;
        this.edtEmail = input4;
        this.input5 = input5;
        this.edtFirstName = input5;
        this.input6 = input6;
        this.edtId = input6;
        this.input7 = input7;
        this.edtLastName = input7;
        this.input8 = input8;
        this.edtMiddle = input8;
        this.input9 = input9;
        this.edtPhone = input9;
        this.input10 = input10;
        this.edtPhoneExt = input10;
        this.input11 = input11;
        this.edtUnitAptSte = input11;
        this.input12 = input12;
        this.edtZipcode = input12;
        this.dropDown1 = dropDown1;
        this.mdCountry = dropDown1;
        this.dropDown2 = dropDown2;
        this.mdIdentificationCountry = dropDown2;
        this.dropDown3 = dropDown3;
        this.mdIdentificationStates = dropDown3;
        this.dropDown4 = dropDown4;
        this.mdIdentificationType = dropDown4;
        this.dropDown5 = dropDown5;
        this.mdPhoneType = dropDown5;
        this.dropDown6 = dropDown6;
        this.mdState = dropDown6;
        this.dropDown7 = dropDown7;
        this.mdSuffix = dropDown7;
        this.dropDown8 = dropDown8;
        this.mdTitle = dropDown8;
        this.infoView = infoView;
        this.identificationInfoView = infoView;
        this.layoutThree = layoutThree;
        this.personalInformation = layoutThree;
        this.layoutFour = layoutFour;
        this.rootLayout = layoutFour;
        this.inputLayout1 = inputLayout1;
        this.tilAddress = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.tilCity = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.tilConfirmEmail = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.tilEmail = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.tilFirstName = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.tilID = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.tilLastName = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.tilMiddle = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.tilPhone = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.tilPhoneExt = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.tilUnitAptSte = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.tilZipcode = inputLayout12;
        this.titleText = titleText;
        this.tvAccountHolderTitle = titleText;
        this.subtitleText = subtitleText;
        this.tvTitle = subtitleText;
        this.cbIsPasswordVisible = rememberCheckBox;
        this.edtID = input6;
        this.edtMiddleInitial = input8;
        this.edtAddress2 = input11;
    }

    /**
     * Implementations decide how the model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(UserDetailData viewModel);
}
