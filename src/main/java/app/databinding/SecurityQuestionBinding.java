package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.SecurityQuestionComponent;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base binding with three check boxes, three question drop-downs, answer, confirm and hint inputs
 * with their layouts, a questions container, a submit button and a title.
 */
public abstract class SecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxFirst;

  @NonNull
  public final CheckBox checkBoxSecond;

  @NonNull
  public final CheckBox checkBoxThird;

  @NonNull
  public final TextInputEditText answerInput;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputEditText hintInput;

  @NonNull
  public final MaterialDropDown questionDropDown;

  @NonNull
  public final MaterialDropDown secondDropDown;

  @NonNull
  public final MaterialDropDown thirdDropDown;

  @NonNull
  public final LinearLayout questionsLayout;

  @NonNull
  public final TextInputLayout answerLayout;

  @NonNull
  public final TextInputLayout confirmLayout;

  @NonNull
  public final TextInputLayout hintLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the value last given to setViewModel. It may be null.
   */
  protected SecurityQuestionComponent.SecurityQuestionData mViewModel;

  /**
   * Views must arrive in this parameter order. The check boxes, inputs, layouts and drop-downs
   * each come in runs of three of one type, so a swap compiles but binds the wrong fields.
   */
  protected SecurityQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxFirst, CheckBox checkBoxSecond, CheckBox checkBoxThird,
      TextInputEditText answerInput, TextInputEditText confirmInput, TextInputEditText hintInput,
      MaterialDropDown questionDropDown, MaterialDropDown secondDropDown,
      MaterialDropDown thirdDropDown, LinearLayout questionsLayout, TextInputLayout answerLayout,
      TextInputLayout confirmLayout, TextInputLayout hintLayout, MaterialButton submitButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.answerInput = answerInput;
    this.confirmInput = confirmInput;
    this.hintInput = hintInput;
    this.questionDropDown = questionDropDown;
    this.secondDropDown = secondDropDown;
    this.thirdDropDown = thirdDropDown;
    this.questionsLayout = questionsLayout;
    this.answerLayout = answerLayout;
    this.confirmLayout = confirmLayout;
    this.hintLayout = hintLayout;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  /**
   * Subclasses implement this and must accept null.
   */
  public abstract void setViewModel(@Nullable SecurityQuestionComponent.SecurityQuestionData viewModel);
}
