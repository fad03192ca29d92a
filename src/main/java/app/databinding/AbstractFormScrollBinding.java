package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.utils.customview.BottomActionsView;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * View holder for a scrolling form. Every field is final and is set once by the constructor.
 */
public abstract class AbstractFormScrollBinding extends ViewDataBinding {

    public final BottomActionsView bottomActions;

    public final CheckBox checkBox;
    public final CheckBox cbIsPasswordVisible; // alias of checkBox: the name the layout's binding and callers use

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    public final TextInputEditText inputFourth;
    public final TextInputEditText edtMiddle; // alias of inputFourth: the name the layout's binding and callers use

    public final MaterialDropDown dropDownFirst;
    public final MaterialDropDown mdCountry; // alias of dropDownFirst: the name the layout's binding and callers use

    public final MaterialDropDown dropDownSecond;
    public final MaterialDropDown mdIdentificationType; // alias of dropDownSecond: the name the layout's binding and callers use

    public final MaterialDropDown dropDownThird;
    public final MaterialDropDown mdState; // alias of dropDownThird: the name the layout's binding and callers use

    public final MaterialDropDown dropDownFourth;
    public final MaterialDropDown mdSuffix; // alias of dropDownFourth: the name the layout's binding and callers use

    public final MaterialDropDown dropDownFifth;
    public final MaterialDropDown mdTitle; // alias of dropDownFifth: the name the layout's binding and callers use

    public final LinearLayout contentLayout;
    public final LinearLayout rootContainer; // alias of contentLayout: the name the layout's binding and callers use

    public final ScrollView scrollView;

    /**
     * Ordinal names only suggest pairing. Inputs, drop-downs and layouts are assigned
     * independently, so matching an input to its layout depends on the caller's argument order.
     */
    public final TextInputLayout layoutFirst;
    public final TextInputLayout tilFirstName; // alias of layoutFirst: the name the layout's binding and callers use

    public final TextInputLayout layoutSecond;
    public final TextInputLayout tilLastName; // alias of layoutSecond: the name the layout's binding and callers use

    public final TextInputLayout layoutThird;
    public final TextInputLayout tilLicenseNumber; // alias of layoutThird: the name the layout's binding and callers use

    public final TextInputLayout layoutFourth;
    public final TextInputLayout tilMiddle; // alias of layoutFourth: the name the layout's binding and callers use

    /**
     * Order: bottom actions, check box, four inputs, five drop-downs, content, scroll, four
     * layouts. Each same-typed run accepts misordered arguments without a compile error.
     */
    protected AbstractFormScrollBinding(Object bindingComponent, View root, int localFieldCount
        , BottomActionsView bottomActions, CheckBox checkBox, TextInputEditText inputFirst
        , TextInputEditText inputSecond, TextInputEditText inputThird, TextInputEditText inputFourth
        , MaterialDropDown dropDownFirst, MaterialDropDown dropDownSecond, MaterialDropDown dropDownThird
        , MaterialDropDown dropDownFourth, MaterialDropDown dropDownFifth, LinearLayout contentLayout
        , ScrollView scrollView, TextInputLayout layoutFirst, TextInputLayout layoutSecond
        , TextInputLayout layoutThird, TextInputLayout layoutFourth) {
        super(bindingComponent, root, localFieldCount);
        this.bottomActions = bottomActions;
        this.checkBox = checkBox;
        this.cbIsPasswordVisible = checkBox;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.edtMiddle = inputFourth;
        this.dropDownFirst = dropDownFirst;
        this.mdCountry = dropDownFirst;
        this.dropDownSecond = dropDownSecond;
        this.mdIdentificationType = dropDownSecond;
        this.dropDownThird = dropDownThird;
        this.mdState = dropDownThird;
        this.dropDownFourth = dropDownFourth;
        this.mdSuffix = dropDownFourth;
        this.dropDownFifth = dropDownFifth;
        this.mdTitle = dropDownFifth;
        this.contentLayout = contentLayout;
        this.rootContainer = contentLayout;
        this.scrollView = scrollView;
        this.layoutFirst = layoutFirst;
        this.tilFirstName = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.tilLastName = layoutSecond;
        this.layoutThird = layoutThird;
        this.tilLicenseNumber = layoutThird;
        this.layoutFourth = layoutFourth;
        this.tilMiddle = layoutFourth;
    }

    // Names the screens use for these views (their ids in the layout).
    public TextInputEditText getEdtLicenseNumber() { return inputThird; }
}
