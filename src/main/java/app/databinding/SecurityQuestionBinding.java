package app.databinding;

import com.dorrario.md.ui.components.SecurityQuestionData;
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
  public final CheckBox cbIsAns1Visible; // alias of checkBoxFirst: the name the layout's binding and callers use

  @NonNull
  public final CheckBox checkBoxSecond;
  public final CheckBox cbIsAns2Visible; // alias of checkBoxSecond: the name the layout's binding and callers use

  @NonNull
  public final CheckBox checkBoxThird;
  public final CheckBox cbIsAns3Visible; // alias of checkBoxThird: the name the layout's binding and callers use

  @NonNull
  public final TextInputEditText answerInput;
  public final TextInputEditText edtAnswer1; // alias of answerInput: the name the layout's binding and callers use

  @NonNull
  public final TextInputEditText confirmInput;
  public final TextInputEditText edtAnswer2; // alias of confirmInput: the name the layout's binding and callers use

  @NonNull
  public final TextInputEditText hintInput;
  public final TextInputEditText edtAnswer3; // alias of hintInput: the name the layout's binding and callers use

  @NonNull
  public final MaterialDropDown questionDropDown;
  public final MaterialDropDown mdQuestion1; // alias of questionDropDown: the name the layout's binding and callers use

  @NonNull
  public final MaterialDropDown secondDropDown;
  public final MaterialDropDown mdQuestion2; // alias of secondDropDown: the name the layout's binding and callers use

  @NonNull
  public final MaterialDropDown thirdDropDown;
  public final MaterialDropDown mdQuestion3; // alias of thirdDropDown: the name the layout's binding and callers use

  @NonNull
  public final LinearLayout questionsLayout;

  @NonNull
  public final TextInputLayout answerLayout;
  public final TextInputLayout tilAnswer1; // alias of answerLayout: the name the layout's binding and callers use

  @NonNull
  public final TextInputLayout confirmLayout;
  public final TextInputLayout tilAnswer2; // alias of confirmLayout: the name the layout's binding and callers use

  @NonNull
  public final TextInputLayout hintLayout;
  public final TextInputLayout tilAnswer3; // alias of hintLayout: the name the layout's binding and callers use

  @NonNull
  public final MaterialButton submitButton;
  public final MaterialButton tvEdit; // alias of submitButton: the name the layout's binding and callers use

  @NonNull
  public final TextView titleText;
  public final TextView tvLabel; // alias of titleText: the name the layout's binding and callers use

  /**
   * Holds the value last given to setViewModel. It may be null.
   */
  protected SecurityQuestionData mViewModel;
  protected SecurityQuestionData viewModel; // the name the impl's setViewModel assigns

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
    this.cbIsAns1Visible = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.cbIsAns2Visible = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.cbIsAns3Visible = checkBoxThird;
    this.answerInput = answerInput;
    this.edtAnswer1 = answerInput;
    this.confirmInput = confirmInput;
    this.edtAnswer2 = confirmInput;
    this.hintInput = hintInput;
    this.edtAnswer3 = hintInput;
    this.questionDropDown = questionDropDown;
    this.mdQuestion1 = questionDropDown;
    this.secondDropDown = secondDropDown;
    this.mdQuestion2 = secondDropDown;
    this.thirdDropDown = thirdDropDown;
    this.mdQuestion3 = thirdDropDown;
    this.questionsLayout = questionsLayout;
    this.answerLayout = answerLayout;
    this.tilAnswer1 = answerLayout;
    this.confirmLayout = confirmLayout;
    this.tilAnswer2 = confirmLayout;
    this.hintLayout = hintLayout;
    this.tilAnswer3 = hintLayout;
    this.submitButton = submitButton;
    this.tvEdit = submitButton;
    this.titleText = titleText;
    this.tvLabel = titleText;
  }

  /**
   * Subclasses implement this and must accept null.
   */
  public abstract void setViewModel(@Nullable SecurityQuestionData viewModel);

    // Names the screens use for these views (their ids in the layout).
    public MaterialButton getSubmitButton() { return tvEdit; }
    public CheckBox getCheckBoxFirst() { return cbIsAns1Visible; }

    /** The layout's root container, as the component names it. */
    public android.view.ViewGroup getRootContainer() { return (android.view.ViewGroup) getRoot(); }
}
