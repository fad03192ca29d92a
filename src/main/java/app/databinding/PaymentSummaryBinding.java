package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the payment summary screen's views; all fields are assigned once and nothing is bound.
 */
public abstract class PaymentSummaryBinding extends ViewDataBinding {
    public final Button btnPrint;
    public final View divider;
    public final Guideline guideline;
    public final Guideline guidelineDetails;
    public final ImageView imageView;
    public final ConstraintLayout layoutDetail;
    public final ConstraintLayout layoutMain;
    public final TextView tvActivityLabel;
    public final TextView tvActivityValue;
    public final TextView tvAmountLabel;
    public final TextView tvAmountValue;
    public final TextView tvDetailsLabel;
    public final TextView tvPostDateLabel;
    public final TextView tvPostDateValue;
    public final TextView tvReplenishmentDebit;
    public final TextView tvReplenishmentRowLabel;
    public final TextView tvStatusLabel;
    public final TextView tvStatusValue;
    public final TextView tvTypeLabel;
    public final TextView tvTypeValue;

    /**
     * Thirteen TextView parameters run tvActivityLabel to tvTypeValue, after two Guidelines (start
     * before end) and two ConstraintLayouts (top before bottom). All match by position only, so a
     * transposed pair compiles but shows content in the wrong view.
     */
    protected PaymentSummaryBinding(Object bindingComponent, View root, int localFieldCount, Button btnPrint, View divider, Guideline guideline, Guideline guidelineDetails, ImageView imageView, ConstraintLayout layoutDetail, ConstraintLayout layoutMain, TextView tvActivityLabel, TextView tvActivityValue, TextView tvAmountLabel, TextView tvAmountValue, TextView tvDetailsLabel, TextView tvPostDateLabel, TextView tvPostDateValue, TextView tvReplenishmentDebit, TextView tvReplenishmentRowLabel, TextView tvStatusLabel, TextView tvStatusValue, TextView tvTypeLabel, TextView tvTypeValue) {
        super(bindingComponent, root, localFieldCount);

        this.btnPrint = btnPrint;
        this.divider = divider;
        this.guideline = guideline;
        this.guidelineDetails = guidelineDetails;

        this.imageView = imageView;
        this.layoutDetail = layoutDetail;
        this.layoutMain = layoutMain;
        this.tvActivityLabel = tvActivityLabel;
        this.tvActivityValue = tvActivityValue;
        this.tvAmountLabel = tvAmountLabel;

        this.tvAmountValue = tvAmountValue;
        this.tvDetailsLabel = tvDetailsLabel;
        this.tvPostDateLabel = tvPostDateLabel;
        this.tvPostDateValue = tvPostDateValue;
        this.tvReplenishmentDebit = tvReplenishmentDebit;
        this.tvReplenishmentRowLabel = tvReplenishmentRowLabel;

        this.tvStatusLabel = tvStatusLabel;
        this.tvStatusValue = tvStatusValue;
        this.tvTypeLabel = tvTypeLabel;
        this.tvTypeValue = tvTypeValue;
    }
}
