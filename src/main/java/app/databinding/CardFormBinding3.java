/*
 * Holds the views of a card-entry layout (a Braintree CardForm, a drop-down and a container) for a
 * subclass that does the binding work. The constructor gives each alias field the same object as
 * its partner, so both names reach one view. setListener is left abstract for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CardFormBinding3 extends ViewDataBinding {

    /**
     * Neither listener field is assigned in this class, so both stay null until code outside the
     * constructor sets one.
     */
    @Nullable
    protected com.dorrario.md.ui.components.CreditCardData mListener;
    @Nullable
    protected com.dorrario.md.ui.components.CreditCardData listener; // the name the card form binding assigns

    // Views
    @NonNull
    public final com.braintreepayments.cardform.view.CardForm cardForm;
    @NonNull
    public final com.dorrario.md.utils.customview.MaterialDropDown dropDownField;
    public final com.dorrario.md.utils.customview.MaterialDropDown mdCreditCardType; // alias of dropDownField: the name the layout's binding and callers use
    @NonNull
    public final LinearLayout containerLayout;
    public final LinearLayout rootContainer; // alias of containerLayout: the name the layout's binding and callers use

    protected CardFormBinding3(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull com.braintreepayments.cardform.view.CardForm cardForm
        , @NonNull com.dorrario.md.utils.customview.MaterialDropDown dropDownField
        , @NonNull LinearLayout containerLayout
    ) {
        super(component, root, localFieldCount);
        this.cardForm = cardForm;
        this.dropDownField = dropDownField;
        this.mdCreditCardType = dropDownField;
        this.containerLayout = containerLayout;
        this.rootContainer = containerLayout;
    }

    /**
     * Declared abstract, so a concrete subclass must decide how the listener is stored.
     */
    public abstract void setListener(@Nullable com.dorrario.md.ui.components.CreditCardData Listener);

}
