package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Two cards, a RecyclerView and a ScrollView, bottom actions and fourteen numbered texts. There
 * are no variables to set.
 */
public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final BottomActionsView bottomActions;
    @NonNull
    public final Guideline confirmGuideline;
    @NonNull
    public final CardView cvConfirm;
    /**
     * Typed as plain View, so any View subclass in the layout fits.
     */
    @NonNull
    public final View headerDivider;
    @NonNull
    public final View listDivider;
    @NonNull
    public final CardView paymentSummary;
    @NonNull
    public final RecyclerView rvConfirmItems;
    @NonNull
    public final ScrollView scrollContent;
    @NonNull
    public final Guideline summaryGuideline;
    @NonNull
    public final TextView tvConfirmAndPay;
    @NonNull
    public final TextView tvCurrentDueLabel;
    @NonNull
    public final TextView tvCurrentDueValue;
    @NonNull
    public final TextView tvItemLabel;
    @NonNull
    public final TextView tvPayNowAmount;
    @NonNull
    public final TextView tvPayingLabel;
    @NonNull
    public final TextView tvPayingValue;
    @NonNull
    public final TextView tvPaymentMethodLabel;
    @NonNull
    public final TextView tvPaymentMethodValue;
    @NonNull
    public final TextView tvRemainingBalanceLabel;
    @NonNull
    public final TextView tvRemainingBalanceValue;
    @NonNull
    public final TextView tvSummaryHeader;
    @NonNull
    public final TextView tvTotalAmountLabel;
    @NonNull
    public final TextView tvTotalAmountValue;

    /**
     * Positional contract. tvConfirmAndPay to tvTotalAmountValue share a type, as do the two guidelines, the two cards
     * and the two dividers. Swapping any pair still compiles but binds the wrong view.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomActionsView bottomActions
        , Guideline confirmGuideline
        , CardView cvConfirm
        , View headerDivider
        , View listDivider
        , CardView paymentSummary
        , RecyclerView rvConfirmItems
        , ScrollView scrollContent
        , Guideline summaryGuideline
        , TextView tvConfirmAndPay
        , TextView tvCurrentDueLabel
        , TextView tvCurrentDueValue
        , TextView tvItemLabel
        , TextView tvPayNowAmount
        , TextView tvPayingLabel
        , TextView tvPayingValue
        , TextView tvPaymentMethodLabel
        , TextView tvPaymentMethodValue
        , TextView tvRemainingBalanceLabel
        , TextView tvRemainingBalanceValue
        , TextView tvSummaryHeader
        , TextView tvTotalAmountLabel
        , TextView tvTotalAmountValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomActions = bottomActions;
        this.confirmGuideline = confirmGuideline;
        this.cvConfirm = cvConfirm;
        this.headerDivider = headerDivider;
        this.listDivider = listDivider;
        this.paymentSummary = paymentSummary;
        this.rvConfirmItems = rvConfirmItems;
        this.scrollContent = scrollContent;
        this.summaryGuideline = summaryGuideline;
        this.tvConfirmAndPay = tvConfirmAndPay;
        this.tvCurrentDueLabel = tvCurrentDueLabel;
        this.tvCurrentDueValue = tvCurrentDueValue;
        this.tvItemLabel = tvItemLabel;
        this.tvPayNowAmount = tvPayNowAmount;
        this.tvPayingLabel = tvPayingLabel;
        this.tvPayingValue = tvPayingValue;
        this.tvPaymentMethodLabel = tvPaymentMethodLabel;
        this.tvPaymentMethodValue = tvPaymentMethodValue;
        this.tvRemainingBalanceLabel = tvRemainingBalanceLabel;
        this.tvRemainingBalanceValue = tvRemainingBalanceValue;
        this.tvSummaryHeader = tvSummaryHeader;
        this.tvTotalAmountLabel = tvTotalAmountLabel;
        this.tvTotalAmountValue = tvTotalAmountValue;
    }

}
