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
    public final Barrier barrier;
    public final Barrier amountSelectedBarrier; // alias of barrier: the name the layout's binding and callers use
    public final BottomActionsView bottomActions;
    public final LinearLayout containerLayout;
    public final LinearLayout btnLayout; // alias of containerLayout: the name the layout's binding and callers use
    public final CheckBox checkBox;
    public final CheckBox cbSelect; // alias of checkBox: the name the layout's binding and callers use
    public final LinearLayout innerLayout;
    public final LinearLayout containerTotal; // alias of innerLayout: the name the layout's binding and callers use
    public final EditText editText;
    public final EditText amountInput; // alias of editText: the name the layout's binding and callers use
    public final View dividerFirst;
    public final View headerDivider; // alias of dividerFirst: the name the layout's binding and callers use
    public final View dividerSecond;
    public final View listDivider; // alias of dividerSecond: the name the layout's binding and callers use
    public final Guideline guidelineEnd;
    public final Guideline parentGuidelineAmount; // alias of guidelineEnd: the name the layout's binding and callers use
    public final Guideline guidelineStart;
    public final Guideline parentGuidelineItem; // alias of guidelineStart: the name the layout's binding and callers use
    public final RecyclerView recyclerView;
    public final RecyclerView rvAmountItems; // alias of recyclerView: the name the layout's binding and callers use
    public final TextView labelOne;
    public final TextView tvCurrentDueLabel; // alias of labelOne: the name the layout's binding and callers use
    public final TextView labelTwo;
    public final TextView tvCurrentDueValue; // alias of labelTwo: the name the layout's binding and callers use
    public final TextView labelThree;
    public final TextView tvItemLabel; // alias of labelThree: the name the layout's binding and callers use
    public final TextView labelFour;
    public final TextView tvPayNowAmount; // alias of labelFour: the name the layout's binding and callers use
    public final TextView labelFive;
    public final TextView tvPayingLabel; // alias of labelFive: the name the layout's binding and callers use
    public final TextView labelSix;
    public final TextView tvPayingValue; // alias of labelSix: the name the layout's binding and callers use
    public final TextView labelSeven;
    public final TextView tvReplenishmentLabel; // alias of labelSeven: the name the layout's binding and callers use
    public final TextView labelEight;
    public final TextView tvSelectLabel; // alias of labelEight: the name the layout's binding and callers use
    public final TextView labelNine;
    public final TextView tvTotalPrefix; // alias of labelNine: the name the layout's binding and callers use
    protected PayNowViewModel viewModel;

    /**
     * Nine TextView parameters run labelOne to labelNine. Two View, two Guideline and two
     * LinearLayout parameters also share types, with guidelineEnd before guidelineStart. A
     * transposed argument compiles but wires the wrong view.
     */
    protected PayNowBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, BottomActionsView bottomActions, LinearLayout containerLayout, CheckBox checkBox, LinearLayout innerLayout, EditText editText, View dividerFirst, View dividerSecond, Guideline guidelineEnd, Guideline guidelineStart, RecyclerView recyclerView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.amountSelectedBarrier = barrier;
        this.bottomActions = bottomActions;
        this.containerLayout = containerLayout;
        this.btnLayout = containerLayout;
        this.checkBox = checkBox;
        this.cbSelect = checkBox;
        this.innerLayout = innerLayout;
        this.containerTotal = innerLayout;
        this.editText = editText;
        this.amountInput = editText;
        this.dividerFirst = dividerFirst;
        this.headerDivider = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.listDivider = dividerSecond;
        this.guidelineEnd = guidelineEnd;
        this.parentGuidelineAmount = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.parentGuidelineItem = guidelineStart;
        this.recyclerView = recyclerView;
        this.rvAmountItems = recyclerView;
        this.labelOne = labelOne;
        this.tvCurrentDueLabel = labelOne;
        this.labelTwo = labelTwo;
        this.tvCurrentDueValue = labelTwo;
        this.labelThree = labelThree;
        this.tvItemLabel = labelThree;
        this.labelFour = labelFour;
        this.tvPayNowAmount = labelFour;
        this.labelFive = labelFive;
        this.tvPayingLabel = labelFive;
        this.labelSix = labelSix;
        this.tvPayingValue = labelSix;
        this.labelSeven = labelSeven;
        this.tvReplenishmentLabel = labelSeven;
        this.labelEight = labelEight;
        this.tvSelectLabel = labelEight;
        this.labelNine = labelNine;
        this.tvTotalPrefix = labelNine;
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
