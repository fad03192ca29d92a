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
  public final Button btnAcceptContinue; // alias of saveButton: the name the layout's binding and callers use

  public final LinearLayout container;
  public final LinearLayout btnLayout; // alias of container: the name the layout's binding and callers use

  public final CheckBox rememberCheckBox;
  public final CheckBox cbTermsAndCondition; // alias of rememberCheckBox: the name the layout's binding and callers use

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final LinearLayoutCompat actionsLayout;
  public final LinearLayoutCompat idInputLayout; // alias of actionsLayout: the name the layout's binding and callers use

  public final ImageView iconImage;
  public final ImageView imgTransponderNumber; // alias of iconImage: the name the layout's binding and callers use

  public final AppCompatTextView titleText;
  public final AppCompatTextView text016; // alias of titleText: the name the layout's binding and callers use

  public final TextInputLayout emailLayout;
  public final TextInputLayout tilTransponder; // alias of emailLayout: the name the layout's binding and callers use

  public final TextInputLayout passwordLayout;
  public final TextInputLayout tilValidationCode; // alias of passwordLayout: the name the layout's binding and callers use

  public final TextView hintText;
  public final TextView tvClickableTermsAndCondition; // alias of hintText: the name the layout's binding and callers use

  public final TextView errorText;
  public final TextView tvDescriptionOnTheGo; // alias of errorText: the name the layout's binding and callers use

  public final TextView subtitleText;
  public final TextView tvNoteMessage; // alias of subtitleText: the name the layout's binding and callers use

  public final TextView footerText;
  public final TextView tvTermsAndConditions; // alias of footerText: the name the layout's binding and callers use

  public final TextView linkText;
  public final TextView tvTitleOnTheGo; // alias of linkText: the name the layout's binding and callers use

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
    this.btnAcceptContinue = saveButton;
    this.container = container;
    this.btnLayout = container;
    this.rememberCheckBox = rememberCheckBox;
    this.cbTermsAndCondition = rememberCheckBox;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.actionsLayout = actionsLayout;
    this.idInputLayout = actionsLayout;
    this.iconImage = iconImage;
    this.imgTransponderNumber = iconImage;
    this.titleText = titleText;
    this.text016 = titleText;
    this.emailLayout = emailLayout;
    this.tilTransponder = emailLayout;
    this.passwordLayout = passwordLayout;
    this.tilValidationCode = passwordLayout;
    this.hintText = hintText;
    this.tvClickableTermsAndCondition = hintText;
    this.errorText = errorText;
    this.tvDescriptionOnTheGo = errorText;
    this.subtitleText = subtitleText;
    this.tvNoteMessage = subtitleText;
    this.footerText = footerText;
    this.tvTermsAndConditions = footerText;
    this.linkText = linkText;
    this.tvTitleOnTheGo = linkText;
  }
}
