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
    public final AppCompatImageButton helpButton;
    public final AppCompatImageButton closeButton;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final CardView cardFourth;
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxThree;
    public final CheckBox checkBoxFour;
    public final SecurityQuestionComponent questionComponent;

    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextInputEditText inputThree;
    public final TextInputEditText inputFour;
    public final TextInputEditText inputFive;

    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;

    public final ScrollView scrollView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView noteText;

    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutTwo;
    public final TextInputLayout inputLayoutThree;
    public final TextInputLayout inputLayoutFour;
    public final TextInputLayout inputLayoutFive;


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
        this.helpButton = helpButton;
        this.closeButton = closeButton;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;

        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.questionComponent = questionComponent;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.inputFour = inputFour;
        this.inputFive = inputFive;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
        this.inputLayoutFive = inputLayoutFive;
    }
}
