package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View holder for a summary screen. Most fields are label/value TextView pairs, and all are set
 * once by the constructor.
 */
public abstract class AbstractSummaryBinding extends ViewDataBinding {

    public final LinearLayout topLayout;

    public final Button leftButton;

    public final Button rightButton;

    public final Guideline guideline;

    /**
     * The four rows here are nested bindings, not views. A subclass must register them with
     * setContainedBinding and execute them itself, or their pending bindings are never run by this
     * binding.
     */
    public final SummaryBinding summaryRow;

    public final CorrespondenceDetailsBinding dateRow;

    public final ButtonRowBinding amountRow;

    public final SimpleButtonBinding statusRow;

    public final LinearLayout bottomLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView labelFrom;

    public final TextView valueFrom;

    public final MaterialButton actionButton;

    public final TextView labelTo;

    public final TextView valueTo;

    public final TextView labelFee;

    public final TextView valueFee;

    public final TextView labelTotal;

    public final TextView valueTotal;

    public final TextView labelNote;

    public final TextView valueNote;

    public final TextView footerText;

    /**
     * A long run of TextView parameters follows. Arguments are assigned by position, so keeping
     * each label before its value matters: a swap compiles but shows text in the wrong view.
     */
    protected AbstractSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout topLayout, Button leftButton, Button rightButton, Guideline guideline
        , SummaryBinding summaryRow, CorrespondenceDetailsBinding dateRow, ButtonRowBinding amountRow
        , SimpleButtonBinding statusRow, LinearLayout bottomLayout, TextView titleText, TextView subtitleText
        , TextView labelFrom, TextView valueFrom, MaterialButton actionButton, TextView labelTo
        , TextView valueTo, TextView labelFee, TextView valueFee, TextView labelTotal
        , TextView valueTotal, TextView labelNote, TextView valueNote, TextView footerText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.guideline = guideline;
        this.summaryRow = summaryRow;
        this.dateRow = dateRow;
        this.amountRow = amountRow;
        this.statusRow = statusRow;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelFrom = labelFrom;
        this.valueFrom = valueFrom;
        this.actionButton = actionButton;
        this.labelTo = labelTo;
        this.valueTo = valueTo;
        this.labelFee = labelFee;
        this.valueFee = valueFee;
        this.labelTotal = labelTotal;
        this.valueTotal = valueTotal;
        this.labelNote = labelNote;
        this.valueNote = valueNote;
        this.footerText = footerText;
    }

}
