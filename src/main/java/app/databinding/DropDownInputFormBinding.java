package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Two drop-downs and two text inputs, each with a layout, in two containers, plus a button.
 */
public abstract class DropDownInputFormBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    public final Button btnSearch; // alias of button: the name the layout's binding and callers use
    @NonNull
    public final MaterialDropDown firstDropDown;
    public final MaterialDropDown dropDownLicensePlateState; // alias of firstDropDown: the name the layout's binding and callers use
    @NonNull
    public final MaterialDropDown secondDropDown;
    public final MaterialDropDown dropDownLicensePlateType; // alias of secondDropDown: the name the layout's binding and callers use
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final TextInputEditText secondInputText;
    public final TextInputEditText etZipCode; // alias of secondInputText: the name the find-my-tolls screen uses
    @NonNull
    public final TextInputLayout inputLayout;
    public final TextInputLayout tilLicensePlateNumber; // alias of inputLayout: the name the layout's binding and callers use
    @NonNull
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout tilZipCode; // alias of secondInputLayout: the name the layout's binding and callers use
    @NonNull
    public final LinearLayout container;
    public final LinearLayout viewContentFindMyToll; // alias of container: the name the layout's binding and callers use
    @NonNull
    public final LinearLayout secondContainer;
    public final LinearLayout viewTitleFindMyToll; // alias of secondContainer: the name the layout's binding and callers use

    /**
     * Every parameter after the button comes in a same-typed pair (drop-downs, edits, layouts,
     * containers). A swapped pair compiles silently, so keep the first and second order.
     */
    protected DropDownInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , MaterialDropDown firstDropDown
        , MaterialDropDown secondDropDown
        , TextInputEditText inputText
        , TextInputEditText secondInputText
        , TextInputLayout inputLayout
        , TextInputLayout secondInputLayout
        , LinearLayout container
        , LinearLayout secondContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.btnSearch = button;
        this.firstDropDown = firstDropDown;
        this.dropDownLicensePlateState = firstDropDown;
        this.secondDropDown = secondDropDown;
        this.dropDownLicensePlateType = secondDropDown;
        this.inputText = inputText;
        this.secondInputText = secondInputText;
        this.etZipCode = secondInputText;
        this.inputLayout = inputLayout;
        this.tilLicensePlateNumber = inputLayout;
        this.secondInputLayout = secondInputLayout;
        this.tilZipCode = secondInputLayout;
        this.container = container;
        this.viewContentFindMyToll = container;
        this.secondContainer = secondContainer;
        this.viewTitleFindMyToll = secondContainer;
    }

}
