package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a constraint layout with one guidelineProfileInfo and nine text views, all set once by the
 * constructor.
 */
public abstract class AbstractConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final Guideline guidelineProfileInfo;

    public final TextView tvAutoReplenishLabelFinancialLayout;

    public final TextView tvAutoReplenishValueFinancialLayout;

    public final TextView tvBillingTypeLabelFinancialLayout;

    public final TextView tvBillingTypeValueFinancialLayout;

    public final TextView tvFinancialTitle;

    public final TextView tvLowBalanceLabelFinancialLayout;

    public final TextView tvLowBalanceValueFinancialLayout;

    public final TextView tvReplenishAmountLabelFinancialLayout;

    public final TextView tvReplenishAmountValueFinancialLayout;

    /**
     * The nine TextViews form one same-typed run, so each field's meaning rests entirely on the
     * caller passing them in layout order.
     */
    protected AbstractConstraintBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, Guideline guidelineProfileInfo, TextView tvAutoReplenishLabelFinancialLayout, TextView tvAutoReplenishValueFinancialLayout
        , TextView tvBillingTypeLabelFinancialLayout, TextView tvBillingTypeValueFinancialLayout, TextView tvFinancialTitle, TextView tvLowBalanceLabelFinancialLayout
        , TextView tvLowBalanceValueFinancialLayout, TextView tvReplenishAmountLabelFinancialLayout, TextView tvReplenishAmountValueFinancialLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.guidelineProfileInfo = guidelineProfileInfo;
        this.tvAutoReplenishLabelFinancialLayout = tvAutoReplenishLabelFinancialLayout;
        this.tvAutoReplenishValueFinancialLayout = tvAutoReplenishValueFinancialLayout;
        this.tvBillingTypeLabelFinancialLayout = tvBillingTypeLabelFinancialLayout;
        this.tvBillingTypeValueFinancialLayout = tvBillingTypeValueFinancialLayout;
        this.tvFinancialTitle = tvFinancialTitle;
        this.tvLowBalanceLabelFinancialLayout = tvLowBalanceLabelFinancialLayout;
        this.tvLowBalanceValueFinancialLayout = tvLowBalanceValueFinancialLayout;
        this.tvReplenishAmountLabelFinancialLayout = tvReplenishAmountLabelFinancialLayout;
        this.tvReplenishAmountValueFinancialLayout = tvReplenishAmountValueFinancialLayout;
    }

}
