package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.SecurityQuestionComponent;
import com.dorrario.md.ui.customView.InfoView;

/**
 * Holds the views of a two-answer security-question layout. The fields are final and assigned
 * exactly once.
 */
public abstract class SecurityQuestionsBinding2 extends ViewDataBinding {
    public final TextInputEditText answerOneInput;
    public final TextInputEditText etConfirmPassword; // alias of answerOneInput: the name the layout's binding and callers use

    public final ScrollView scrollContainer;
    public final ScrollView stepOneScrollview; // alias of scrollContainer: the name the layout's binding and callers use

    public final LinearLayout answersContainer;
    public final LinearLayout detailsContainer; // alias of answersContainer: the name the layout's binding and callers use

    public final CheckBox rememberCheckBox;
    public final CheckBox cbIsRetypePasswordVisible; // alias of rememberCheckBox: the name the layout's binding and callers use

    public final LinearLayout questionContainer;
    public final LinearLayout actionButtons; // alias of questionContainer: the name the layout's binding and callers use

    public final TextInputLayout answerTwoLayout;
    public final TextInputLayout tilRetypePassword; // alias of answerTwoLayout: the name the layout's binding and callers use

    public final TextView titleText;
    public final TextView tvNewPass; // alias of titleText: the name the layout's binding and callers use

    public final TextInputEditText answerTwoInput;
    public final TextInputEditText etPassword; // alias of answerTwoInput: the name the validation step's code uses

    public final InfoView infoView;

    public final TextInputLayout answerOneLayout;
    public final TextInputLayout tilPassword; // alias of answerOneLayout: the name the layout's binding and callers use

    public final Button skipButton;
    public final Button btnPrevious; // alias of skipButton: the name the layout's binding and callers use

    public final Button submitButton;
    public final Button btnContinue; // alias of submitButton: the name the layout's binding and callers use

    public final CheckBox agreeCheckBox;
    public final CheckBox cbIsPasswordVisible; // alias of agreeCheckBox: the name the layout's binding and callers use

    public final SecurityQuestionComponent questionView;
    public final SecurityQuestionComponent componentSecurityQuestion; // alias of questionView: the name the layout's binding and callers use

    /**
     * Argument order matters because the types pair up: two Buttons, two CheckBoxes, two
     * TextInputEditTexts and two TextInputLayouts. Passing answerOne and answerTwo, or submit and
     * skip, the other way round still compiles.
     */
    protected SecurityQuestionsBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout questionContainer, Button submitButton, Button skipButton,
            CheckBox agreeCheckBox, CheckBox rememberCheckBox, SecurityQuestionComponent questionView,
            LinearLayout answersContainer, TextInputEditText answerOneInput,
            TextInputEditText answerTwoInput, InfoView infoView, ScrollView scrollContainer,
            TextInputLayout answerOneLayout, TextInputLayout answerTwoLayout, TextView titleText) {
        // The base class keeps the root and the component; the rest only stores the references.
        super(bindingComponent, root, localFieldCount);
        this.questionContainer = questionContainer;
        this.actionButtons = questionContainer;
        this.submitButton = submitButton;
        this.btnContinue = submitButton;
        this.skipButton = skipButton;
        this.btnPrevious = skipButton;
        this.agreeCheckBox = agreeCheckBox;
        this.cbIsPasswordVisible = agreeCheckBox;
        this.rememberCheckBox = rememberCheckBox;
        this.cbIsRetypePasswordVisible = rememberCheckBox;
        this.questionView = questionView;
        this.componentSecurityQuestion = questionView;
        this.answersContainer = answersContainer;
        this.detailsContainer = answersContainer;
        this.answerOneInput = answerOneInput;
        this.etConfirmPassword = answerOneInput;
        this.answerTwoInput = answerTwoInput;
        this.etPassword = answerTwoInput;
        this.infoView = infoView;
        this.scrollContainer = scrollContainer;
        this.stepOneScrollview = scrollContainer;
        this.answerOneLayout = answerOneLayout;
        this.tilPassword = answerOneLayout;
        this.answerTwoLayout = answerTwoLayout;
        this.tilRetypePassword = answerTwoLayout;
        this.titleText = titleText;
        this.tvNewPass = titleText;
    }
}
