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
    public final TextInputEditText etConfirmPassword;

    public final ScrollView stepOneScrollview;

    public final LinearLayout detailsContainer;

    public final CheckBox cbIsRetypePasswordVisible;

    public final LinearLayout actionButtons;

    public final TextInputLayout tilRetypePassword;

    public final TextView tvNewPass;

    public final TextInputEditText answerTwoInput;

    public final InfoView infoView;

    public final TextInputLayout tilPassword;

    public final Button btnPrevious;

    public final Button btnContinue;

    public final CheckBox cbIsPasswordVisible;

    public final SecurityQuestionComponent componentSecurityQuestion;

    /**
     * Argument order matters because the types pair up: two Buttons, two CheckBoxes, two
     * TextInputEditTexts and two TextInputLayouts. Passing answerOne and answerTwo, or submit and
     * skip, the other way round still compiles.
     */
    protected SecurityQuestionsBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout actionButtons, Button btnContinue, Button btnPrevious,
            CheckBox cbIsPasswordVisible, CheckBox cbIsRetypePasswordVisible, SecurityQuestionComponent componentSecurityQuestion,
            LinearLayout detailsContainer, TextInputEditText etConfirmPassword,
            TextInputEditText answerTwoInput, InfoView infoView, ScrollView stepOneScrollview,
            TextInputLayout tilPassword, TextInputLayout tilRetypePassword, TextView tvNewPass) {
        // The base class keeps the root and the component; the rest only stores the references.
        super(bindingComponent, root, localFieldCount);
        this.actionButtons = actionButtons;
        this.btnContinue = btnContinue;
        this.btnPrevious = btnPrevious;
        this.cbIsPasswordVisible = cbIsPasswordVisible;
        this.cbIsRetypePasswordVisible = cbIsRetypePasswordVisible;
        this.componentSecurityQuestion = componentSecurityQuestion;
        this.detailsContainer = detailsContainer;
        this.etConfirmPassword = etConfirmPassword;
        this.answerTwoInput = answerTwoInput;
        this.infoView = infoView;
        this.stepOneScrollview = stepOneScrollview;
        this.tilPassword = tilPassword;
        this.tilRetypePassword = tilRetypePassword;
        this.tvNewPass = tvNewPass;
    }
}
