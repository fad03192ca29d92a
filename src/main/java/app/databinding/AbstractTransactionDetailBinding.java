package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorrario.md.ui.customView.InfoView;

/**
 * Read-only view holder for a transaction detail layout. Every field is final and set once by the
 * constructor.
 */
public abstract class AbstractTransactionDetailBinding extends ViewDataBinding {

    public final Barrier barrierLabels;
    public final Barrier classBarrier; // alias of barrierLabels: the name the layout's binding and callers use

    public final TextView titleText;
    public final TextView discountPlans; // alias of titleText: the name the layout's binding and callers use

    public final Guideline guidelineStart;
    public final Guideline endPaddingGuideline; // alias of guidelineStart: the name the layout's binding and callers use

    public final Guideline guidelineEnd;
    public final Guideline fiftyPercentGuideline; // alias of guidelineEnd: the name the layout's binding and callers use

    public final TextView subtitleText;
    public final TextView labelLostStolen; // alias of subtitleText: the name the layout's binding and callers use

    public final LinearLayout contentLayout;
    public final LinearLayout llDiscounts; // alias of contentLayout: the name the layout's binding and callers use

    public final InfoView infoView;

    public final SwitchMaterial enableSwitch;
    public final SwitchMaterial lostStolenSwitch; // alias of enableSwitch: the name the layout's binding and callers use

    public final com.dorrario.md.utils.customview.MaterialDropDown typeDropDown;
    public final com.dorrario.md.utils.customview.MaterialDropDown mdAssignedTo; // alias of typeDropDown: the name the layout's binding and callers use

    public final Guideline guidelineMiddle;
    public final Guideline startPaddingGuideline; // alias of guidelineMiddle: the name the layout's binding and callers use

    public final Barrier barrierValues;
    public final Barrier statusBarrier; // alias of barrierValues: the name the layout's binding and callers use

    /**
     * footerInclude is a nested binding rather than a view. A subclass using it must register it
     * with setContainedBinding and run executeBindingsOn for it, as PayTollsBinding does with its
     * toolbar.
     */
    public final ToolbarBinding footerInclude;

    public final TextView labelAmount;
    public final TextView transponderActions; // alias of labelAmount: the name the layout's binding and callers use

    public final TextView valueAmount;
    public final TextView transponderDetails; // alias of valueAmount: the name the layout's binding and callers use

    public final Barrier barrierBottom;
    public final Barrier transponderNumberBarrier; // alias of barrierBottom: the name the layout's binding and callers use

    public final TextView labelDate;
    public final TextView tvClassLabel; // alias of labelDate: the name the layout's binding and callers use

    public final TextView valueDate;
    public final TextView tvClassValue; // alias of valueDate: the name the layout's binding and callers use

    public final TextView labelType;
    public final TextView tvNoDiscount; // alias of labelType: the name the layout's binding and callers use

    public final TextView valueType;
    public final TextView tvNumLabel; // alias of valueType: the name the layout's binding and callers use

    public final TextView labelFee;
    public final TextView tvNumValue; // alias of labelFee: the name the layout's binding and callers use

    public final TextView valueFee;
    public final TextView tvStatusLabel; // alias of valueFee: the name the layout's binding and callers use

    public final TextView labelStatus;
    public final TextView tvStatusValue; // alias of labelStatus: the name the layout's binding and callers use

    public final TextView valueStatus;
    public final TextView tvTypeLabel; // alias of valueStatus: the name the layout's binding and callers use

    public final TextView valueNote;
    public final TextView tvTypeValue; // alias of valueNote: the name the layout's binding and callers use

    public final Barrier barrierFooter;
    public final Barrier typeBarrier; // alias of barrierFooter: the name the layout's binding and callers use

    /**
     * Arguments are assigned purely by position. Many neighbouring parameters share a type
     * (TextView, Barrier, Guideline), so a swapped label/value pair still compiles but binds the
     * wrong view. localFieldCount goes straight to ViewDataBinding and sets how many observed
     * fields a subclass may register.
     */
    protected AbstractTransactionDetailBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier barrierLabels, TextView titleText, Guideline guidelineStart, Guideline guidelineEnd, TextView subtitleText
        , LinearLayout contentLayout, InfoView infoView, SwitchMaterial enableSwitch, com.dorrario.md.utils.customview.MaterialDropDown typeDropDown
        , Guideline guidelineMiddle, Barrier barrierValues, ToolbarBinding footerInclude, TextView labelAmount
        , TextView valueAmount, Barrier barrierBottom, TextView labelDate, TextView valueDate, TextView labelType
        , TextView valueType, TextView labelFee, TextView valueFee, TextView labelStatus, TextView valueStatus
        , TextView valueNote, Barrier barrierFooter) {
        super(bindingComponent, root, localFieldCount);
        this.barrierLabels = barrierLabels;
        this.classBarrier = barrierLabels;
        this.titleText = titleText;
        this.discountPlans = titleText;
        this.guidelineStart = guidelineStart;
        this.endPaddingGuideline = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.fiftyPercentGuideline = guidelineEnd;
        this.subtitleText = subtitleText;
        this.labelLostStolen = subtitleText;
        this.contentLayout = contentLayout;
        this.llDiscounts = contentLayout;
        this.infoView = infoView;
        this.enableSwitch = enableSwitch;
        this.lostStolenSwitch = enableSwitch;
        this.typeDropDown = typeDropDown;
        this.mdAssignedTo = typeDropDown;
        this.guidelineMiddle = guidelineMiddle;
        this.startPaddingGuideline = guidelineMiddle;
        this.barrierValues = barrierValues;
        this.statusBarrier = barrierValues;
        this.footerInclude = footerInclude;
        this.labelAmount = labelAmount;
        this.transponderActions = labelAmount;
        this.valueAmount = valueAmount;
        this.transponderDetails = valueAmount;
        this.barrierBottom = barrierBottom;
        this.transponderNumberBarrier = barrierBottom;
        this.labelDate = labelDate;
        this.tvClassLabel = labelDate;
        this.valueDate = valueDate;
        this.tvClassValue = valueDate;
        this.labelType = labelType;
        this.tvNoDiscount = labelType;
        this.valueType = valueType;
        this.tvNumLabel = valueType;
        this.labelFee = labelFee;
        this.tvNumValue = labelFee;
        this.valueFee = valueFee;
        this.tvStatusLabel = valueFee;
        this.labelStatus = labelStatus;
        this.tvStatusValue = labelStatus;
        this.valueStatus = valueStatus;
        this.tvTypeLabel = valueStatus;
        this.valueNote = valueNote;
        this.tvTypeValue = valueNote;
        this.barrierFooter = barrierFooter;
        this.typeBarrier = barrierFooter;
    }

}
