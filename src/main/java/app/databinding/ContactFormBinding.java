package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds direct references to the views of one layout. Every field is final and set only in the
 * constructor, so it never changes for the life of the binding.
 */
public abstract class ContactFormBinding extends ViewDataBinding {
  public final Button saveButton;

  public final LinearLayout container;

  public final CheckBox rememberCheckBox;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final LinearLayoutCompat actionsLayout;

  public final ImageView iconImage;

  public final AppCompatTextView titleText;

  public final TextInputLayout emailLayout;

  public final TextInputLayout passwordLayout;

  public final TextView hintText;

  public final TextView errorText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final TextView linkText;

  /**
   * Arguments must come in this exact order. Several share a type (two TextInputEditText, two
   * TextInputLayout, five TextView), so a swapped pair still compiles and binds the wrong view.
   */
  protected ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, LinearLayout container, CheckBox rememberCheckBox,
      TextInputEditText emailInput, TextInputEditText passwordInput,
      LinearLayoutCompat actionsLayout, ImageView iconImage, AppCompatTextView titleText,
      TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView hintText,
      TextView errorText, TextView subtitleText, TextView footerText, TextView linkText) {
    // The superclass constructor runs first, so the fields below are still null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.container = container;
    this.rememberCheckBox = rememberCheckBox;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.actionsLayout = actionsLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.hintText = hintText;
    this.errorText = errorText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.linkText = linkText;
  }
}
