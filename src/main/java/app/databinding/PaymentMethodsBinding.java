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
    public final BankComponent componentBankAccount;
    public final BillingAddressComponent componentBillingAddress;
    public final CreditCardComponent componentCreditCard;
    public final GooglePayComponent componentGooglePay;
    public final LinearLayout layoutAddPaymentMethod;
    public final MaterialDropDown mdSelect;
    public final MaterialDropDown mdType;
    public final LinearLayout footerLayout;

    /**
     * Two MaterialDropDown and two LinearLayout parameters share types. A swapped pair compiles
     * but puts mdSelect or footerLayout on the wrong view.
     */
    protected PaymentMethodsBinding(Object bindingComponent, View root, int localFieldCount, BankComponent componentBankAccount, BillingAddressComponent componentBillingAddress, CreditCardComponent componentCreditCard, GooglePayComponent componentGooglePay, LinearLayout layoutAddPaymentMethod, MaterialDropDown mdSelect, MaterialDropDown mdType, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);

        this.componentBankAccount = componentBankAccount;
        this.componentBillingAddress = componentBillingAddress;
        this.componentCreditCard = componentCreditCard;
        this.componentGooglePay = componentGooglePay;
        this.layoutAddPaymentMethod = layoutAddPaymentMethod;
        this.mdSelect = mdSelect;
        this.mdType = mdType;
        this.footerLayout = footerLayout;
    }
}
