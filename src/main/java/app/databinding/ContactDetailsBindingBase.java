/*
 * Abstract holder for a contact details card: two guidelines, a summary layout, an edit button,
 * and label and value text views for account, account type, business, id, name, address, country
 * and state, e-mail, home phone and its type, requests, transponders and vehicles. A subclass
 * finds the views and passes them in, and the fields keep them. getBtnEdit exposes the edit button
 * under the name the screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the personal contact details card: labels and values of the account, contact, address, e-mail and phones.
 */
public abstract class ContactDetailsBindingBase extends ViewDataBinding {
  /**
   * Guidelines are ConstraintLayout helpers that only position other views and show nothing
   * themselves.
   */
  public final Guideline guidelineDetails;

  public final Guideline guidelineDetails2;

  public final ConstraintLayout layoutSummary;

  public final TextView tvAccountLabel;

  public final TextView tvAccountTypeLabel;

  public final TextView tvAccountTypeValue;

  public final TextView tvAccountValue;

  public final TextView tvAddressLabel;

  public final TextView tvAddressValue;

  public final TextView tvBusinessLabel;

  public final TextView tvBusinessValue;

  /**
   * The contact label is the only label in this card without a matching value view.
   */
  public final TextView tvContactLabel;

  public final TextView tvCountryAndStateLabel;

  public final TextView tvCountryAndStateValue;

  /**
   * A MaterialButton despite its tv prefix; code that needs button behaviour can reach it here or
   * through getBtnEdit.
   */
  public final MaterialButton tvEdit;

  public final TextView tvEmailLabel;

  public final TextView tvEmailValue;

  public final TextView tvHomePhoneLabel;

  public final TextView tvHomePhoneTypeLabel;

  public final TextView tvHomePhoneTypeValue;

  public final TextView tvHomePhoneValue;

  public final TextView tvIdLabel;

  public final TextView tvIdValue;

  public final TextView tvNameLabel;

  public final TextView tvNameValue;

  /**
   * The requests, transponders and vehicles views carry a ContactInfo suffix, the same names
   * ContactInfoBase uses.
   */
  public final TextView tvRequestsLabelContactInfo;

  public final TextView tvRequestsValueContactInfo;

  public final TextView tvTranspondersLabelContactInfo;

  public final TextView tvTranspondersValueContactInfo;

  public final TextView tvVehiclesLabelContactInfo;

  public final TextView tvVehiclesValueContactInfo;

  /**
   * Parameters run in order of field name and must be passed in that order; most are TextViews, so
   * swapping two still compiles but puts text in the wrong view.
   */
  protected ContactDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineDetails,
      Guideline guidelineDetails2,
      ConstraintLayout layoutSummary,
      TextView tvAccountLabel,
      TextView tvAccountTypeLabel,
      TextView tvAccountTypeValue,
      TextView tvAccountValue,
      TextView tvAddressLabel,
      TextView tvAddressValue,
      TextView tvBusinessLabel,
      TextView tvBusinessValue,
      TextView tvContactLabel,
      TextView tvCountryAndStateLabel,
      TextView tvCountryAndStateValue,
      MaterialButton tvEdit,
      TextView tvEmailLabel,
      TextView tvEmailValue,
      TextView tvHomePhoneLabel,
      TextView tvHomePhoneTypeLabel,
      TextView tvHomePhoneTypeValue,
      TextView tvHomePhoneValue,
      TextView tvIdLabel,
      TextView tvIdValue,
      TextView tvNameLabel,
      TextView tvNameValue,
      TextView tvRequestsLabelContactInfo,
      TextView tvRequestsValueContactInfo,
      TextView tvTranspondersLabelContactInfo,
      TextView tvTranspondersValueContactInfo,
      TextView tvVehiclesLabelContactInfo,
      TextView tvVehiclesValueContactInfo) {
    // The local field count goes straight to the base, which sizes its tracking of observed fields
    // by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineDetails = guidelineDetails;
    this.guidelineDetails2 = guidelineDetails2;
    this.layoutSummary = layoutSummary;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountTypeLabel = tvAccountTypeLabel;
    this.tvAccountTypeValue = tvAccountTypeValue;
    this.tvAccountValue = tvAccountValue;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
    this.tvBusinessLabel = tvBusinessLabel;
    this.tvBusinessValue = tvBusinessValue;
    this.tvContactLabel = tvContactLabel;
    this.tvCountryAndStateLabel = tvCountryAndStateLabel;
    this.tvCountryAndStateValue = tvCountryAndStateValue;
    // The edit button is stored once, and getBtnEdit returns this same reference.
    this.tvEdit = tvEdit;
    this.tvEmailLabel = tvEmailLabel;
    this.tvEmailValue = tvEmailValue;
    this.tvHomePhoneLabel = tvHomePhoneLabel;
    this.tvHomePhoneTypeLabel = tvHomePhoneTypeLabel;
    this.tvHomePhoneTypeValue = tvHomePhoneTypeValue;
    this.tvHomePhoneValue = tvHomePhoneValue;
    this.tvIdLabel = tvIdLabel;
    this.tvIdValue = tvIdValue;
    this.tvNameLabel = tvNameLabel;
    this.tvNameValue = tvNameValue;
    this.tvRequestsLabelContactInfo = tvRequestsLabelContactInfo;
    this.tvRequestsValueContactInfo = tvRequestsValueContactInfo;
    this.tvTranspondersLabelContactInfo = tvTranspondersLabelContactInfo;
    this.tvTranspondersValueContactInfo = tvTranspondersValueContactInfo;
    this.tvVehiclesLabelContactInfo = tvVehiclesLabelContactInfo;
    this.tvVehiclesValueContactInfo = tvVehiclesValueContactInfo;
  }

    // Names the screens use for these views (their ids in the layout).
    public MaterialButton getBtnEdit() { return tvEdit; }
}
