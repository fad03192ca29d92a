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

    public final AppCompatTextView infoText;

    public final ScrollView scrollContainer;

    public final Button backButton;

    public final RelativeLayout formLayout;

    public final BillingAddressComponent billingAddressView;

    public final MaterialDropDown expiryDropDown;

    public final CheckBox saveCardCheckBox;

    public final InfoView infoView;

    public final MaterialDropDown cardTypeDropDown;

    public final LinearLayout paymentContainer;

    public final Button nextButton;

    public final LinearLayout optionsContainer;

    public final BankComponent bankView;

    public final TextInputLayout zipInputLayout;

    public final TextView errorText;

    public final TextView titleText;

    public final TextInputEditText zipInput;

    public final CreditCardComponent creditCardView;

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
        this.billingAddressView = billingAddressView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.saveCardCheckBox = saveCardCheckBox;
        this.bankView = bankView;
        this.creditCardView = creditCardView;
        this.formLayout = formLayout;
        this.paymentContainer = paymentContainer;
        this.titleText = titleText;
        this.infoText = infoText;
        this.infoView = infoView;
        this.optionsContainer = optionsContainer;
        this.cardTypeDropDown = cardTypeDropDown;
        this.expiryDropDown = expiryDropDown;
        this.scrollContainer = scrollContainer;
        this.errorText = errorText;
        this.zipInputLayout = zipInputLayout;
        this.zipInput = zipInput;
    }
}
