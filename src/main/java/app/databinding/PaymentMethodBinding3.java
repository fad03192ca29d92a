package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.BankComponent;
import com.dorrario.md.ui.components.BillingAddressComponent;
import com.dorrario.md.ui.components.CreditCardComponent;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Holds the views of a payment-method form, including the bank, card and billing-address
 * components. The references are set once in the constructor.
 */
public abstract class PaymentMethodBinding3 extends ViewDataBinding {
    public final LinearLayout addressContainer;
    public final LinearLayout actionButtons; // alias of addressContainer: the name the layout's binding and callers use

    public final AppCompatTextView infoText;
    public final AppCompatTextView hatemaBillingInfoText; // alias of infoText: the name the layout's binding and callers use

    public final ScrollView scrollContainer;
    public final ScrollView signUpBillingScrollView; // alias of scrollContainer: the name the layout's binding and callers use

    public final Button backButton;
    public final Button btnContinue; // alias of backButton: the name the layout's binding and callers use

    public final RelativeLayout formLayout;
    public final RelativeLayout containerAmount; // alias of formLayout: the name the layout's binding and callers use

    public final BillingAddressComponent billingAddressView;
    public final BillingAddressComponent billingAddressComponent; // alias of billingAddressView: the name the layout's binding and callers use

    public final MaterialDropDown expiryDropDown;
    public final MaterialDropDown mdPaymentOptions; // alias of expiryDropDown: the name the layout's binding and callers use

    public final CheckBox saveCardCheckBox;
    public final CheckBox chkEnroll; // alias of saveCardCheckBox: the name the layout's binding and callers use

    public final InfoView infoView;

    public final MaterialDropDown cardTypeDropDown;
    public final MaterialDropDown mdAmount; // alias of cardTypeDropDown: the name the layout's binding and callers use

    public final LinearLayout paymentContainer;
    public final LinearLayout containerEnrollEZPassPlus; // alias of paymentContainer: the name the layout's binding and callers use

    public final Button nextButton;
    public final Button btnPreviousStep; // alias of nextButton: the name the layout's binding and callers use

    public final LinearLayout optionsContainer;
    public final LinearLayout mainlayout; // alias of optionsContainer: the name the layout's binding and callers use

    public final BankComponent bankView;
    public final BankComponent componentBankAccount; // alias of bankView: the name the layout's binding and callers use

    public final TextInputLayout zipInputLayout;
    public final TextInputLayout tilHatemaFee; // alias of zipInputLayout: the name the layout's binding and callers use

    public final TextView errorText;
    public final TextView signupBillingSectionHeader; // alias of errorText: the name the layout's binding and callers use
    public final TextView subtitleText; // alias of errorText: the name the sign-up billing step uses

    public final TextView titleText;
    public final TextView dollar; // alias of titleText: the name the layout's binding and callers use

    public final TextInputEditText zipInput;
    public final TextInputEditText tvBillingHatemaAnnualFee; // alias of zipInput: the name the layout's binding and callers use

    public final CreditCardComponent creditCardView;
    public final CreditCardComponent componentCreditCard; // alias of creditCardView: the name the layout's binding and callers use

    /**
     * The parameters are positional and several share a type: two Buttons, three LinearLayouts and
     * two MaterialDropDowns. A reorder of those compiles but crosses the views. titleText is a
     * TextView and infoText an AppCompatTextView, so these two cannot be exchanged without a type
     * change.
     */
    protected PaymentMethodBinding3(Object bindingComponent, View root, int localFieldCount,
            LinearLayout addressContainer, BillingAddressComponent billingAddressView,
            Button backButton, Button nextButton, CheckBox saveCardCheckBox,
            BankComponent bankView, CreditCardComponent creditCardView, RelativeLayout formLayout,
            LinearLayout paymentContainer, TextView titleText, AppCompatTextView infoText,
            InfoView infoView, LinearLayout optionsContainer, MaterialDropDown cardTypeDropDown,
            MaterialDropDown expiryDropDown, ScrollView scrollContainer, TextView errorText,
            TextInputLayout zipInputLayout, TextInputEditText zipInput) {
        // localFieldCount sizes the base class's observed-field slots. The remaining lines only
        // keep the view references.
        super(bindingComponent, root, localFieldCount);
        this.addressContainer = addressContainer;
        this.actionButtons = addressContainer;
        this.billingAddressView = billingAddressView;
        this.billingAddressComponent = billingAddressView;
        this.backButton = backButton;
        this.btnContinue = backButton;
        this.nextButton = nextButton;
        this.btnPreviousStep = nextButton;
        this.saveCardCheckBox = saveCardCheckBox;
        this.chkEnroll = saveCardCheckBox;
        this.bankView = bankView;
        this.componentBankAccount = bankView;
        this.creditCardView = creditCardView;
        this.componentCreditCard = creditCardView;
        this.formLayout = formLayout;
        this.containerAmount = formLayout;
        this.paymentContainer = paymentContainer;
        this.containerEnrollEZPassPlus = paymentContainer;
        this.titleText = titleText;
        this.dollar = titleText;
        this.infoText = infoText;
        this.hatemaBillingInfoText = infoText;
        this.infoView = infoView;
        this.optionsContainer = optionsContainer;
        this.mainlayout = optionsContainer;
        this.cardTypeDropDown = cardTypeDropDown;
        this.mdAmount = cardTypeDropDown;
        this.expiryDropDown = expiryDropDown;
        this.mdPaymentOptions = expiryDropDown;
        this.scrollContainer = scrollContainer;
        this.signUpBillingScrollView = scrollContainer;
        this.errorText = errorText;
        this.signupBillingSectionHeader = errorText;
        this.subtitleText = errorText;
        this.zipInputLayout = zipInputLayout;
        this.tilHatemaFee = zipInputLayout;
        this.zipInput = zipInput;
        this.tvBillingHatemaAnnualFee = zipInput;
    }
}
