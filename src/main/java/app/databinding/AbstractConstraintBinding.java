package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a constraint layout with one guideline and nine text views, all set once by the
 * constructor.
 */
public abstract class AbstractConstraintBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final Guideline guideline;
    public final Guideline guidelineProfileInfo; // alias of guideline: the name the layout's binding and callers use

    public final TextView textFirst;
    public final TextView tvAutoReplenishLabelFinancialLayout; // alias of textFirst: the name the layout's binding and callers use

    public final TextView textSecond;
    public final TextView tvAutoReplenishValueFinancialLayout; // alias of textSecond: the name the layout's binding and callers use

    public final TextView textThird;
    public final TextView tvBillingTypeLabelFinancialLayout; // alias of textThird: the name the layout's binding and callers use

    public final TextView textFourth;
    public final TextView tvBillingTypeValueFinancialLayout; // alias of textFourth: the name the layout's binding and callers use

    public final TextView textFifth;
    public final TextView tvFinancialTitle; // alias of textFifth: the name the layout's binding and callers use

    public final TextView textSixth;
    public final TextView tvLowBalanceLabelFinancialLayout; // alias of textSixth: the name the layout's binding and callers use

    public final TextView textSeventh;
    public final TextView tvLowBalanceValueFinancialLayout; // alias of textSeventh: the name the layout's binding and callers use

    public final TextView textEighth;
    public final TextView tvReplenishAmountLabelFinancialLayout; // alias of textEighth: the name the layout's binding and callers use

    public final TextView textNinth;
    public final TextView tvReplenishAmountValueFinancialLayout; // alias of textNinth: the name the layout's binding and callers use

    /**
     * The nine TextViews form one same-typed run, so each field's meaning rests entirely on the
     * caller passing them in layout order.
     */
    protected AbstractConstraintBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout, Guideline guideline, TextView textFirst, TextView textSecond
        , TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth
        , TextView textSeventh, TextView textEighth, TextView textNinth) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.guidelineProfileInfo = guideline;
        this.textFirst = textFirst;
        this.tvAutoReplenishLabelFinancialLayout = textFirst;
        this.textSecond = textSecond;
        this.tvAutoReplenishValueFinancialLayout = textSecond;
        this.textThird = textThird;
        this.tvBillingTypeLabelFinancialLayout = textThird;
        this.textFourth = textFourth;
        this.tvBillingTypeValueFinancialLayout = textFourth;
        this.textFifth = textFifth;
        this.tvFinancialTitle = textFifth;
        this.textSixth = textSixth;
        this.tvLowBalanceLabelFinancialLayout = textSixth;
        this.textSeventh = textSeventh;
        this.tvLowBalanceValueFinancialLayout = textSeventh;
        this.textEighth = textEighth;
        this.tvReplenishAmountLabelFinancialLayout = textEighth;
        this.textNinth = textNinth;
        this.tvReplenishAmountValueFinancialLayout = textNinth;
    }

}
