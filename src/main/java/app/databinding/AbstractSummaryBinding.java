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
    public final LinearLayout actionButtons; // alias of topLayout: the name the layout's binding and callers use

    public final Button leftButton;
    public final Button btnContinue; // alias of leftButton: the name the layout's binding and callers use

    public final Button rightButton;
    public final Button btnPreviousStep; // alias of rightButton: the name the layout's binding and callers use

    public final Guideline guideline;
    public final Guideline guidelineDetails; // alias of guideline: the name the layout's binding and callers use

    /**
     * The four rows here are nested bindings, not views. A subclass must register them with
     * setContainedBinding and execute them itself, or their pending bindings are never run by this
     * binding.
     */
    public final SummaryBinding summaryRow;
    public final SummaryBinding layoutConfirmBilling; // alias of summaryRow: the name the sign-up confirm step uses
    public final SummaryBinding billingInfo; // alias of summaryRow: the name a subclass of the first commit uses

    public final CorrespondenceDetailsBinding dateRow;
    public final CorrespondenceDetailsBinding layoutConfirmCorrespondence; // alias of dateRow: the name the sign-up confirm step uses
    public final CorrespondenceDetailsBinding vehicleInfo; // alias of dateRow: the name a subclass of the first commit uses

    public final ButtonRowBinding amountRow;
    public final ButtonRowBinding layoutConfirmTransponders; // alias of amountRow: the name the sign-up confirm step uses
    public final ButtonRowBinding correspondenceInfo; // alias of amountRow: the name a subclass of the first commit uses

    public final SimpleButtonBinding statusRow;
    public final SimpleButtonBinding layoutConfirmVehicle; // alias of statusRow: the name the sign-up confirm step uses
    public final SimpleButtonBinding transponderInfo; // alias of statusRow: the name a subclass of the first commit uses

    public final LinearLayout bottomLayout;
    public final LinearLayout regmessage; // alias of bottomLayout: the name the layout's binding and callers use

    public final TextView titleText;
    public final TextView tvAccountLabel; // alias of titleText: the name the layout's binding and callers use

    public final TextView subtitleText;
    public final TextView tvAccountValue; // alias of subtitleText: the name the layout's binding and callers use

    public final TextView labelFrom;
    public final TextView tvAddressLabel; // alias of labelFrom: the name the layout's binding and callers use

    public final TextView valueFrom;
    public final TextView tvAddressValue; // alias of valueFrom: the name the layout's binding and callers use

    public final MaterialButton actionButton;
    public final MaterialButton tvContactInfoEdit; // alias of actionButton: the name the layout's binding and callers use

    public final TextView labelTo;
    public final TextView tvContactLabel; // alias of labelTo: the name the layout's binding and callers use

    public final TextView valueTo;
    public final TextView tvEmailLabel; // alias of valueTo: the name the layout's binding and callers use

    public final TextView labelFee;
    public final TextView tvEmailValue; // alias of labelFee: the name the layout's binding and callers use

    public final TextView valueFee;
    public final TextView tvLicensePlateLabel; // alias of valueFee: the name the layout's binding and callers use

    public final TextView labelTotal;
    public final TextView tvLicensePlateValue; // alias of labelTotal: the name the layout's binding and callers use

    public final TextView valueTotal;
    public final TextView tvNameLabel; // alias of valueTotal: the name the layout's binding and callers use

    public final TextView labelNote;
    public final TextView tvNameValue; // alias of labelNote: the name the layout's binding and callers use

    public final TextView valueNote;
    public final TextView tvPrimaryPhoneLabel; // alias of valueNote: the name the layout's binding and callers use

    public final TextView footerText;
    public final TextView tvPrimaryPhoneValue; // alias of footerText: the name the layout's binding and callers use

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
        this.actionButtons = topLayout;
        this.leftButton = leftButton;
        this.btnContinue = leftButton;
        this.rightButton = rightButton;
        this.btnPreviousStep = rightButton;
        this.guideline = guideline;
        this.guidelineDetails = guideline;
        this.summaryRow = summaryRow;
        this.layoutConfirmBilling = summaryRow;
        this.billingInfo = summaryRow;
        this.dateRow = dateRow;
        this.layoutConfirmCorrespondence = dateRow;
        this.vehicleInfo = dateRow;
        this.amountRow = amountRow;
        this.layoutConfirmTransponders = amountRow;
        this.correspondenceInfo = amountRow;
        this.statusRow = statusRow;
        this.layoutConfirmVehicle = statusRow;
        this.transponderInfo = statusRow;
        this.bottomLayout = bottomLayout;
        this.regmessage = bottomLayout;
        this.titleText = titleText;
        this.tvAccountLabel = titleText;
        this.subtitleText = subtitleText;
        this.tvAccountValue = subtitleText;
        this.labelFrom = labelFrom;
        this.tvAddressLabel = labelFrom;
        this.valueFrom = valueFrom;
        this.tvAddressValue = valueFrom;
        this.actionButton = actionButton;
        this.tvContactInfoEdit = actionButton;
        this.labelTo = labelTo;
        this.tvContactLabel = labelTo;
        this.valueTo = valueTo;
        this.tvEmailLabel = valueTo;
        this.labelFee = labelFee;
        this.tvEmailValue = labelFee;
        this.valueFee = valueFee;
        this.tvLicensePlateLabel = valueFee;
        this.labelTotal = labelTotal;
        this.tvLicensePlateValue = labelTotal;
        this.valueTotal = valueTotal;
        this.tvNameLabel = valueTotal;
        this.labelNote = labelNote;
        this.tvNameValue = labelNote;
        this.valueNote = valueNote;
        this.tvPrimaryPhoneLabel = valueNote;
        this.footerText = footerText;
        this.tvPrimaryPhoneValue = footerText;
    }

}
