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

    public final TextView titleText;

    public final Guideline guidelineStart;

    public final Guideline guidelineEnd;

    public final TextView subtitleText;

    public final LinearLayout contentLayout;

    public final InfoView infoView;

    public final SwitchMaterial enableSwitch;

    public final com.dorrario.md.utils.customview.MaterialDropDown typeDropDown;

    public final Guideline guidelineMiddle;

    public final Barrier barrierValues;

    /**
     * footerInclude is a nested binding rather than a view. A subclass using it must register it
     * with setContainedBinding and run executeBindingsOn for it, as PayTollsBinding does with its
     * toolbar.
     */
    public final ToolbarBinding footerInclude;

    public final TextView labelAmount;

    public final TextView valueAmount;

    public final Barrier barrierBottom;

    public final TextView labelDate;

    public final TextView valueDate;

    public final TextView labelType;

    public final TextView valueType;

    public final TextView labelFee;

    public final TextView valueFee;

    public final TextView labelStatus;

    public final TextView valueStatus;

    public final TextView valueNote;

    public final Barrier barrierFooter;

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
        this.titleText = titleText;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.infoView = infoView;
        this.enableSwitch = enableSwitch;
        this.typeDropDown = typeDropDown;
        this.guidelineMiddle = guidelineMiddle;
        this.barrierValues = barrierValues;
        this.footerInclude = footerInclude;
        this.labelAmount = labelAmount;
        this.valueAmount = valueAmount;
        this.barrierBottom = barrierBottom;
        this.labelDate = labelDate;
        this.valueDate = valueDate;
        this.labelType = labelType;
        this.valueType = valueType;
        this.labelFee = labelFee;
        this.valueFee = valueFee;
        this.labelStatus = labelStatus;
        this.valueStatus = valueStatus;
        this.valueNote = valueNote;
        this.barrierFooter = barrierFooter;
    }

}
