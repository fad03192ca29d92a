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

    public final TextInputEditText inputSecond;

    public final MaterialDropDown dropDown;

    public final LinearLayout contentLayout;

    public final TextInputLayout layoutFirst;

    public final TextInputLayout layoutSecond;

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
        this.inputSecond = inputSecond;
        this.dropDown = dropDown;
        this.contentLayout = contentLayout;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
    }

}
