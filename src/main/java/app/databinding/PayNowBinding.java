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
    public final BottomActionsView bottomActions;
    public final LinearLayout containerLayout;
    public final CheckBox checkBox;
    public final LinearLayout innerLayout;
    public final EditText editText;
    public final View dividerFirst;
    public final View dividerSecond;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final RecyclerView recyclerView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    protected PayNowViewModel viewModel;

    /**
     * Nine TextView parameters run labelOne to labelNine. Two View, two Guideline and two
     * LinearLayout parameters also share types, with guidelineEnd before guidelineStart. A
     * transposed argument compiles but wires the wrong view.
     */
    protected PayNowBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, BottomActionsView bottomActions, LinearLayout containerLayout, CheckBox checkBox, LinearLayout innerLayout, EditText editText, View dividerFirst, View dividerSecond, Guideline guidelineEnd, Guideline guidelineStart, RecyclerView recyclerView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.bottomActions = bottomActions;
        this.containerLayout = containerLayout;
        this.checkBox = checkBox;
        this.innerLayout = innerLayout;
        this.editText = editText;
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.recyclerView = recyclerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
    }

    /**
     * Implemented by the concrete binding; the constructor leaves viewModel unset.
     */
    public abstract void setViewModel(PayNowViewModel viewModel);
}
