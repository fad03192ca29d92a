/*
 * Holds the three views of a card-payment layout: a bottom action bar, a card component and the
 * scrolling container. A subclass constructor passes all three in.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CreditCardPbpBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final com.dorrario.md.utils.customview.BottomActionsView bottomActions;
    @NonNull
    public final com.dorrario.md.ui.components.CreditCardComponentPbp creditCardForm;
    /**
     * Set in the constructor to the very object held in creditCardForm. Both fields are final, so
     * they stay identical for the binding's lifetime.
     */
    public final com.dorrario.md.ui.components.CreditCardComponentPbp componentCreditCard; // alias of creditCardForm: the name the layout's binding and callers use
    @NonNull
    public final ScrollView scrollContent;

    protected CreditCardPbpBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull com.dorrario.md.utils.customview.BottomActionsView bottomActions
        , @NonNull com.dorrario.md.ui.components.CreditCardComponentPbp creditCardForm
        , @NonNull ScrollView scrollContent
    ) {
        // The base constructor runs first with the component, root and field count, before any
        // view field is assigned.
        super(component, root, localFieldCount);
        this.bottomActions = bottomActions;
        this.creditCardForm = creditCardForm;
        this.componentCreditCard = creditCardForm;
        this.scrollContent = scrollContent;
    }

}
