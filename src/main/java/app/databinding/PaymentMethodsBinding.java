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
    public final BillingAddressComponent billingAddressComponent;
    public final CreditCardComponent creditCardComponent;
    public final GooglePayComponent googlePayComponent;
    public final LinearLayout paymentContainer;
    public final MaterialDropDown dropDownFirst;
    public final MaterialDropDown dropDownSecond;
    public final LinearLayout footerLayout;

    /**
     * Two MaterialDropDown and two LinearLayout parameters share types. A swapped pair compiles
     * but puts dropDownFirst or footerLayout on the wrong view.
     */
    protected PaymentMethodsBinding(Object bindingComponent, View root, int localFieldCount, BankComponent bankComponent, BillingAddressComponent billingAddressComponent, CreditCardComponent creditCardComponent, GooglePayComponent googlePayComponent, LinearLayout paymentContainer, MaterialDropDown dropDownFirst, MaterialDropDown dropDownSecond, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);

        this.bankComponent = bankComponent;
        this.billingAddressComponent = billingAddressComponent;
        this.creditCardComponent = creditCardComponent;
        this.googlePayComponent = googlePayComponent;
        this.paymentContainer = paymentContainer;
        this.dropDownFirst = dropDownFirst;
        this.dropDownSecond = dropDownSecond;
        this.footerLayout = footerLayout;
    }
}
