package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * form is a nested FormBinding2 rather than a view; reach its views through it.
 */
public abstract class ActionScreenBinding extends ViewDataBinding {
  public final Button btnLogin;

  public final Button btnMoreOption;

  public final Button btnOnTheGo;

  public final Button btnSignUp;

  public final CheckBox cbRememberMe;

  public final ImageView ivLogo;

  public final FormBinding2 form;

  public final ConstraintLayout contentLayout;

  public final TextView tvForgotPin;

  public final TextView tvSignUpLabel;

  public final TextView tvVersion;

  /**
   * Four Buttons and three TextViews come positionally in same-type runs. Swapping two within a
   * run still compiles but wires the wrong field, so keep this exact order.
   */
  protected ActionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnMoreOption, Button btnOnTheGo, Button btnSignUp,
      CheckBox cbRememberMe, ImageView ivLogo, FormBinding2 form,
      ConstraintLayout contentLayout, TextView tvForgotPin, TextView tvSignUpLabel,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnMoreOption = btnMoreOption;
    this.btnOnTheGo = btnOnTheGo;
    this.btnSignUp = btnSignUp;
    this.cbRememberMe = cbRememberMe;
    this.ivLogo = ivLogo;
    this.form = form;
    this.contentLayout = contentLayout;
    this.tvForgotPin = tvForgotPin;
    this.tvSignUpLabel = tvSignUpLabel;
    this.tvVersion = tvVersion;
  }
}
