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
    public final Guideline guidelineTop;
    public final Guideline confirmGuideline; // alias of guidelineTop: the name the layout's binding and callers use
    @NonNull
    public final CardView cardTop;
    public final CardView cvConfirm; // alias of cardTop: the name the layout's binding and callers use
    /**
     * Typed as plain View, so any View subclass in the layout fits.
     */
    @NonNull
    public final View divider1;
    public final View headerDivider; // alias of divider1: the name the layout's binding and callers use
    @NonNull
    public final View divider2;
    public final View listDivider; // alias of divider2: the name the layout's binding and callers use
    @NonNull
    public final CardView cardBottom;
    public final CardView paymentSummary; // alias of cardBottom: the name the layout's binding and callers use
    @NonNull
    public final RecyclerView recyclerView;
    public final RecyclerView rvConfirmItems; // alias of recyclerView: the name the layout's binding and callers use
    @NonNull
    public final ScrollView scrollView;
    public final ScrollView scrollContent; // alias of scrollView: the name the layout's binding and callers use
    @NonNull
    public final Guideline guidelineBottom;
    public final Guideline summaryGuideline; // alias of guidelineBottom: the name the layout's binding and callers use
    @NonNull
    public final TextView text1;
    public final TextView tvConfirmAndPay; // alias of text1: the name the layout's binding and callers use
    @NonNull
    public final TextView text2;
    public final TextView tvCurrentDueLabel; // alias of text2: the name the layout's binding and callers use
    @NonNull
    public final TextView text3;
    public final TextView tvCurrentDueValue; // alias of text3: the name the layout's binding and callers use
    @NonNull
    public final TextView text4;
    public final TextView tvItemLabel; // alias of text4: the name the layout's binding and callers use
    @NonNull
    public final TextView text5;
    public final TextView tvPayNowAmount; // alias of text5: the name the layout's binding and callers use
    @NonNull
    public final TextView text6;
    public final TextView tvPayingLabel; // alias of text6: the name the layout's binding and callers use
    @NonNull
    public final TextView text7;
    public final TextView tvPayingValue; // alias of text7: the name the layout's binding and callers use
    @NonNull
    public final TextView text8;
    public final TextView tvPaymentMethodLabel; // alias of text8: the name the layout's binding and callers use
    @NonNull
    public final TextView text9;
    public final TextView tvPaymentMethodValue; // alias of text9: the name the layout's binding and callers use
    @NonNull
    public final TextView text10;
    public final TextView tvRemainingBalanceLabel; // alias of text10: the name the layout's binding and callers use
    @NonNull
    public final TextView text11;
    public final TextView tvRemainingBalanceValue; // alias of text11: the name the layout's binding and callers use
    @NonNull
    public final TextView text12;
    public final TextView tvSummaryHeader; // alias of text12: the name the layout's binding and callers use
    @NonNull
    public final TextView text13;
    public final TextView tvTotalAmountLabel; // alias of text13: the name the layout's binding and callers use
    @NonNull
    public final TextView text14;
    public final TextView tvTotalAmountValue; // alias of text14: the name the layout's binding and callers use

    /**
     * Positional contract. text1 to text14 share a type, as do the two guidelines, the two cards
     * and the two dividers. Swapping any pair still compiles but binds the wrong view.
     */
    protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomActionsView bottomActions
        , Guideline guidelineTop
        , CardView cardTop
        , View divider1
        , View divider2
        , CardView cardBottom
        , RecyclerView recyclerView
        , ScrollView scrollView
        , Guideline guidelineBottom
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView text4
        , TextView text5
        , TextView text6
        , TextView text7
        , TextView text8
        , TextView text9
        , TextView text10
        , TextView text11
        , TextView text12
        , TextView text13
        , TextView text14
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomActions = bottomActions;
        this.guidelineTop = guidelineTop;
        this.confirmGuideline = guidelineTop;
        this.cardTop = cardTop;
        this.cvConfirm = cardTop;
        this.divider1 = divider1;
        this.headerDivider = divider1;
        this.divider2 = divider2;
        this.listDivider = divider2;
        this.cardBottom = cardBottom;
        this.paymentSummary = cardBottom;
        this.recyclerView = recyclerView;
        this.rvConfirmItems = recyclerView;
        this.scrollView = scrollView;
        this.scrollContent = scrollView;
        this.guidelineBottom = guidelineBottom;
        this.summaryGuideline = guidelineBottom;
        this.text1 = text1;
        this.tvConfirmAndPay = text1;
        this.text2 = text2;
        this.tvCurrentDueLabel = text2;
        this.text3 = text3;
        this.tvCurrentDueValue = text3;
        this.text4 = text4;
        this.tvItemLabel = text4;
        this.text5 = text5;
        this.tvPayNowAmount = text5;
        this.text6 = text6;
        this.tvPayingLabel = text6;
        this.text7 = text7;
        this.tvPayingValue = text7;
        this.text8 = text8;
        this.tvPaymentMethodLabel = text8;
        this.text9 = text9;
        this.tvPaymentMethodValue = text9;
        this.text10 = text10;
        this.tvRemainingBalanceLabel = text10;
        this.text11 = text11;
        this.tvRemainingBalanceValue = text11;
        this.text12 = text12;
        this.tvSummaryHeader = text12;
        this.text13 = text13;
        this.tvTotalAmountLabel = text13;
        this.text14 = text14;
        this.tvTotalAmountValue = text14;
    }

}
