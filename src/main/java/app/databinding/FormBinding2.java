package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base that holds view references for a short form with a remember checkbox, two inputs, a
 * dropdown, an info view and title texts.
 */
public abstract class FormBinding2 extends ViewDataBinding {

    public final CheckBox rememberCheckBox;
    public final TextInputEditText firstInput;
    public final TextInputEditText secondInput;
    public final MaterialDropDown dropDown;
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final InfoView infoView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments are positional with repeated types (two TextInputEditText, two TextInputLayout,
     * two TextView). A swap compiles but binds the wrong view.
     */
    protected FormBinding2(Object bindingComponent, View root, int localFieldCount, CheckBox rememberCheckBox
            , TextInputEditText firstInput, TextInputEditText secondInput, MaterialDropDown dropDown
            , TextInputLayout firstLayout, TextInputLayout secondLayout, InfoView infoView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.rememberCheckBox = rememberCheckBox;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.dropDown = dropDown;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.infoView = infoView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;

    }
}
