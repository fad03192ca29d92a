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

  public final CheckBox cbIsOldPasswordVisible;

  public final CheckBox cbIsPasswordVisible;

  public final CheckBox cbIsRetypePasswordVisible;

  public final TextInputEditText edtOldPassword;

  public final TextInputEditText edtPassword;

  public final TextInputEditText edtRetypePassword;

  public final TextInputLayout tilOldPassword;

  public final TextInputLayout tilPassword;

  public final TextInputLayout tilRetypePassword;

  /**
   * The three CheckBox, three TextInputEditText and three TextInputLayout parameters share types.
   * A swap between them compiles but binds the wrong view.
   */
  protected ConfirmFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomActionsView bottomActions, CheckBox cbIsOldPasswordVisible, CheckBox cbIsPasswordVisible,
      CheckBox cbIsRetypePasswordVisible, TextInputEditText edtOldPassword, TextInputEditText edtPassword,
      TextInputEditText edtRetypePassword, TextInputLayout tilOldPassword, TextInputLayout tilPassword,
      TextInputLayout tilRetypePassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomActions = bottomActions;
    this.cbIsOldPasswordVisible = cbIsOldPasswordVisible;
    this.cbIsPasswordVisible = cbIsPasswordVisible;
    this.cbIsRetypePasswordVisible = cbIsRetypePasswordVisible;
    this.edtOldPassword = edtOldPassword;
    this.edtPassword = edtPassword;
    this.edtRetypePassword = edtRetypePassword;
    this.tilOldPassword = tilOldPassword;
    this.tilPassword = tilPassword;
    this.tilRetypePassword = tilRetypePassword;
  }
}
