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
  public final Button actionButton;

  public final Button cancelButton;

  public final Button confirmButton;

  public final Button declineButton;

  public final CheckBox agreeCheckBox;

  public final ImageView appIconImage;

  public final FormBinding2 form;

  public final ConstraintLayout contentLayout;

  public final TextView messageText;

  public final TextView subtitleText;

  public final TextView titleText;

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
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.declineButton = declineButton;
    this.agreeCheckBox = agreeCheckBox;
    this.appIconImage = appIconImage;
    this.form = form;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
