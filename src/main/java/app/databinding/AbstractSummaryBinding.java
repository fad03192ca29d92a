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

    public final LinearLayout actionButtons;

    public final Button btnContinue;

    public final Button btnPreviousStep;

    public final Guideline guidelineDetails;

    /**
     * The four rows here are nested bindings, not views. A subclass must register them with
     * setContainedBinding and execute them itself, or their pending bindings are never run by this
     * binding.
     */
    public final SummaryBinding summaryRow;

    public final CorrespondenceDetailsBinding dateRow;

    public final ButtonRowBinding amountRow;

    public final SimpleButtonBinding statusRow;

    public final LinearLayout regmessage;

    public final TextView tvAccountLabel;

    public final TextView tvAccountValue;

    public final TextView tvAddressLabel;

    public final TextView tvAddressValue;

    public final MaterialButton tvContactInfoEdit;

    public final TextView tvContactLabel;

    public final TextView tvEmailLabel;

    public final TextView tvEmailValue;

    public final TextView tvLicensePlateLabel;

    public final TextView tvLicensePlateValue;

    public final TextView tvNameLabel;

    public final TextView tvNameValue;

    public final TextView tvPrimaryPhoneLabel;

    public final TextView tvPrimaryPhoneValue;

    /**
     * A long run of TextView parameters follows. Arguments are assigned by position, so keeping
     * each label before its value matters: a swap compiles but shows text in the wrong view.
     */
    protected AbstractSummaryBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout actionButtons, Button btnContinue, Button btnPreviousStep, Guideline guidelineDetails
        , SummaryBinding summaryRow, CorrespondenceDetailsBinding dateRow, ButtonRowBinding amountRow
        , SimpleButtonBinding statusRow, LinearLayout regmessage, TextView tvAccountLabel, TextView tvAccountValue
        , TextView tvAddressLabel, TextView tvAddressValue, MaterialButton tvContactInfoEdit, TextView tvContactLabel
        , TextView tvEmailLabel, TextView tvEmailValue, TextView tvLicensePlateLabel, TextView tvLicensePlateValue
        , TextView tvNameLabel, TextView tvNameValue, TextView tvPrimaryPhoneLabel, TextView tvPrimaryPhoneValue
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButtons = actionButtons;
        this.btnContinue = btnContinue;
        this.btnPreviousStep = btnPreviousStep;
        this.guidelineDetails = guidelineDetails;
        this.summaryRow = summaryRow;
        this.dateRow = dateRow;
        this.amountRow = amountRow;
        this.statusRow = statusRow;
        this.regmessage = regmessage;
        this.tvAccountLabel = tvAccountLabel;
        this.tvAccountValue = tvAccountValue;
        this.tvAddressLabel = tvAddressLabel;
        this.tvAddressValue = tvAddressValue;
        this.tvContactInfoEdit = tvContactInfoEdit;
        this.tvContactLabel = tvContactLabel;
        this.tvEmailLabel = tvEmailLabel;
        this.tvEmailValue = tvEmailValue;
        this.tvLicensePlateLabel = tvLicensePlateLabel;
        this.tvLicensePlateValue = tvLicensePlateValue;
        this.tvNameLabel = tvNameLabel;
        this.tvNameValue = tvNameValue;
        this.tvPrimaryPhoneLabel = tvPrimaryPhoneLabel;
        this.tvPrimaryPhoneValue = tvPrimaryPhoneValue;
    }

}
