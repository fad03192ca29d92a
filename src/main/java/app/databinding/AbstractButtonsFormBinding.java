package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View holder for a form with cancel, confirm and help buttons, an agreement check box and one
 * text input. Fields are set once by the constructor.
 */
public abstract class AbstractButtonsFormBinding extends ViewDataBinding {

    public final LinearLayout topLayout;

    public final Button cancelButton;

    public final Button confirmButton;

    public final Button helpButton;

    public final CheckBox agreeCheckBox;

    public final LinearLayout formLayout;

    public final TextInputEditText inputField;

    public final TextView labelText;

    public final TextView hintText;

    public final TextInputLayout inputLayout;

    public final TextView errorText;

    /**
     * Three Buttons and then three TextViews split by other types. Within each run, order decides
     * which view each field gets.
     */
    protected AbstractButtonsFormBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout topLayout, Button cancelButton, Button confirmButton, Button helpButton
        , CheckBox agreeCheckBox, LinearLayout formLayout, TextInputEditText inputField, TextView labelText
        , TextView hintText, TextInputLayout inputLayout, TextView errorText) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.helpButton = helpButton;
        this.agreeCheckBox = agreeCheckBox;
        this.formLayout = formLayout;
        this.inputField = inputField;
        this.labelText = labelText;
        this.hintText = hintText;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
    }

}
