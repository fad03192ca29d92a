package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ValidationFormBinding extends ViewDataBinding {
  public final Button button;
  public final Button btnSubmit; // alias of button: the name the layout's binding and callers use

  public final TextInputEditText input1;
  public final TextInputEditText etConfirmPassword; // alias of input1: the name the layout's binding and callers use

  public final TextInputEditText input2;
  public final TextInputEditText etPassword; // alias of input2: the name the layout's binding and callers use

  public final ImageView image;
  public final ImageView imgBackButton; // alias of image: the name the layout's binding and callers use

  public final TextInputLayout layout1;
  public final TextInputLayout tilConfirmPassword; // alias of layout1: the name the layout's binding and callers use

  public final TextInputLayout layout2;
  public final TextInputLayout tilPassword; // alias of layout2: the name the layout's binding and callers use

  public final TextView text;
  public final TextView tvResetPassword; // alias of text: the name the layout's binding and callers use

  /**
   * input1 and input2, and layout1 and layout2, differ only by position. The caller's argument
   * order decides which view each field holds.
   */
  protected ValidationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextInputEditText input1, TextInputEditText input2, ImageView image,
      TextInputLayout layout1, TextInputLayout layout2, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.btnSubmit = button;
    this.input1 = input1;
    this.etConfirmPassword = input1;
    this.input2 = input2;
    this.etPassword = input2;
    this.image = image;
    this.imgBackButton = image;
    this.layout1 = layout1;
    this.tilConfirmPassword = layout1;
    this.layout2 = layout2;
    this.tilPassword = layout2;
    this.text = text;
    this.tvResetPassword = text;
  }
}
