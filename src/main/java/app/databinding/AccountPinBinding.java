/*
 * Holds direct, typed references to the views of an account PIN and password reset form, so
 * screens reach each view without looking it up by id. A subclass finds the views in the inflated
 * layout and passes them to the constructor, which stores each one once in a final field. Because
 * it adds no behaviour of its own, any text, validation or visibility logic lives in the subclass
 * or in the screens that read these fields. Field names follow the layout's view ids.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.SecurityQuestionComponent;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class AccountPinBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null: it is set once in the constructor and is
   * expected to point at a view present in the layout.
   */
  @NonNull
  public final Button btnSendPin;

  @NonNull
  public final CheckBox cbIsPasswordVisible;

  @NonNull
  public final CheckBox cbIsRetypePasswordVisible;

  @NonNull
  public final CheckBox cbIsSecurityPinVisible;

  @NonNull
  public final TextInputEditText edtAccountPin;

  @NonNull
  public final TextInputEditText edtPhoneNumber;

  @NonNull
  public final TextInputEditText edtRetypePassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final SecurityQuestionComponent forgotSecurityQuestion;

  @NonNull
  public final InfoView infoView;

  @NonNull
  public final RelativeLayout layoutNewPassword;

  @NonNull
  public final MaterialDropDown mdAccountPinOrPhone;

  @NonNull
  public final RelativeLayout passwordLabelLayout;

  @NonNull
  public final TextView textLabelNewPassword;

  @NonNull
  public final TextView textLabelPin;

  @NonNull
  public final TextView textResetPinInfo;

  @NonNull
  public final TextInputLayout tilAccountPin;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextInputLayout tilRetypePassword;

  @NonNull
  public final TextView tvLabelAccountPinOrPhone;

  /**
   * The views arrive by position, not by name, and four of them share the type TextInputEditText.
   * So swapping two same-typed arguments in a subclass would still compile but bind the wrong
   * view. The parameters also run in a different order from the field declarations: etPassword
   * comes before edtRetypePassword here. A caller must follow this list, not the field list.
   */
  protected AccountPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendPin, CheckBox cbIsPasswordVisible, CheckBox cbIsRetypePasswordVisible,
      CheckBox cbIsSecurityPinVisible, TextInputEditText edtAccountPin,
      TextInputEditText edtPhoneNumber, TextInputEditText etPassword,
      TextInputEditText edtRetypePassword, SecurityQuestionComponent forgotSecurityQuestion,
      InfoView infoView, RelativeLayout layoutNewPassword, MaterialDropDown mdAccountPinOrPhone,
      RelativeLayout passwordLabelLayout, TextView textLabelNewPassword, TextView textLabelPin,
      TextView textResetPinInfo, TextInputLayout tilAccountPin, TextInputLayout tilPassword,
      TextInputLayout tilPhoneNumber, TextInputLayout tilRetypePassword,
      TextView tvLabelAccountPinOrPhone) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track;
    // AccountPinBindingImpl2 passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendPin = btnSendPin;
    this.cbIsPasswordVisible = cbIsPasswordVisible;
    this.cbIsRetypePasswordVisible = cbIsRetypePasswordVisible;
    this.cbIsSecurityPinVisible = cbIsSecurityPinVisible;
    this.edtAccountPin = edtAccountPin;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtRetypePassword = edtRetypePassword;
    this.etPassword = etPassword;
    this.forgotSecurityQuestion = forgotSecurityQuestion;
    this.infoView = infoView;
    this.layoutNewPassword = layoutNewPassword;
    this.mdAccountPinOrPhone = mdAccountPinOrPhone;
    this.passwordLabelLayout = passwordLabelLayout;
    this.textLabelNewPassword = textLabelNewPassword;
    this.textLabelPin = textLabelPin;
    this.textResetPinInfo = textResetPinInfo;
    this.tilAccountPin = tilAccountPin;
    this.tilPassword = tilPassword;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tilRetypePassword = tilRetypePassword;
    this.tvLabelAccountPinOrPhone = tvLabelAccountPinOrPhone;
  }
}
