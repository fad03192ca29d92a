package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.ui.paynow.PayNowViewModel;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Holds the pay-now screen's views plus a PayNowViewModel that stays null until setViewModel
 * supplies one.
 */
public abstract class PayNowBinding extends ViewDataBinding {
    public final Barrier amountSelectedBarrier;
    public final BottomActionsView bottomActions;
    public final LinearLayout btnLayout;
    public final CheckBox cbSelect;
    public final LinearLayout containerTotal;
    public final EditText amountInput;
    public final View headerDivider;
    public final View listDivider;
    public final Guideline parentGuidelineAmount;
    public final Guideline parentGuidelineItem;
    public final RecyclerView rvAmountItems;
    public final TextView tvCurrentDueLabel;
    public final TextView tvCurrentDueValue;
    public final TextView tvItemLabel;
    public final TextView tvPayNowAmount;
    public final TextView tvPayingLabel;
    public final TextView tvPayingValue;
    public final TextView tvReplenishmentLabel;
    public final TextView tvSelectLabel;
    public final TextView tvTotalPrefix;
    protected PayNowViewModel viewModel;

    /**
     * Nine TextView parameters run tvCurrentDueLabel to tvTotalPrefix. Two View, two Guideline and two
     * LinearLayout parameters also share types, with parentGuidelineAmount before parentGuidelineItem. A
     * transposed argument compiles but wires the wrong view.
     */
    protected PayNowBinding(Object bindingComponent, View root, int localFieldCount, Barrier amountSelectedBarrier, BottomActionsView bottomActions, LinearLayout btnLayout, CheckBox cbSelect, LinearLayout containerTotal, EditText amountInput, View headerDivider, View listDivider, Guideline parentGuidelineAmount, Guideline parentGuidelineItem, RecyclerView rvAmountItems, TextView tvCurrentDueLabel, TextView tvCurrentDueValue, TextView tvItemLabel, TextView tvPayNowAmount, TextView tvPayingLabel, TextView tvPayingValue, TextView tvReplenishmentLabel, TextView tvSelectLabel, TextView tvTotalPrefix) {
        super(bindingComponent, root, localFieldCount);
        this.amountSelectedBarrier = amountSelectedBarrier;
        this.bottomActions = bottomActions;
        this.btnLayout = btnLayout;
        this.cbSelect = cbSelect;
        this.containerTotal = containerTotal;
        this.amountInput = amountInput;
        this.headerDivider = headerDivider;
        this.listDivider = listDivider;
        this.parentGuidelineAmount = parentGuidelineAmount;
        this.parentGuidelineItem = parentGuidelineItem;
        this.rvAmountItems = rvAmountItems;
        this.tvCurrentDueLabel = tvCurrentDueLabel;
        this.tvCurrentDueValue = tvCurrentDueValue;
        this.tvItemLabel = tvItemLabel;
        this.tvPayNowAmount = tvPayNowAmount;
        this.tvPayingLabel = tvPayingLabel;
        this.tvPayingValue = tvPayingValue;
        this.tvReplenishmentLabel = tvReplenishmentLabel;
        this.tvSelectLabel = tvSelectLabel;
        this.tvTotalPrefix = tvTotalPrefix;
    }

    /**
     * Implemented by the concrete binding; the constructor leaves viewModel unset.
     */
    public abstract void setViewModel(PayNowViewModel viewModel);

    // Names the screens use for these views (their ids in the layout).
    public TextView getLabelSecond() { return tvCurrentDueValue; }
    public TextView getValueThird() { return tvPayingValue; }
    public TextView getReplenishmentLabel() { return tvReplenishmentLabel; }
    public LinearLayout getAmountLayout() { return containerTotal; }
}
