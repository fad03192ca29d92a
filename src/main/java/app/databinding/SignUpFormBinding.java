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
  public final CheckBox cbPrimaryAddress; // alias of termsCheckBox: the name the layout's binding and callers use

  @NonNull
  public final TextInputEditText firstNameInput;
  public final TextInputEditText etCity; // alias of firstNameInput: the name the layout's binding and callers use

  @NonNull
  public final TextInputEditText lastNameInput;
  public final TextInputEditText etPrimaryAddress; // alias of lastNameInput: the name the layout's binding and callers use

  @NonNull
  public final TextInputEditText emailInput;
  public final TextInputEditText etUnitAptSte; // alias of emailInput: the name the layout's binding and callers use

  @NonNull
  public final TextInputEditText phoneInput;
  public final TextInputEditText etZipCode; // alias of phoneInput: the name the layout's binding and callers use

  @NonNull
  public final MaterialDropDown countryDropDown;
  public final MaterialDropDown mdCountry; // alias of countryDropDown: the name the layout's binding and callers use

  @NonNull
  public final MaterialDropDown stateDropDown;
  public final MaterialDropDown mdState; // alias of stateDropDown: the name the layout's binding and callers use

  @NonNull
  public final LinearLayout formLayout;
  public final LinearLayout rootContainer; // alias of formLayout: the name the layout's binding and callers use

  @NonNull
  public final TextInputLayout firstNameLayout;
  public final TextInputLayout tilCity; // alias of firstNameLayout: the name the layout's binding and callers use

  @NonNull
  public final TextInputLayout lastNameLayout;
  public final TextInputLayout tilPrimaryAddress; // alias of lastNameLayout: the name the layout's binding and callers use

  @NonNull
  public final TextInputLayout emailLayout;
  public final TextInputLayout tilUnitAptSte; // alias of emailLayout: the name the layout's binding and callers use

  @NonNull
  public final TextInputLayout phoneLayout;
  public final TextInputLayout tilZipcode; // alias of phoneLayout: the name the layout's binding and callers use

  @NonNull
  public final TextView termsText;
  public final TextView tvSectionTitle; // alias of termsText: the name the layout's binding and callers use

  /**
   * Holds the value last given to setViewModel. It may be null.
   */
  protected BillingAddressData mViewModel;
  protected BillingAddressData viewModel; // the name the billing address form binding assigns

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
    this.cbPrimaryAddress = termsCheckBox;
    this.firstNameInput = firstNameInput;
    this.etCity = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.etPrimaryAddress = lastNameInput;
    this.emailInput = emailInput;
    this.etUnitAptSte = emailInput;
    this.phoneInput = phoneInput;
    this.etZipCode = phoneInput;
    this.countryDropDown = countryDropDown;
    this.mdCountry = countryDropDown;
    this.stateDropDown = stateDropDown;
    this.mdState = stateDropDown;
    this.formLayout = formLayout;
    this.rootContainer = formLayout;
    this.firstNameLayout = firstNameLayout;
    this.tilCity = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.tilPrimaryAddress = lastNameLayout;
    this.emailLayout = emailLayout;
    this.tilUnitAptSte = emailLayout;
    this.phoneLayout = phoneLayout;
    this.tilZipcode = phoneLayout;
    this.termsText = termsText;
    this.tvSectionTitle = termsText;
  }

  /**
   * Subclasses implement this and must accept null.
   */
  public abstract void setViewModel(@Nullable BillingAddressData viewModel);
}
