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

    public final TextInputEditText edtAltPhone;

    public final TextInputEditText edtPhoneExt;

    public final MaterialDropDown mdPhoneType;

    public final LinearLayout rootContainer;

    public final TextInputLayout tilAltPhone;

    public final TextInputLayout tilPhoneExt;

    /**
     * Inputs and layouts are passed separately, so their relative order is the only thing tying
     * each to its counterpart.
     */
    protected AddAltPhoneNumberBinding(Object bindingComponent, View root, int localFieldCount
        , TextInputEditText edtAltPhone, TextInputEditText edtPhoneExt, MaterialDropDown mdPhoneType
        , LinearLayout rootContainer, TextInputLayout tilAltPhone, TextInputLayout tilPhoneExt
        ) {
        super(bindingComponent, root, localFieldCount);
        this.edtAltPhone = edtAltPhone;
        this.edtPhoneExt = edtPhoneExt;
        this.mdPhoneType = mdPhoneType;
        this.rootContainer = rootContainer;
        this.tilAltPhone = tilAltPhone;
        this.tilPhoneExt = tilPhoneExt;
    }

}
