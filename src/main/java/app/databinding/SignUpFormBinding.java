package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.BillingAddressData;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base binding for a form with name, email and phone inputs and their layouts, country and state
 * drop-downs, and a terms check box with its text.
 */
public abstract class SignUpFormBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final MaterialDropDown countryDropDown;

  @NonNull
  public final MaterialDropDown stateDropDown;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextView termsText;

  /**
   * Holds the value last given to setViewModel. It may be null.
   */
  protected BillingAddressData mViewModel;

  /**
   * Views must arrive in this parameter order. The four TextInputEditText, four TextInputLayout
   * and two drop-down parameters share types, so a swap compiles but binds the wrong fields.
   */
  protected SignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox termsCheckBox, TextInputEditText firstNameInput, TextInputEditText lastNameInput,
      TextInputEditText emailInput, TextInputEditText phoneInput,
      MaterialDropDown countryDropDown, MaterialDropDown stateDropDown, LinearLayout formLayout,
      TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout emailLayout,
      TextInputLayout phoneLayout, TextView termsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsCheckBox = termsCheckBox;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.countryDropDown = countryDropDown;
    this.stateDropDown = stateDropDown;
    this.formLayout = formLayout;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.termsText = termsText;
  }

  /**
   * Subclasses implement this and must accept null.
   */
  public abstract void setViewModel(@Nullable BillingAddressData viewModel);
}
