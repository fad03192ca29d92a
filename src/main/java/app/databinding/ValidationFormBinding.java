package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ValidationFormBinding extends ViewDataBinding {
  public final Button btnSubmit;

  public final TextInputEditText etConfirmPassword;

  public final TextInputEditText etPassword;

  public final ImageView imgBackButton;

  public final TextInputLayout tilConfirmPassword;

  public final TextInputLayout tilPassword;

  public final TextView tvResetPassword;

  /**
   * etConfirmPassword and etPassword, and tilConfirmPassword and tilPassword, differ only by position. The caller's argument
   * order decides which view each field holds.
   */
  protected ValidationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, TextInputEditText etConfirmPassword, TextInputEditText etPassword, ImageView imgBackButton,
      TextInputLayout tilConfirmPassword, TextInputLayout tilPassword, TextView tvResetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.imgBackButton = imgBackButton;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
    this.tvResetPassword = tvResetPassword;
  }
}
