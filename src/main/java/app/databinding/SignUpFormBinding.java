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
  public final CheckBox cbPrimaryAddress;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etPrimaryAddress;

  @NonNull
  public final TextInputEditText etUnitAptSte;

  @NonNull
  public final TextInputEditText etZipCode;

  @NonNull
  public final MaterialDropDown mdCountry;

  @NonNull
  public final MaterialDropDown mdState;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilPrimaryAddress;

  @NonNull
  public final TextInputLayout tilUnitAptSte;

  @NonNull
  public final TextInputLayout tilZipcode;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Holds the value last given to setViewModel. It may be null.
   */
  protected BillingAddressData mViewModel;

  /**
   * Views must arrive in this parameter order. The four TextInputEditText, four TextInputLayout
   * and two drop-down parameters share types, so a swap compiles but binds the wrong fields.
   */
  protected SignUpFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPrimaryAddress, TextInputEditText etCity, TextInputEditText etPrimaryAddress,
      TextInputEditText etUnitAptSte, TextInputEditText etZipCode,
      MaterialDropDown mdCountry, MaterialDropDown mdState, LinearLayout rootContainer,
      TextInputLayout tilCity, TextInputLayout tilPrimaryAddress, TextInputLayout tilUnitAptSte,
      TextInputLayout tilZipcode, TextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrimaryAddress = cbPrimaryAddress;
    this.etCity = etCity;
    this.etPrimaryAddress = etPrimaryAddress;
    this.etUnitAptSte = etUnitAptSte;
    this.etZipCode = etZipCode;
    this.mdCountry = mdCountry;
    this.mdState = mdState;
    this.rootContainer = rootContainer;
    this.tilCity = tilCity;
    this.tilPrimaryAddress = tilPrimaryAddress;
    this.tilUnitAptSte = tilUnitAptSte;
    this.tilZipcode = tilZipcode;
    this.tvSectionTitle = tvSectionTitle;
  }

  /**
   * Subclasses implement this and must accept null.
   */
  public abstract void setViewModel(@Nullable BillingAddressData viewModel);
}
