package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorrario.googlepay.ui.GooglePayComponent;
import com.dorrario.md.ui.components.BankComponent;
import com.dorrario.md.ui.components.BillingAddressComponent;
import com.dorrario.md.ui.components.CreditCardComponent;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Holds the payment screen's component views and containers; every field is assigned once in the
 * constructor.
 */
public abstract class PaymentMethodsBinding extends ViewDataBinding {
    public final BankComponent bankComponent;
    public final BankComponent componentBankAccount; // alias of bankComponent: the name the layout's binding and callers use
    public final BillingAddressComponent billingAddressComponent;
    public final BillingAddressComponent componentBillingAddress; // alias of billingAddressComponent: the name the layout's binding and callers use
    public final CreditCardComponent creditCardComponent;
    public final CreditCardComponent componentCreditCard; // alias of creditCardComponent: the name the layout's binding and callers use
    public final GooglePayComponent googlePayComponent;
    public final GooglePayComponent componentGooglePay; // alias of googlePayComponent: the name the layout's binding and callers use
    public final LinearLayout paymentContainer;
    public final LinearLayout layoutAddPaymentMethod; // alias of paymentContainer: the name the layout's binding and callers use
    public final MaterialDropDown dropDownFirst;
    public final MaterialDropDown mdSelect; // alias of dropDownFirst: the name the layout's binding and callers use
    public final MaterialDropDown dropDownSecond;
    public final MaterialDropDown mdType; // alias of dropDownSecond: the name the layout's binding and callers use
    public final LinearLayout footerLayout;

    /**
     * Two MaterialDropDown and two LinearLayout parameters share types. A swapped pair compiles
     * but puts dropDownFirst or footerLayout on the wrong view.
     */
    protected PaymentMethodsBinding(Object bindingComponent, View root, int localFieldCount, BankComponent bankComponent, BillingAddressComponent billingAddressComponent, CreditCardComponent creditCardComponent, GooglePayComponent googlePayComponent, LinearLayout paymentContainer, MaterialDropDown dropDownFirst, MaterialDropDown dropDownSecond, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);

        this.bankComponent = bankComponent;
        this.componentBankAccount = bankComponent;
        this.billingAddressComponent = billingAddressComponent;
        this.componentBillingAddress = billingAddressComponent;
        this.creditCardComponent = creditCardComponent;
        this.componentCreditCard = creditCardComponent;
        this.googlePayComponent = googlePayComponent;
        this.componentGooglePay = googlePayComponent;
        this.paymentContainer = paymentContainer;
        this.layoutAddPaymentMethod = paymentContainer;
        this.dropDownFirst = dropDownFirst;
        this.mdSelect = dropDownFirst;
        this.dropDownSecond = dropDownSecond;
        this.mdType = dropDownSecond;
        this.footerLayout = footerLayout;
    }
}
