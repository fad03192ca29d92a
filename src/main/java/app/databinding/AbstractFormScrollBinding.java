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

    public final CheckBox cbIsPasswordVisible;

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    public final TextInputEditText edtMiddle;

    public final MaterialDropDown mdCountry;

    public final MaterialDropDown mdIdentificationType;

    public final MaterialDropDown mdState;

    public final MaterialDropDown mdSuffix;

    public final MaterialDropDown mdTitle;

    public final LinearLayout rootContainer;

    public final ScrollView scrollView;

    /**
     * Ordinal names only suggest pairing. Inputs, drop-downs and layouts are assigned
     * independently, so matching an input to its layout depends on the caller's argument order.
     */
    public final TextInputLayout tilFirstName;

    public final TextInputLayout tilLastName;

    public final TextInputLayout tilLicenseNumber;

    public final TextInputLayout tilMiddle;

    /**
     * Order: bottom actions, check box, four inputs, five drop-downs, content, scroll, four
     * layouts. Each same-typed run accepts misordered arguments without a compile error.
     */
    protected AbstractFormScrollBinding(Object bindingComponent, View root, int localFieldCount
        , BottomActionsView bottomActions, CheckBox cbIsPasswordVisible, TextInputEditText inputFirst
        , TextInputEditText inputSecond, TextInputEditText inputThird, TextInputEditText edtMiddle
        , MaterialDropDown mdCountry, MaterialDropDown mdIdentificationType, MaterialDropDown mdState
        , MaterialDropDown mdSuffix, MaterialDropDown mdTitle, LinearLayout rootContainer
        , ScrollView scrollView, TextInputLayout tilFirstName, TextInputLayout tilLastName
        , TextInputLayout tilLicenseNumber, TextInputLayout tilMiddle) {
        super(bindingComponent, root, localFieldCount);
        this.bottomActions = bottomActions;
        this.cbIsPasswordVisible = cbIsPasswordVisible;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.edtMiddle = edtMiddle;
        this.mdCountry = mdCountry;
        this.mdIdentificationType = mdIdentificationType;
        this.mdState = mdState;
        this.mdSuffix = mdSuffix;
        this.mdTitle = mdTitle;
        this.rootContainer = rootContainer;
        this.scrollView = scrollView;
        this.tilFirstName = tilFirstName;
        this.tilLastName = tilLastName;
        this.tilLicenseNumber = tilLicenseNumber;
        this.tilMiddle = tilMiddle;
    }

    // Names the screens use for these views (their ids in the layout).
    public TextInputEditText getEdtLicenseNumber() { return inputThird; }
}
