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
  public final CheckBox cbIsOldPasswordVisible; // alias of firstCheckBox: the name the layout's binding and callers use

  public final CheckBox secondCheckBox;
  public final CheckBox cbIsPasswordVisible; // alias of secondCheckBox: the name the layout's binding and callers use

  public final CheckBox thirdCheckBox;
  public final CheckBox cbIsRetypePasswordVisible; // alias of thirdCheckBox: the name the layout's binding and callers use

  public final TextInputEditText firstInput;
  public final TextInputEditText edtOldPassword; // alias of firstInput: the name the layout's binding and callers use

  public final TextInputEditText secondInput;
  public final TextInputEditText edtPassword; // alias of secondInput: the name the layout's binding and callers use

  public final TextInputEditText thirdInput;
  public final TextInputEditText edtRetypePassword; // alias of thirdInput: the name the layout's binding and callers use

  public final TextInputLayout firstLayout;
  public final TextInputLayout tilOldPassword; // alias of firstLayout: the name the layout's binding and callers use

  public final TextInputLayout secondLayout;
  public final TextInputLayout tilPassword; // alias of secondLayout: the name the layout's binding and callers use

  public final TextInputLayout thirdLayout;
  public final TextInputLayout tilRetypePassword; // alias of thirdLayout: the name the layout's binding and callers use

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
    this.cbIsOldPasswordVisible = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.cbIsPasswordVisible = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.cbIsRetypePasswordVisible = thirdCheckBox;
    this.firstInput = firstInput;
    this.edtOldPassword = firstInput;
    this.secondInput = secondInput;
    this.edtPassword = secondInput;
    this.thirdInput = thirdInput;
    this.edtRetypePassword = thirdInput;
    this.firstLayout = firstLayout;
    this.tilOldPassword = firstLayout;
    this.secondLayout = secondLayout;
    this.tilPassword = secondLayout;
    this.thirdLayout = thirdLayout;
    this.tilRetypePassword = thirdLayout;
  }
}
