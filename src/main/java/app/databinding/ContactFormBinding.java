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
  public final Button btnAcceptContinue;

  public final LinearLayout btnLayout;

  public final CheckBox cbTermsAndCondition;

  public final TextInputEditText emailInput;

  public final TextInputEditText passwordInput;

  public final LinearLayoutCompat idInputLayout;

  public final ImageView imgTransponderNumber;

  public final AppCompatTextView text016;

  public final TextInputLayout tilTransponder;

  public final TextInputLayout tilValidationCode;

  public final TextView tvClickableTermsAndCondition;

  public final TextView tvDescriptionOnTheGo;

  public final TextView tvNoteMessage;

  public final TextView tvTermsAndConditions;

  public final TextView tvTitleOnTheGo;

  /**
   * Arguments must come in this exact order. Several share a type (two TextInputEditText, two
   * TextInputLayout, five TextView), so a swapped pair still compiles and binds the wrong view.
   */
  protected ContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAcceptContinue, LinearLayout btnLayout, CheckBox cbTermsAndCondition,
      TextInputEditText emailInput, TextInputEditText passwordInput,
      LinearLayoutCompat idInputLayout, ImageView imgTransponderNumber, AppCompatTextView text016,
      TextInputLayout tilTransponder, TextInputLayout tilValidationCode, TextView tvClickableTermsAndCondition,
      TextView tvDescriptionOnTheGo, TextView tvNoteMessage, TextView tvTermsAndConditions, TextView tvTitleOnTheGo) {
    // The superclass constructor runs first, so the fields below are still null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptContinue = btnAcceptContinue;
    this.btnLayout = btnLayout;
    this.cbTermsAndCondition = cbTermsAndCondition;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.idInputLayout = idInputLayout;
    this.imgTransponderNumber = imgTransponderNumber;
    this.text016 = text016;
    this.tilTransponder = tilTransponder;
    this.tilValidationCode = tilValidationCode;
    this.tvClickableTermsAndCondition = tvClickableTermsAndCondition;
    this.tvDescriptionOnTheGo = tvDescriptionOnTheGo;
    this.tvNoteMessage = tvNoteMessage;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitleOnTheGo = tvTitleOnTheGo;
  }
}
