/*
 * Holds every view of a user-detail form: text inputs with their TextInputLayouts, drop-downs, a
 * consent checkbox, an info view, two phone-type labels and the root LinearLayout. The constructor
 * stores each view under a long name, then assigns shorter edt/md/til aliases to the same objects.
 * The form's UserDetailData goes in through setViewModel, which forwards to the subclass's
 * bindViewModel, and comes back out through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.UserDetailData;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class DetailFormBinding extends ViewDataBinding {
  /**
   * Read by getViewModel. Only a subclass can assign it, so it reads null until one does.
   */
  protected UserDetailData mViewModel;

  /**
   * Has no alias, so callers reach it only by this name.
   */
  public final CheckBox consentCheckBox;

  /**
   * There are fifteen text inputs. Each one except titleInput also gets an edt alias further down.
   */
  public final TextInputEditText addressInput;

  public final TextInputEditText address2Input;

  public final TextInputEditText alternatePhoneExtInput;

  public final TextInputEditText alternatePhoneInput;

  public final TextInputEditText cityInput;

  public final TextInputEditText confirmEmailInput;

  public final TextInputEditText emailInput;

  public final TextInputEditText firstnameInput;

  public final TextInputEditText identificationNumberInput;

  public final TextInputEditText lastnameInput;

  public final TextInputEditText middleInitialInput;

  public final TextInputEditText phoneExtInput;

  public final TextInputEditText phoneInput;

  public final TextInputEditText titleInput;

  public final TextInputEditText zipcodeInput;

  /**
   * All nine drop-downs get an md alias. The alias names don't always match these names; see the
   * assignments at the end of the constructor.
   */
  public final MaterialDropDown alternatePhoneTypeDropDown;

  public final MaterialDropDown countryDropDown;

  public final MaterialDropDown identificationCountryDropDown;

  public final MaterialDropDown identificationStateDropDown;

  public final MaterialDropDown identificationTypeDropDown;

  public final MaterialDropDown phoneTypeDropDown;

  public final MaterialDropDown stateDropDown;

  public final MaterialDropDown titlePrefixDropDown;

  public final MaterialDropDown titleSuffixDropDown;

  /**
   * Has no alias.
   */
  public final InfoView infoView;

  public final LinearLayout formLayout;

  /**
   * There are fifteen input layouts, but only eleven get a til alias. The address, address2, city
   * and title layouts are reachable only by their long names.
   */
  public final TextInputLayout addressLayout;

  public final TextInputLayout address2Layout;

  public final TextInputLayout alternatePhoneExtLayout;

  public final TextInputLayout alternatePhoneLayout;

  public final TextInputLayout cityLayout;

  public final TextInputLayout confirmEmailLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout firstnameLayout;

  public final TextInputLayout identificationNumberLayout;

  public final TextInputLayout lastnameLayout;

  public final TextInputLayout middleInitialLayout;

  public final TextInputLayout phoneExtLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout titleLayout;

  public final TextInputLayout zipcodeLayout;

  /**
   * Neither label has an alias.
   */
  public final TextView alternatePhoneTypeLabel;

  public final TextView phoneTypeLabel;


  // The names the user-detail component and the layout's binding use, each an alias of the view above.
  public final TextInputEditText edtAddress;
  /**
   * An alias and its long name refer to one object. A listener, error or text set through
   * edtAddress2 is therefore the same as one set through address2Input, and changing what the
   * constructor assigns moves both names at once.
   */
  public final TextInputEditText edtAddress2;
  public final TextInputEditText edtAltPhone;
  public final TextInputEditText edtAltPhoneExt;
  public final TextInputEditText edtCity;
  public final TextInputEditText edtConfirmEmail;
  public final TextInputEditText edtEmail;
  public final TextInputEditText edtFirstName;
  public final TextInputEditText edtIdNumber;
  public final TextInputEditText edtLastName;
  public final TextInputEditText edtMiddle;
  public final TextInputEditText edtPhone;
  public final TextInputEditText edtPhoneExt;
  public final TextInputEditText edtZipcode;
  /**
   * mdTitle and mdSuffix point at titlePrefixDropDown and titleSuffixDropDown.
   * mdIdentificationStates points at identificationStateDropDown, so the singular and plural forms
   * name the same view.
   */
  public final MaterialDropDown mdAltPhoneType;
  public final MaterialDropDown mdCountry;
  public final MaterialDropDown mdIdentificationCountry;
  public final MaterialDropDown mdIdentificationStates;
  public final MaterialDropDown mdIdentificationType;
  public final MaterialDropDown mdPhoneType;
  public final MaterialDropDown mdState;
  public final MaterialDropDown mdSuffix;
  public final MaterialDropDown mdTitle;
  /**
   * Same object as formLayout.
   */
  public final LinearLayout rootContainer;
  /**
   * Only the phone, email, name, id-number, middle-initial and zipcode layouts have these short
   * names.
   */
  public final TextInputLayout tilAltPhone;
  public final TextInputLayout tilAltPhoneExt;
  public final TextInputLayout tilConfirmEmail;
  public final TextInputLayout tilEmail;
  public final TextInputLayout tilFirstName;
  public final TextInputLayout tilIdNumber;
  public final TextInputLayout tilLastName;
  public final TextInputLayout tilMiddle;
  public final TextInputLayout tilPhone;
  public final TextInputLayout tilPhoneExt;
  public final TextInputLayout tilZipcode;

  /**
   * The subclass passes views by position. Several neighbouring parameters share a type, such as
   * alternatePhoneExtInput before alternatePhoneInput and phoneExtInput before phoneInput.
   * Swapping two of them still compiles, and both the long name and its alias then point at the
   * wrong view.
   */
  protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox consentCheckBox, TextInputEditText addressInput, TextInputEditText address2Input,
      TextInputEditText alternatePhoneExtInput, TextInputEditText alternatePhoneInput,
      TextInputEditText cityInput, TextInputEditText confirmEmailInput,
      TextInputEditText emailInput, TextInputEditText firstnameInput,
      TextInputEditText identificationNumberInput, TextInputEditText lastnameInput,
      TextInputEditText middleInitialInput, TextInputEditText phoneExtInput,
      TextInputEditText phoneInput, TextInputEditText titleInput, TextInputEditText zipcodeInput,
      MaterialDropDown alternatePhoneTypeDropDown, MaterialDropDown countryDropDown,
      MaterialDropDown identificationCountryDropDown, MaterialDropDown identificationStateDropDown,
      MaterialDropDown identificationTypeDropDown, MaterialDropDown phoneTypeDropDown,
      MaterialDropDown stateDropDown, MaterialDropDown titlePrefixDropDown,
      MaterialDropDown titleSuffixDropDown, InfoView infoView, LinearLayout formLayout,
      TextInputLayout addressLayout, TextInputLayout address2Layout,
      TextInputLayout alternatePhoneExtLayout, TextInputLayout alternatePhoneLayout,
      TextInputLayout cityLayout, TextInputLayout confirmEmailLayout, TextInputLayout emailLayout,
      TextInputLayout firstnameLayout, TextInputLayout identificationNumberLayout,
      TextInputLayout lastnameLayout, TextInputLayout middleInitialLayout,
      TextInputLayout phoneExtLayout, TextInputLayout phoneLayout, TextInputLayout titleLayout,
      TextInputLayout zipcodeLayout, TextView alternatePhoneTypeLabel, TextView phoneTypeLabel) {
    // Gives ViewDataBinding the binding component, the root view and the local field count before
    // any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.consentCheckBox = consentCheckBox;
    this.addressInput = addressInput;
    this.address2Input = address2Input;
    this.alternatePhoneExtInput = alternatePhoneExtInput;
    this.alternatePhoneInput = alternatePhoneInput;
    this.cityInput = cityInput;
    this.confirmEmailInput = confirmEmailInput;
    this.emailInput = emailInput;
    this.firstnameInput = firstnameInput;
    this.identificationNumberInput = identificationNumberInput;
    this.lastnameInput = lastnameInput;
    this.middleInitialInput = middleInitialInput;
    this.phoneExtInput = phoneExtInput;
    this.phoneInput = phoneInput;
    this.titleInput = titleInput;
    this.zipcodeInput = zipcodeInput;
    this.alternatePhoneTypeDropDown = alternatePhoneTypeDropDown;
    this.countryDropDown = countryDropDown;
    this.identificationCountryDropDown = identificationCountryDropDown;
    this.identificationStateDropDown = identificationStateDropDown;
    this.identificationTypeDropDown = identificationTypeDropDown;
    this.phoneTypeDropDown = phoneTypeDropDown;
    this.stateDropDown = stateDropDown;
    this.titlePrefixDropDown = titlePrefixDropDown;
    this.titleSuffixDropDown = titleSuffixDropDown;
    this.infoView = infoView;
    this.formLayout = formLayout;
    this.addressLayout = addressLayout;
    this.address2Layout = address2Layout;
    this.alternatePhoneExtLayout = alternatePhoneExtLayout;
    this.alternatePhoneLayout = alternatePhoneLayout;
    this.cityLayout = cityLayout;
    this.confirmEmailLayout = confirmEmailLayout;
    this.emailLayout = emailLayout;
    this.firstnameLayout = firstnameLayout;
    this.identificationNumberLayout = identificationNumberLayout;
    this.lastnameLayout = lastnameLayout;
    this.middleInitialLayout = middleInitialLayout;
    this.phoneExtLayout = phoneExtLayout;
    this.phoneLayout = phoneLayout;
    this.titleLayout = titleLayout;
    this.zipcodeLayout = zipcodeLayout;
    this.alternatePhoneTypeLabel = alternatePhoneTypeLabel;
    this.phoneTypeLabel = phoneTypeLabel;
    // The aliases are filled from the same parameters as the long names, after all of those are
    // set. No second view lookup happens, so every pair shares one view.
    this.edtAddress = addressInput;
    this.edtAddress2 = address2Input;
    this.edtAltPhone = alternatePhoneInput;
    this.edtAltPhoneExt = alternatePhoneExtInput;
    this.edtCity = cityInput;
    this.edtConfirmEmail = confirmEmailInput;
    this.edtEmail = emailInput;
    this.edtFirstName = firstnameInput;
    this.edtIdNumber = identificationNumberInput;
    this.edtLastName = lastnameInput;
    this.edtMiddle = middleInitialInput;
    this.edtPhone = phoneInput;
    this.edtPhoneExt = phoneExtInput;
    this.edtZipcode = zipcodeInput;
    this.mdAltPhoneType = alternatePhoneTypeDropDown;
    this.mdCountry = countryDropDown;
    this.mdIdentificationCountry = identificationCountryDropDown;
    this.mdIdentificationStates = identificationStateDropDown;
    this.mdIdentificationType = identificationTypeDropDown;
    this.mdPhoneType = phoneTypeDropDown;
    this.mdState = stateDropDown;
    // mdSuffix takes titleSuffixDropDown and mdTitle takes titlePrefixDropDown.
    this.mdSuffix = titleSuffixDropDown;
    this.mdTitle = titlePrefixDropDown;
    // The root container alias points at the form's LinearLayout.
    this.rootContainer = formLayout;
    this.tilAltPhone = alternatePhoneLayout;
    this.tilAltPhoneExt = alternatePhoneExtLayout;
    this.tilConfirmEmail = confirmEmailLayout;
    this.tilEmail = emailLayout;
    this.tilFirstName = firstnameLayout;
    this.tilIdNumber = identificationNumberLayout;
    this.tilLastName = lastnameLayout;
    this.tilMiddle = middleInitialLayout;
    this.tilPhone = phoneLayout;
    this.tilPhoneExt = phoneExtLayout;
    this.tilZipcode = zipcodeLayout;
  }

  /**
   * The concrete subclass implements this. setViewModel is only a forwarding name for it.
   */
  public abstract void bindViewModel(UserDetailData viewModel);

  /** The view model under the name the component sets (binding.viewModel). */
  public UserDetailData getViewModel() {
    // Returns null until a subclass assigns mViewModel, for example inside its bindViewModel.
    return mViewModel;
  }

  /**
   * Lets callers use the property-style name viewModel. Whether getViewModel then returns the new
   * value depends on the subclass's bindViewModel storing it.
   */
  public void setViewModel(UserDetailData viewModel) {
    bindViewModel(viewModel);
  }
}
