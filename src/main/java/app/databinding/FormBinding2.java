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
    public final CheckBox cbIsPasswordVisible; // alias of rememberCheckBox: the name the layout's binding and callers use
    public final TextInputEditText firstInput;
    public final TextInputEditText etPassword; // alias of firstInput: the name the layout's binding and callers use
    public final TextInputEditText secondInput;
    public final TextInputEditText etUsername; // alias of secondInput: the name the layout's binding and callers use
    public final MaterialDropDown dropDown;
    public final MaterialDropDown mdUsername; // alias of dropDown: the name the layout's binding and callers use
    public final TextInputLayout firstLayout;
    public final TextInputLayout tilPassword; // alias of firstLayout: the name the layout's binding and callers use
    public final TextInputLayout secondLayout;
    public final TextInputLayout tilUsername; // alias of secondLayout: the name the layout's binding and callers use
    public final InfoView infoView;
    public final TextView titleText;
    public final TextView tvForgotPassword; // alias of titleText: the name the layout's binding and callers use
    public final TextView subtitleText;
    public final TextView tvForgotUsername; // alias of subtitleText: the name the layout's binding and callers use

    /**
     * Arguments are positional with repeated types (two TextInputEditText, two TextInputLayout,
     * two TextView). A swap compiles but binds the wrong view.
     */
    protected FormBinding2(Object bindingComponent, View root, int localFieldCount, CheckBox rememberCheckBox
            , TextInputEditText firstInput, TextInputEditText secondInput, MaterialDropDown dropDown
            , TextInputLayout firstLayout, TextInputLayout secondLayout, InfoView infoView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.rememberCheckBox = rememberCheckBox;
        this.cbIsPasswordVisible = rememberCheckBox;
        this.firstInput = firstInput;
        this.etPassword = firstInput;
        this.secondInput = secondInput;
        this.etUsername = secondInput;
        this.dropDown = dropDown;
        this.mdUsername = dropDown;
        this.firstLayout = firstLayout;
        this.tilPassword = firstLayout;
        this.secondLayout = secondLayout;
        this.tilUsername = secondLayout;
        this.infoView = infoView;
        this.titleText = titleText;
        this.tvForgotPassword = titleText;
        this.subtitleText = subtitleText;
        this.tvForgotUsername = subtitleText;

    }

    // Names the screens use for these views (their ids in the layout).
    public TextView getTitleText() { return tvForgotPassword; }
    public TextView getSubtitleText() { return tvForgotUsername; }
}
