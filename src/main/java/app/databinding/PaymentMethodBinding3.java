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
    public final LinearLayout actionButtons;

    public final AppCompatTextView hatemaBillingInfoText;

    public final ScrollView signUpBillingScrollView;

    public final Button btnContinue;

    public final RelativeLayout containerAmount;

    public final BillingAddressComponent billingAddressComponent;

    public final MaterialDropDown mdPaymentOptions;

    public final CheckBox chkEnroll;

    public final InfoView infoView;

    public final MaterialDropDown mdAmount;

    public final LinearLayout containerEnrollEZPassPlus;

    public final Button btnPreviousStep;

    public final LinearLayout mainlayout;

    public final BankComponent componentBankAccount;

    public final TextInputLayout tilHatemaFee;

    public final TextView signupBillingSectionHeader;

    public final TextView dollar;

    public final TextInputEditText tvBillingHatemaAnnualFee;

    public final CreditCardComponent componentCreditCard;

    /**
     * The parameters are positional and several share a type: two Buttons, three LinearLayouts and
     * two MaterialDropDowns. A reorder of those compiles but crosses the views. dollar is a
     * TextView and hatemaBillingInfoText an AppCompatTextView, so these two cannot be exchanged without a type
     * change.
     */
    protected PaymentMethodBinding3(Object bindingComponent, View root, int localFieldCount,
            LinearLayout actionButtons, BillingAddressComponent billingAddressComponent,
            Button btnContinue, Button btnPreviousStep, CheckBox chkEnroll,
            BankComponent componentBankAccount, CreditCardComponent componentCreditCard, RelativeLayout containerAmount,
            LinearLayout containerEnrollEZPassPlus, TextView dollar, AppCompatTextView hatemaBillingInfoText,
            InfoView infoView, LinearLayout mainlayout, MaterialDropDown mdAmount,
            MaterialDropDown mdPaymentOptions, ScrollView signUpBillingScrollView, TextView signupBillingSectionHeader,
            TextInputLayout tilHatemaFee, TextInputEditText tvBillingHatemaAnnualFee) {
        // localFieldCount sizes the base class's observed-field slots. The remaining lines only
        // keep the view references.
        super(bindingComponent, root, localFieldCount);
        this.actionButtons = actionButtons;
        this.billingAddressComponent = billingAddressComponent;
        this.btnContinue = btnContinue;
        this.btnPreviousStep = btnPreviousStep;
        this.chkEnroll = chkEnroll;
        this.componentBankAccount = componentBankAccount;
        this.componentCreditCard = componentCreditCard;
        this.containerAmount = containerAmount;
        this.containerEnrollEZPassPlus = containerEnrollEZPassPlus;
        this.dollar = dollar;
        this.hatemaBillingInfoText = hatemaBillingInfoText;
        this.infoView = infoView;
        this.mainlayout = mainlayout;
        this.mdAmount = mdAmount;
        this.mdPaymentOptions = mdPaymentOptions;
        this.signUpBillingScrollView = signUpBillingScrollView;
        this.signupBillingSectionHeader = signupBillingSectionHeader;
        this.tilHatemaFee = tilHatemaFee;
        this.tvBillingHatemaAnnualFee = tvBillingHatemaAnnualFee;
    }
}
