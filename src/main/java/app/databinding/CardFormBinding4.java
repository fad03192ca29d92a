package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.braintreepayments.cardform.view.CardForm;
import com.dorrario.md.ui.components.CreditCardData;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base with one bindable value, formItem. Nothing here assigns it; setFormItem is left to the
 * subclass.
 */
public abstract class CardFormBinding4 extends ViewDataBinding {

    // bindable properties
    protected CreditCardData formItem;
    protected CreditCardData mFormItem; // the name the pay-by-plate card form binding assigns

    // views
    public final CardForm cardForm;
    public final MaterialDropDown dropDown;
    public final MaterialDropDown mdCreditCardType; // alias of dropDown: the name the layout's binding and callers use
    public final LinearLayout container;

    protected CardFormBinding4(Object bindingComponent, View root, int localFieldCount, CardForm cardForm, MaterialDropDown dropDown, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.cardForm = cardForm;
        this.dropDown = dropDown;
        this.mdCreditCardType = dropDown;
        this.container = container;
    }

    public abstract void setFormItem(CreditCardData item);

    /** The layout's root container, as the component names it. */
    public android.view.ViewGroup getRootContainer() { return (android.view.ViewGroup) getRoot(); }
}
