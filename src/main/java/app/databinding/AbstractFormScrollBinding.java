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

    public final TextInputEditText inputFirst;

    public final TextInputEditText inputSecond;

    public final TextInputEditText inputThird;

    public final TextInputEditText inputFourth;

    public final MaterialDropDown dropDownFirst;

    public final MaterialDropDown dropDownSecond;

    public final MaterialDropDown dropDownThird;

    public final MaterialDropDown dropDownFourth;

    public final MaterialDropDown dropDownFifth;

    public final LinearLayout contentLayout;

    public final ScrollView scrollView;

    /**
     * Ordinal names only suggest pairing. Inputs, drop-downs and layouts are assigned
     * independently, so matching an input to its layout depends on the caller's argument order.
     */
    public final TextInputLayout layoutFirst;

    public final TextInputLayout layoutSecond;

    public final TextInputLayout layoutThird;

    public final TextInputLayout layoutFourth;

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
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.dropDownFirst = dropDownFirst;
        this.dropDownSecond = dropDownSecond;
        this.dropDownThird = dropDownThird;
        this.dropDownFourth = dropDownFourth;
        this.dropDownFifth = dropDownFifth;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
    }

}
