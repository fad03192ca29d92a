/*
 * Holds the views of a payment-options screen: a bottom action bar, a payment option component, a
 * nested summary binding and a scroll container. A subclass constructor supplies each of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentOptionsBinding2 extends ViewDataBinding {

    // Views
    @NonNull
    public final com.dorrario.md.utils.customview.BottomActionsView bottomActions;
    @NonNull
    public final com.dorrario.md.ui.components.PaymentOptionComponent paymentOptions;
    public final com.dorrario.md.ui.components.PaymentOptionComponent componentPaymentOption; // alias of paymentOptions: the name the layout's binding and callers use
    /**
     * A child binding object, not a View, so its views are reached through its own fields.
     * GuidelineLabelsBinding is also the type that PaymentSummaryBinding4 extends.
     */
    @NonNull
    public final GuidelineLabelsBinding includedSummary;
    @NonNull
    public final ScrollView scrollContent;
    /**
     * Receives the same ScrollView as scrollContent in the constructor, so both names reach one
     * view.
     */
    public final ScrollView paytollsScrollContent; // alias of scrollContent: the name the layout's binding and callers use

    protected PaymentOptionsBinding2(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull com.dorrario.md.utils.customview.BottomActionsView bottomActions
        , @NonNull com.dorrario.md.ui.components.PaymentOptionComponent paymentOptions
        , @NonNull GuidelineLabelsBinding includedSummary
        , @NonNull ScrollView scrollContent
    ) {
        super(component, root, localFieldCount);
        this.bottomActions = bottomActions;
        this.paymentOptions = paymentOptions;
        this.componentPaymentOption = paymentOptions;
        this.includedSummary = includedSummary;
        this.scrollContent = scrollContent;
        this.paytollsScrollContent = scrollContent;
    }

}
