package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.SecurityQuestionComponent;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Holds the security question screen's views. Every field is final and set once in the
 * constructor; nothing is bound here.
 */
public abstract class SecurityQuestionsBinding extends ViewDataBinding {
    public final BottomActionsView bottomActions;
    public final AppCompatImageButton btnEditPasswordSignup;
    public final AppCompatImageButton btnEditPinSignup;
    public final AppCompatImageButton btnEditUsernameSignup;
    public final CardView cardCreateUsername;
    public final CardView cardNewPassword;
    public final CardView cardPin;
    public final CardView cardSecurityQuestions;
    public final CheckBox cbIsPasswordVisible;
    public final CheckBox cbIsPinVisible;
    public final CheckBox cbIsRetypePasswordVisible;
    public final CheckBox cbIsRetypePinVisible;
    public final SecurityQuestionComponent componentSecurityQuestion;

    public final TextInputEditText edtNewPassword;
    public final TextInputEditText edtPin;
    public final TextInputEditText edtRetypePassword;
    public final TextInputEditText edtRetypePin;
    public final TextInputEditText edtUsername;

    public final ImageView ivHelpPassword;
    public final ImageView ivHelpPin;
    public final ImageView ivHelpUsername;

    public final ScrollView signUpSecurityScrollView;
    public final TextView textLabelCreateUsername;
    public final TextView textLabelNewPassword;
    public final TextView textLabelPin;

    public final TextInputLayout tilPassword;
    public final TextInputLayout tilPin;
    public final TextInputLayout tilRetypePassword;
    public final TextInputLayout tilRetypePin;
    public final TextInputLayout tilUsername;


    /**
     * The parameters have long same-typed runs: three image buttons, four cards, four checkboxes,
     * five edit texts, three images, three texts and five input layouts. Arguments match by
     * position only, so a transposition inside a run compiles but attaches the wrong view.
     * Subclasses must keep exactly this order.
     */
    protected SecurityQuestionsBinding(Object bindingComponent, View root, int localFieldCount, BottomActionsView bottomActions, AppCompatImageButton btnEditPasswordSignup, AppCompatImageButton btnEditPinSignup, AppCompatImageButton btnEditUsernameSignup, CardView cardCreateUsername, CardView cardNewPassword, CardView cardPin, CardView cardSecurityQuestions, CheckBox cbIsPasswordVisible, CheckBox cbIsPinVisible, CheckBox cbIsRetypePasswordVisible, CheckBox cbIsRetypePinVisible, SecurityQuestionComponent componentSecurityQuestion, TextInputEditText edtNewPassword, TextInputEditText edtPin, TextInputEditText edtRetypePassword, TextInputEditText edtRetypePin, TextInputEditText edtUsername, ImageView ivHelpPassword, ImageView ivHelpPin, ImageView ivHelpUsername, ScrollView signUpSecurityScrollView, TextView textLabelCreateUsername, TextView textLabelNewPassword, TextView textLabelPin, TextInputLayout tilPassword, TextInputLayout tilPin, TextInputLayout tilRetypePassword, TextInputLayout tilRetypePin, TextInputLayout tilUsername) {
        super(bindingComponent, root, localFieldCount);

        this.bottomActions = bottomActions;
        this.btnEditPasswordSignup = btnEditPasswordSignup;
        this.btnEditPinSignup = btnEditPinSignup;
        this.btnEditUsernameSignup = btnEditUsernameSignup;
        this.cardCreateUsername = cardCreateUsername;
        this.cardNewPassword = cardNewPassword;
        this.cardPin = cardPin;
        this.cardSecurityQuestions = cardSecurityQuestions;
        this.cbIsPasswordVisible = cbIsPasswordVisible;
        this.cbIsPinVisible = cbIsPinVisible;

        this.cbIsRetypePasswordVisible = cbIsRetypePasswordVisible;
        this.cbIsRetypePinVisible = cbIsRetypePinVisible;
        this.componentSecurityQuestion = componentSecurityQuestion;
        this.edtNewPassword = edtNewPassword;
        this.edtPin = edtPin;
        this.edtRetypePassword = edtRetypePassword;
        this.edtRetypePin = edtRetypePin;
        this.edtUsername = edtUsername;
        this.ivHelpPassword = ivHelpPassword;
        this.ivHelpPin = ivHelpPin;
        this.ivHelpUsername = ivHelpUsername;
        this.signUpSecurityScrollView = signUpSecurityScrollView;
        this.textLabelCreateUsername = textLabelCreateUsername;
        this.textLabelNewPassword = textLabelNewPassword;
        this.textLabelPin = textLabelPin;
        this.tilPassword = tilPassword;
        this.tilPin = tilPin;
        this.tilRetypePassword = tilRetypePassword;
        this.tilRetypePin = tilRetypePin;
        this.tilUsername = tilUsername;
    }
}
