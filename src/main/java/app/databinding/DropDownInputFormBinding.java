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
 * Two drop-downs and two text inputs, each with a layout, in two containers, plus a btnSearch.
 */
public abstract class DropDownInputFormBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final MaterialDropDown dropDownLicensePlateState;
    @NonNull
    public final MaterialDropDown dropDownLicensePlateType;
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final TextInputEditText secondInputText;
    @NonNull
    public final TextInputLayout tilLicensePlateNumber;
    @NonNull
    public final TextInputLayout tilZipCode;
    @NonNull
    public final LinearLayout viewContentFindMyToll;
    @NonNull
    public final LinearLayout viewTitleFindMyToll;

    /**
     * Every parameter after the btnSearch comes in a same-typed pair (drop-downs, edits, layouts,
     * containers). A swapped pair compiles silently, so keep the first and second order.
     */
    protected DropDownInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSearch
        , MaterialDropDown dropDownLicensePlateState
        , MaterialDropDown dropDownLicensePlateType
        , TextInputEditText inputText
        , TextInputEditText secondInputText
        , TextInputLayout tilLicensePlateNumber
        , TextInputLayout tilZipCode
        , LinearLayout viewContentFindMyToll
        , LinearLayout viewTitleFindMyToll
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.dropDownLicensePlateState = dropDownLicensePlateState;
        this.dropDownLicensePlateType = dropDownLicensePlateType;
        this.inputText = inputText;
        this.secondInputText = secondInputText;
        this.tilLicensePlateNumber = tilLicensePlateNumber;
        this.tilZipCode = tilZipCode;
        this.viewContentFindMyToll = viewContentFindMyToll;
        this.viewTitleFindMyToll = viewTitleFindMyToll;
    }

}
