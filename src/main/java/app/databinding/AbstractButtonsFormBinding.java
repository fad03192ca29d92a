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
    public final LinearLayout actionButtons; // alias of topLayout: the name the layout's binding and callers use

    public final Button cancelButton;
    public final Button btnContinue; // alias of cancelButton: the name the layout's binding and callers use

    public final Button confirmButton;
    public final Button btnPinReset; // alias of confirmButton: the name the layout's binding and callers use

    public final Button helpButton;
    public final Button btnPrevious; // alias of helpButton: the name the layout's binding and callers use

    public final CheckBox agreeCheckBox;
    public final CheckBox cbIsRetypePinVisible; // alias of agreeCheckBox: the name the layout's binding and callers use

    public final LinearLayout formLayout;
    public final LinearLayout detailsContainer; // alias of formLayout: the name the layout's binding and callers use

    public final TextInputEditText inputField;
    public final TextInputEditText etAccountPin; // alias of inputField: the name the layout's binding and callers use

    public final TextView labelText;
    public final TextView firstTimeVideo; // alias of labelText: the name the layout's binding and callers use

    public final TextView hintText;
    public final TextView sectionTitle; // alias of hintText: the name the layout's binding and callers use

    public final TextInputLayout inputLayout;
    public final TextInputLayout tilAccountPin; // alias of inputLayout: the name the layout's binding and callers use

    public final TextView errorText;
    public final TextView tvNeedHelp; // alias of errorText: the name the layout's binding and callers use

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
        this.actionButtons = topLayout;
        this.cancelButton = cancelButton;
        this.btnContinue = cancelButton;
        this.confirmButton = confirmButton;
        this.btnPinReset = confirmButton;
        this.helpButton = helpButton;
        this.btnPrevious = helpButton;
        this.agreeCheckBox = agreeCheckBox;
        this.cbIsRetypePinVisible = agreeCheckBox;
        this.formLayout = formLayout;
        this.detailsContainer = formLayout;
        this.inputField = inputField;
        this.etAccountPin = inputField;
        this.labelText = labelText;
        this.firstTimeVideo = labelText;
        this.hintText = hintText;
        this.sectionTitle = hintText;
        this.inputLayout = inputLayout;
        this.tilAccountPin = inputLayout;
        this.errorText = errorText;
        this.tvNeedHelp = errorText;
    }

}
