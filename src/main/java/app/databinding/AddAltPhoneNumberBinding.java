package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * View holder for the alternate phone number form: two text inputs with their layouts, one
 * drop-down and the container.
 */
public abstract class AddAltPhoneNumberBinding extends ViewDataBinding {

    public final TextInputEditText inputFirst;
    public final TextInputEditText edtAltPhone; // alias of inputFirst: the name the layout's binding and callers use

    public final TextInputEditText inputSecond;
    public final TextInputEditText edtPhoneExt; // alias of inputSecond: the name the layout's binding and callers use

    public final MaterialDropDown dropDown;
    public final MaterialDropDown mdPhoneType; // alias of dropDown: the name the layout's binding and callers use

    public final LinearLayout contentLayout;
    public final LinearLayout rootContainer; // alias of contentLayout: the name the layout's binding and callers use

    public final TextInputLayout layoutFirst;
    public final TextInputLayout tilAltPhone; // alias of layoutFirst: the name the layout's binding and callers use

    public final TextInputLayout layoutSecond;
    public final TextInputLayout tilPhoneExt; // alias of layoutSecond: the name the layout's binding and callers use

    /**
     * Inputs and layouts are passed separately, so their relative order is the only thing tying
     * each to its counterpart.
     */
    protected AddAltPhoneNumberBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText inputFirst, TextInputEditText inputSecond, MaterialDropDown dropDown
        , LinearLayout contentLayout, TextInputLayout layoutFirst, TextInputLayout layoutSecond
        ) {
        super(bindingComponent, root, localFieldCount);
        this.inputFirst = inputFirst;
        this.edtAltPhone = inputFirst;
        this.inputSecond = inputSecond;
        this.edtPhoneExt = inputSecond;
        this.dropDown = dropDown;
        this.mdPhoneType = dropDown;
        this.contentLayout = contentLayout;
        this.rootContainer = contentLayout;
        this.layoutFirst = layoutFirst;
        this.tilAltPhone = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.tilPhoneExt = layoutSecond;
    }

}
