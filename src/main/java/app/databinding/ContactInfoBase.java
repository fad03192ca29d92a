/*
 * Abstract holder for a contact information card. It holds the summary layout with its label and
 * value views, two edit buttons, and five sections, each a LinearLayout with a RecyclerView, for
 * addresses, alternates, contacts, e-mails and phones. Each section layout is also exposed under a
 * numbered alias field that points at the same view, and getBtnEdit returns the first edit button.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

/**
 * Base for the contact information card with its lists of addresses, phones, e-mails, contacts and alternates.
 */
public abstract class ContactInfoBase extends ViewDataBinding {
  /**
   * Guidelines are ConstraintLayout helpers that position other views and draw nothing.
   */
  public final Guideline guidelineDetails;

  public final Guideline guidelineDetails2;

  public final LinearLayout layoutAddress;
  public final LinearLayout layout1; // alias of layoutAddress: the name a subclass of the first commit uses

  public final LinearLayout layoutAlternate;
  public final LinearLayout layout2; // alias of layoutAlternate: the name a subclass of the first commit uses

  public final LinearLayout layoutContacts;
  public final LinearLayout layout3; // alias of layoutContacts: the name a subclass of the first commit uses

  public final LinearLayout layoutEmails;
  public final LinearLayout layout4; // alias of layoutEmails: the name a subclass of the first commit uses

  public final LinearLayout layoutPhone;
  public final LinearLayout layout5; // alias of layoutPhone: the name a subclass of the first commit uses

  /**
   * The summary is a ConstraintLayout while the sections are LinearLayouts, so callers that cast
   * layout params must use the matching type.
   */
  public final ConstraintLayout layoutSummary;

  /**
   * One list per section: address, alternate, contact, e-mail and phone. This class only holds the
   * lists and sets no adapter.
   */
  public final RecyclerView rvAddress;

  public final RecyclerView rvAlternate;

  public final RecyclerView rvContact;

  public final RecyclerView rvEmail;

  public final RecyclerView rvPhone;

  public final TextView tvAccountLabel;

  public final TextView tvAccountTypeLabel;

  public final TextView tvAccountTypeValue;

  public final TextView tvAccountValue;

  public final TextView tvAddressLabel;

  public final TextView tvAddressValue;

  /**
   * The alternate section has a label but no value view, like the contact label.
   */
  public final TextView tvAlternateLabel;

  public final TextView tvBusinessLabel;

  public final TextView tvBusinessValue;

  public final TextView tvContactLabel;

  public final TextView tvCountryAndStateLabel;

  public final TextView tvCountryAndStateValue;

  /**
   * tvEdit is the button getBtnEdit returns; tvEditAlternate is read through its field only.
   */
  public final MaterialButton tvEdit;

  public final MaterialButton tvEditAlternate;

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

  public final TextView tvRequestsLabelContactInfo;

  public final TextView tvRequestsValueContactInfo;

  public final TextView tvTranspondersLabelContactInfo;

  public final TextView tvTranspondersValueContactInfo;

  public final TextView tvVehiclesLabelContactInfo;

  public final TextView tvVehiclesValueContactInfo;

  /**
   * Parameters run in order of field name, leaving out the aliases, and must be passed in that
   * order; same-type views swapped here still compile but bind wrongly.
   */
  protected ContactInfoBase(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineDetails,
      Guideline guidelineDetails2,
      LinearLayout layoutAddress,
      LinearLayout layoutAlternate,
      LinearLayout layoutContacts,
      LinearLayout layoutEmails,
      LinearLayout layoutPhone,
      ConstraintLayout layoutSummary,
      RecyclerView rvAddress,
      RecyclerView rvAlternate,
      RecyclerView rvContact,
      RecyclerView rvEmail,
      RecyclerView rvPhone,
      TextView tvAccountLabel,
      TextView tvAccountTypeLabel,
      TextView tvAccountTypeValue,
      TextView tvAccountValue,
      TextView tvAddressLabel,
      TextView tvAddressValue,
      TextView tvAlternateLabel,
      TextView tvBusinessLabel,
      TextView tvBusinessValue,
      TextView tvContactLabel,
      TextView tvCountryAndStateLabel,
      TextView tvCountryAndStateValue,
      MaterialButton tvEdit,
      MaterialButton tvEditAlternate,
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
    // The local field count sizes the base's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineDetails = guidelineDetails;
    this.guidelineDetails2 = guidelineDetails2;
    this.layoutAddress = layoutAddress;
    // Each alias takes the same parameter as its primary field, so both names refer to one view;
    // both fields are final, so they cannot drift apart after construction.
    this.layout1 = layoutAddress;
    this.layoutAlternate = layoutAlternate;
    this.layout2 = layoutAlternate;
    this.layoutContacts = layoutContacts;
    this.layout3 = layoutContacts;
    this.layoutEmails = layoutEmails;
    this.layout4 = layoutEmails;
    this.layoutPhone = layoutPhone;
    this.layout5 = layoutPhone;
    // The summary layout has no alias; only the five section layouts do.
    this.layoutSummary = layoutSummary;
    // Lists are stored as given; a null passed for a list is kept and only shows up when a caller
    // uses it.
    this.rvAddress = rvAddress;
    this.rvAlternate = rvAlternate;
    this.rvContact = rvContact;
    this.rvEmail = rvEmail;
    this.rvPhone = rvPhone;
    this.tvAccountLabel = tvAccountLabel;
    this.tvAccountTypeLabel = tvAccountTypeLabel;
    this.tvAccountTypeValue = tvAccountTypeValue;
    this.tvAccountValue = tvAccountValue;
    this.tvAddressLabel = tvAddressLabel;
    this.tvAddressValue = tvAddressValue;
    this.tvAlternateLabel = tvAlternateLabel;
    this.tvBusinessLabel = tvBusinessLabel;
    this.tvBusinessValue = tvBusinessValue;
    this.tvContactLabel = tvContactLabel;
    this.tvCountryAndStateLabel = tvCountryAndStateLabel;
    this.tvCountryAndStateValue = tvCountryAndStateValue;
    // Both edit buttons are stored as passed, with no listeners set here.
    this.tvEdit = tvEdit;
    this.tvEditAlternate = tvEditAlternate;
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
    // The constructor only stores references and sets no text, visibility or listeners, so the
    // card shows whatever the layout defines until a caller fills it.
    this.tvVehiclesValueContactInfo = tvVehiclesValueContactInfo;
  }

    // Names the screens use for these views (their ids in the layout).
    public MaterialButton getBtnEdit() { return tvEdit; }
}
