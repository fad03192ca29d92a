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

  public final TextInputEditText input1;

  public final TextInputEditText input2;

  public final ImageView image;

  public final TextInputLayout layout1;

  public final TextInputLayout layout2;

  public final TextView text;

  /**
   * input1 and input2, and layout1 and layout2, differ only by position. The caller's argument
   * order decides which view each field holds.
   */
  protected ValidationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextInputEditText input1, TextInputEditText input2, ImageView image,
      TextInputLayout layout1, TextInputLayout layout2, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.input1 = input1;
    this.input2 = input2;
    this.image = image;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.text = text;
  }
}
