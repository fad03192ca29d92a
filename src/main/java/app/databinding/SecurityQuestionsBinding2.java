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

    public final ScrollView scrollContainer;

    public final LinearLayout answersContainer;

    public final CheckBox rememberCheckBox;

    public final LinearLayout questionContainer;

    public final TextInputLayout answerTwoLayout;

    public final TextView titleText;

    public final TextInputEditText answerTwoInput;

    public final InfoView infoView;

    public final TextInputLayout answerOneLayout;

    public final Button skipButton;

    public final Button submitButton;

    public final CheckBox agreeCheckBox;

    public final SecurityQuestionComponent questionView;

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
        this.submitButton = submitButton;
        this.skipButton = skipButton;
        this.agreeCheckBox = agreeCheckBox;
        this.rememberCheckBox = rememberCheckBox;
        this.questionView = questionView;
        this.answersContainer = answersContainer;
        this.answerOneInput = answerOneInput;
        this.answerTwoInput = answerTwoInput;
        this.infoView = infoView;
        this.scrollContainer = scrollContainer;
        this.answerOneLayout = answerOneLayout;
        this.answerTwoLayout = answerTwoLayout;
        this.titleText = titleText;
    }
}
