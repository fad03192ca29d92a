/*
 * Holds final references to a security question form's views: a bottom actions view, two check
 * boxes, a question component, a Guideline, three buttons, an answers container and seven labels.
 * A subclass passes them in and each is stored once. actionsView and bottomActions name the same
 * view, and two getters return the check boxes under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.ui.components.SecurityQuestionComponent;
import com.dorrario.md.utils.customview.BottomActionsView;

public abstract class SecurityQuestionFormBinding extends ViewDataBinding {

  public final BottomActionsView actionsView;
  public final BottomActionsView bottomActions; // alias of actionsView: the name the layout's binding and callers use

  public final CheckBox firstCheckBox;

  public final CheckBox secondCheckBox;

  public final SecurityQuestionComponent questionComponent;

  public final Guideline questionGuideline;

  public final MaterialButton saveButton;

  public final MaterialButton editButton;

  public final MaterialButton cancelButton;

  public final LinearLayout answersLayout;

  public final TextView headerText;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  /**
   * Parameter order must match: the two CheckBoxes and three MaterialButtons share types, so
   * swapping a pair compiles and ties a getter or button to the wrong view.
   */
  protected SecurityQuestionFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView actionsView, CheckBox firstCheckBox, CheckBox secondCheckBox,
      SecurityQuestionComponent questionComponent, Guideline questionGuideline,
      MaterialButton saveButton, MaterialButton editButton, MaterialButton cancelButton,
      LinearLayout answersLayout, TextView headerText, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsView = actionsView;
    // This is assigned from the same parameter as actionsView, so the two names cannot refer to
    // different views.
    this.bottomActions = actionsView;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.questionComponent = questionComponent;
    this.questionGuideline = questionGuideline;
    this.saveButton = saveButton;
    this.editButton = editButton;
    this.cancelButton = cancelButton;
    this.answersLayout = answersLayout;
    this.headerText = headerText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }

    // Names the screens use for these views (their ids in the layout).
    public CheckBox getCbIsPasswordVisible() { return firstCheckBox; }
    public CheckBox getCbIsPinVisible() { return secondCheckBox; }
}
