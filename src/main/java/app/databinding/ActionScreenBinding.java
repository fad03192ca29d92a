package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * form is a nested IncludedFormBinding rather than a view; reach its views through it.
 */
public abstract class ActionScreenBinding extends ViewDataBinding {
  public final Button actionButton;
  public final Button btnLogin; // alias of actionButton: the name the layout's binding and callers use

  public final Button cancelButton;
  public final Button btnMoreOption; // alias of cancelButton: the name the layout's binding and callers use

  public final Button confirmButton;
  public final Button btnOnTheGo; // alias of confirmButton: the name the layout's binding and callers use

  public final Button declineButton;
  public final Button btnSignUp; // alias of declineButton: the name the layout's binding and callers use

  public final CheckBox agreeCheckBox;
  public final CheckBox cbRememberMe; // alias of agreeCheckBox: the name the layout's binding and callers use

  public final ImageView appIconImage;
  public final ImageView ivLogo; // alias of appIconImage: the name the layout's binding and callers use

  public final FormBinding2 form;

  public final ConstraintLayout contentLayout;

  public final TextView messageText;
  public final TextView tvForgotPin; // alias of messageText: the name the layout's binding and callers use

  public final TextView subtitleText;
  public final TextView tvSignUpLabel; // alias of subtitleText: the name the layout's binding and callers use

  public final TextView titleText;
  public final TextView tvVersion; // alias of titleText: the name the layout's binding and callers use

  /**
   * Four Buttons and three TextViews come positionally in same-type runs. Swapping two within a
   * run still compiles but wires the wrong field, so keep this exact order.
   */
  protected ActionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, Button cancelButton, Button confirmButton, Button declineButton,
      CheckBox agreeCheckBox, ImageView appIconImage, FormBinding2 form,
      ConstraintLayout contentLayout, TextView messageText, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.btnLogin = actionButton;
    this.cancelButton = cancelButton;
    this.btnMoreOption = cancelButton;
    this.confirmButton = confirmButton;
    this.btnOnTheGo = confirmButton;
    this.declineButton = declineButton;
    this.btnSignUp = declineButton;
    this.agreeCheckBox = agreeCheckBox;
    this.cbRememberMe = agreeCheckBox;
    this.appIconImage = appIconImage;
    this.ivLogo = appIconImage;
    this.form = form;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.tvForgotPin = messageText;
    this.subtitleText = subtitleText;
    this.tvSignUpLabel = subtitleText;
    this.titleText = titleText;
    this.tvVersion = titleText;
  }
}
