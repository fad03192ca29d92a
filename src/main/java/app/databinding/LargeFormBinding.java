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
    public final LinearLayout layoutTwo;
    public final CheckBox checkBox;
    public final TextInputEditText input1;
    public final TextInputEditText input2;
    public final TextInputEditText input3;
    public final TextInputEditText input4;
    public final TextInputEditText input5;
    public final TextInputEditText input6;
    public final TextInputEditText input7;
    public final TextInputEditText input8;
    public final TextInputEditText input9;
    public final TextInputEditText input10;
    public final TextInputEditText input11;
    public final TextInputEditText input12;
    public final MaterialDropDown dropDown1;
    public final MaterialDropDown dropDown2;
    public final MaterialDropDown dropDown3;
    public final MaterialDropDown dropDown4;
    public final MaterialDropDown dropDown5;
    public final MaterialDropDown dropDown6;
    public final MaterialDropDown dropDown7;
    public final MaterialDropDown dropDown8;
    public final InfoView infoView;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutFour;
    public final TextInputLayout inputLayout1;
    public final TextInputLayout inputLayout2;
    public final TextInputLayout inputLayout3;
    public final TextInputLayout inputLayout4;
    public final TextInputLayout inputLayout5;
    public final TextInputLayout inputLayout6;
    public final TextInputLayout inputLayout7;
    public final TextInputLayout inputLayout8;
    public final TextInputLayout inputLayout9;
    public final TextInputLayout inputLayout10;
    public final TextInputLayout inputLayout11;
    public final TextInputLayout inputLayout12;
    public final TextView titleText;
    public final TextView subtitleText;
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
        this.layoutTwo = layoutTwo;
        // rememberCheckBox is stored as checkBox, and firstInput and secondInput become input1 and
        // input2.
        this.checkBox = rememberCheckBox;
        this.input1 = firstInput;
        this.input2 = secondInput;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.input10 = input10;
        this.input11 = input11;
        this.input12 = input12;
        this.dropDown1 = dropDown1;
        this.dropDown2 = dropDown2;
        this.dropDown3 = dropDown3;
        this.dropDown4 = dropDown4;
        this.dropDown5 = dropDown5;
        this.dropDown6 = dropDown6;
        this.dropDown7 = dropDown7;
        this.dropDown8 = dropDown8;
        this.infoView = infoView;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.inputLayout1 = inputLayout1;
        this.inputLayout2 = inputLayout2;
        this.inputLayout3 = inputLayout3;
        this.inputLayout4 = inputLayout4;
        this.inputLayout5 = inputLayout5;
        this.inputLayout6 = inputLayout6;
        this.inputLayout7 = inputLayout7;
        this.inputLayout8 = inputLayout8;
        this.inputLayout9 = inputLayout9;
        this.inputLayout10 = inputLayout10;
        this.inputLayout11 = inputLayout11;
        this.inputLayout12 = inputLayout12;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implementations decide how the model is stored and when a rebind is requested.
     */
    public abstract void setViewModel(UserDetailData viewModel);
}
