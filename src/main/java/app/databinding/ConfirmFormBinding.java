package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Holds final references to three checkboxes, three text inputs with their layouts, and a bottom
 * action bar, all set once in the constructor.
 */
public abstract class ConfirmFormBinding extends ViewDataBinding {
  public final BottomActionsView bottomActions;

  public final CheckBox firstCheckBox;

  public final CheckBox secondCheckBox;

  public final CheckBox thirdCheckBox;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final TextInputLayout thirdLayout;

  /**
   * The three CheckBox, three TextInputEditText and three TextInputLayout parameters share types.
   * A swap between them compiles but binds the wrong view.
   */
  protected ConfirmFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions, CheckBox firstCheckBox, CheckBox secondCheckBox,
      CheckBox thirdCheckBox, TextInputEditText firstInput, TextInputEditText secondInput,
      TextInputEditText thirdInput, TextInputLayout firstLayout, TextInputLayout secondLayout,
      TextInputLayout thirdLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }
}
