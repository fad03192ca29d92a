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
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton btnEditPasswordSignup; // alias of backButton: the name the layout's binding and callers use
    public final AppCompatImageButton helpButton;
    public final AppCompatImageButton btnEditPinSignup; // alias of helpButton: the name the layout's binding and callers use
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton btnEditUsernameSignup; // alias of closeButton: the name the layout's binding and callers use
    public final CardView cardFirst;
    public final CardView cardCreateUsername; // alias of cardFirst: the name the layout's binding and callers use
    public final CardView cardSecond;
    public final CardView cardNewPassword; // alias of cardSecond: the name the layout's binding and callers use
    public final CardView cardThird;
    public final CardView cardPin; // alias of cardThird: the name the layout's binding and callers use
    public final CardView cardFourth;
    public final CardView cardSecurityQuestions; // alias of cardFourth: the name the layout's binding and callers use
    public final CheckBox checkBoxOne;
    public final CheckBox cbIsPasswordVisible; // alias of checkBoxOne: the name the layout's binding and callers use
    public final CheckBox checkBoxTwo;
    public final CheckBox cbIsPinVisible; // alias of checkBoxTwo: the name the layout's binding and callers use
    public final CheckBox checkBoxThree;
    public final CheckBox cbIsRetypePasswordVisible; // alias of checkBoxThree: the name the layout's binding and callers use
    public final CheckBox checkBoxFour;
    public final CheckBox cbIsRetypePinVisible; // alias of checkBoxFour: the name the layout's binding and callers use
    public final SecurityQuestionComponent questionComponent;
    public final SecurityQuestionComponent componentSecurityQuestion; // alias of questionComponent: the name the layout's binding and callers use

    public final TextInputEditText inputOne;
    public final TextInputEditText edtNewPassword; // alias of inputOne: the name the layout's binding and callers use
    public final TextInputEditText edtPassword; // alias of inputOne: the name the sign-up credentials step uses
    public final TextInputEditText inputTwo;
    public final TextInputEditText edtPin; // alias of inputTwo: the name the layout's binding and callers use
    public final TextInputEditText inputThree;
    public final TextInputEditText edtRetypePassword; // alias of inputThree: the name the layout's binding and callers use
    public final TextInputEditText inputFour;
    public final TextInputEditText edtRetypePin; // alias of inputFour: the name the layout's binding and callers use
    public final TextInputEditText inputFive;
    public final TextInputEditText edtUsername; // alias of inputFive: the name the layout's binding and callers use
    public final TextInputEditText usernameInput; // alias of inputFive: the name the sign-up credentials step uses

    public final ImageView imageFirst;
    public final ImageView ivHelpPassword; // alias of imageFirst: the name the layout's binding and callers use
    public final ImageView imageSecond;
    public final ImageView ivHelpPin; // alias of imageSecond: the name the layout's binding and callers use
    public final ImageView imageThird;
    public final ImageView ivHelpUsername; // alias of imageThird: the name the layout's binding and callers use

    public final ScrollView scrollView;
    public final ScrollView signUpSecurityScrollView; // alias of scrollView: the name the layout's binding and callers use
    public final TextView titleText;
    public final TextView textLabelCreateUsername; // alias of titleText: the name the layout's binding and callers use
    public final TextView subtitleText;
    public final TextView textLabelNewPassword; // alias of subtitleText: the name the layout's binding and callers use
    public final TextView noteText;
    public final TextView textLabelPin; // alias of noteText: the name the layout's binding and callers use

    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout tilPassword; // alias of inputLayoutOne: the name the layout's binding and callers use
    public final TextInputLayout inputLayoutTwo;
    public final TextInputLayout tilPin; // alias of inputLayoutTwo: the name the layout's binding and callers use
    public final TextInputLayout inputLayoutThree;
    public final TextInputLayout tilRetypePassword; // alias of inputLayoutThree: the name the layout's binding and callers use
    public final TextInputLayout inputLayoutFour;
    public final TextInputLayout tilRetypePin; // alias of inputLayoutFour: the name the layout's binding and callers use
    public final TextInputLayout inputLayoutFive;
    public final TextInputLayout tilUsername; // alias of inputLayoutFive: the name the layout's binding and callers use


    /**
     * The parameters have long same-typed runs: three image buttons, four cards, four checkboxes,
     * five edit texts, three images, three texts and five input layouts. Arguments match by
     * position only, so a transposition inside a run compiles but attaches the wrong view.
     * Subclasses must keep exactly this order.
     */
    protected SecurityQuestionsBinding(Object bindingComponent, View root, int localFieldCount, BottomActionsView bottomActions, AppCompatImageButton backButton, AppCompatImageButton helpButton, AppCompatImageButton closeButton, CardView cardFirst, CardView cardSecond, CardView cardThird, CardView cardFourth, CheckBox checkBoxOne, CheckBox checkBoxTwo, CheckBox checkBoxThree, CheckBox checkBoxFour, SecurityQuestionComponent questionComponent, TextInputEditText inputOne, TextInputEditText inputTwo, TextInputEditText inputThree, TextInputEditText inputFour, TextInputEditText inputFive, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ScrollView scrollView, TextView titleText, TextView subtitleText, TextView noteText, TextInputLayout inputLayoutOne, TextInputLayout inputLayoutTwo, TextInputLayout inputLayoutThree, TextInputLayout inputLayoutFour, TextInputLayout inputLayoutFive) {
        super(bindingComponent, root, localFieldCount);

        this.bottomActions = bottomActions;
        this.backButton = backButton;
        this.btnEditPasswordSignup = backButton;
        this.helpButton = helpButton;
        this.btnEditPinSignup = helpButton;
        this.closeButton = closeButton;
        this.btnEditUsernameSignup = closeButton;
        this.cardFirst = cardFirst;
        this.cardCreateUsername = cardFirst;
        this.cardSecond = cardSecond;
        this.cardNewPassword = cardSecond;
        this.cardThird = cardThird;
        this.cardPin = cardThird;
        this.cardFourth = cardFourth;
        this.cardSecurityQuestions = cardFourth;
        this.checkBoxOne = checkBoxOne;
        this.cbIsPasswordVisible = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.cbIsPinVisible = checkBoxTwo;

        this.checkBoxThree = checkBoxThree;
        this.cbIsRetypePasswordVisible = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.cbIsRetypePinVisible = checkBoxFour;
        this.questionComponent = questionComponent;
        this.componentSecurityQuestion = questionComponent;
        this.inputOne = inputOne;
        this.edtNewPassword = inputOne;
        this.edtPassword = inputOne;
        this.inputTwo = inputTwo;
        this.edtPin = inputTwo;
        this.inputThree = inputThree;
        this.edtRetypePassword = inputThree;
        this.inputFour = inputFour;
        this.edtRetypePin = inputFour;
        this.inputFive = inputFive;
        this.edtUsername = inputFive;
        this.usernameInput = inputFive;
        this.imageFirst = imageFirst;
        this.ivHelpPassword = imageFirst;
        this.imageSecond = imageSecond;
        this.ivHelpPin = imageSecond;
        this.imageThird = imageThird;
        this.ivHelpUsername = imageThird;
        this.scrollView = scrollView;
        this.signUpSecurityScrollView = scrollView;
        this.titleText = titleText;
        this.textLabelCreateUsername = titleText;
        this.subtitleText = subtitleText;
        this.textLabelNewPassword = subtitleText;
        this.noteText = noteText;
        this.textLabelPin = noteText;
        this.inputLayoutOne = inputLayoutOne;
        this.tilPassword = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.tilPin = inputLayoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.tilRetypePassword = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
        this.tilRetypePin = inputLayoutFour;
        this.inputLayoutFive = inputLayoutFive;
        this.tilUsername = inputLayoutFive;
    }
}
