package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the pay-by-plate profile card: labels and values of the account, plate, name, address, language, delivery, e-mail and phone.
 */
public abstract class AbstractProfileBinding extends ViewDataBinding {
  public final MaterialButton profileEditButton;

  public final TextView tvAccountLabel;

  public final TextView tvAccountValue;
  public final TextView contactLabel; // alias of tvAccountValue: the name the sign-up confirm step uses

  public final TextView tvAddressLabel;

  public final TextView tvAddressValue;
  public final TextView addressValue; // alias of tvAddressValue: the name the sign-up confirm step uses

  public final TextView tvContactLabel;

  public final TextView tvDeliverMethodLabel;

  public final TextView tvDeliverMethodValue;
  public final TextView correspondenceValue; // alias of tvDeliverMethodValue: the name the sign-up confirm step uses

  public final TextView tvEmailLabel;

  public final TextView tvEmailValue;
  public final TextView emailValue; // alias of tvEmailValue: the name the sign-up confirm step uses

  public final TextView tvLanguageLabel;

  public final TextView tvLanguageValue;
  public final TextView languageValue; // alias of tvLanguageValue: the name the sign-up confirm step uses

  public final TextView tvLicensePlateLabel;
  public final TextView idLabel; // alias of tvLicensePlateLabel: the name the sign-up confirm step uses

  public final TextView tvLicensePlateValue;
  public final TextView idValue; // alias of tvLicensePlateValue: the name the sign-up confirm step uses

  public final TextView tvNameLabel;

  public final TextView tvNameValue;
  public final TextView nameValue; // alias of tvNameValue: the name the sign-up confirm step uses

  public final TextView tvPrimaryPhoneLabel;

  public final TextView tvPrimaryPhoneValue;
  public final TextView phoneValue; // alias of tvPrimaryPhoneValue: the name the sign-up confirm step uses

  protected AbstractProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton profileEditButton,
      TextView tvAccountLabel,
      TextView tvAccountValue,
      TextView tvAddressLabel,
      TextView tvAddressValue,
      TextView tvContactLabel,
      TextView tvDeliverMethodLabel,
      TextView tvDeliverMethodValue,
      TextView tvEmailLabel,
      TextView tvEmailValue,
      TextView tvLanguageLabel,
      TextView tvLanguageValue,
      TextView tvLicensePlateLabel,
      TextView tvLicensePlateValue,
      TextView tvNameLabel,
      TextView tvNameValue,
      TextView tvPrimaryPhoneLabel,
      TextView tvPrimaryPhoneValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileEditButton = profileEditButton;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountValue = tvAccountValue;
    this.contactLabel = tvAccountValue;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
    this.addressValue = tvAddressValue;
    this.tvContactLabel = tvContactLabel;
    this.tvDeliverMethodLabel = tvDeliverMethodLabel;
    this.tvDeliverMethodValue = tvDeliverMethodValue;
    this.correspondenceValue = tvDeliverMethodValue;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailValue = tvEmailValue;
    this.emailValue = tvEmailValue;
    this.tvLanguageLabel = tvLanguageLabel;
    this.tvLanguageValue = tvLanguageValue;
    this.languageValue = tvLanguageValue;
    this.tvLicensePlateLabel = tvLicensePlateLabel;
    this.idLabel = tvLicensePlateLabel;
    this.tvLicensePlateValue = tvLicensePlateValue;
    this.idValue = tvLicensePlateValue;
    this.tvNameLabel = tvNameLabel;
    this.tvNameValue = tvNameValue;
    this.nameValue = tvNameValue;
    this.tvPrimaryPhoneLabel = tvPrimaryPhoneLabel;
    this.tvPrimaryPhoneValue = tvPrimaryPhoneValue;
    this.phoneValue = tvPrimaryPhoneValue;
  }
}
