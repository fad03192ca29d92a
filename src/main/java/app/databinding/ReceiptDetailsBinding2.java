package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Receipt layout made of label/value TextView pairs: amount, date, reference, type, status, fee
 * and total.
 */
public abstract class ReceiptDetailsBinding2 extends ViewDataBinding {
    public final TextView statusValue;
    public final TextView tvEnrollmentDateValue; // alias of statusValue: the name the layout's binding and callers use

    public final TextView titleText;
    public final TextView availableTripsLabel; // alias of titleText: the name the layout's binding and callers use

    public final TextView totalLabel;
    public final TextView tvStartDateLabel; // alias of totalLabel: the name the layout's binding and callers use

    public final TextView statusLabel;
    public final TextView tvEnrollmentDateLabel; // alias of statusLabel: the name the layout's binding and callers use

    public final TextView referenceLabel;
    public final TextView tvDurationInDaysLabel; // alias of referenceLabel: the name the layout's binding and callers use

    public final TextView amountValue;
    public final TextView remainingDaysValue; // alias of amountValue: the name the layout's binding and callers use

    public final View separator;
    public final View divider; // alias of separator: the name the layout's binding and callers use

    public final TextView referenceValue;
    public final TextView tvDurationInDaysValue; // alias of referenceValue: the name the layout's binding and callers use

    public final TextView dateValue;
    public final TextView remainingTripsValue; // alias of dateValue: the name the layout's binding and callers use

    public final TextView feeValue;
    public final TextView tvPriceValue; // alias of feeValue: the name the layout's binding and callers use

    public final TextView totalValue;
    public final TextView tvStartDateValue; // alias of totalValue: the name the layout's binding and callers use

    public final TextView subtitleText;
    public final TextView availableTripsValue; // alias of subtitleText: the name the layout's binding and callers use

    public final TextView feeLabel;
    public final TextView tvPriceLabel; // alias of feeLabel: the name the layout's binding and callers use

    public final TextView amountLabel;
    public final TextView remainingDaysLabel; // alias of amountLabel: the name the layout's binding and callers use

    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout discountDetailsContainer; // alias of summaryLayout: the name the layout's binding and callers use

    public final TextView typeLabel;
    public final TextView tvEndDateLabel; // alias of typeLabel: the name the layout's binding and callers use

    public final TextView typeValue;
    public final TextView tvEndDateValue; // alias of typeValue: the name the layout's binding and callers use

    public final TextView dateLabel;
    public final TextView remainingTripsLabel; // alias of dateLabel: the name the layout's binding and callers use

    /**
     * Every view except summaryLayout and separator is a TextView. The positional order pairs each
     * label with the value after it, so moving one argument silently shifts the label and value
     * contents.
     */
    protected ReceiptDetailsBinding2(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView subtitleText, ConstraintLayout summaryLayout, View separator,
            TextView amountLabel, TextView amountValue, TextView dateLabel, TextView dateValue,
            TextView referenceLabel, TextView referenceValue, TextView typeLabel,
            TextView typeValue, TextView statusLabel, TextView statusValue, TextView feeLabel,
            TextView feeValue, TextView totalLabel, TextView totalValue) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.availableTripsLabel = titleText;
        this.subtitleText = subtitleText;
        this.availableTripsValue = subtitleText;
        this.summaryLayout = summaryLayout;
        this.discountDetailsContainer = summaryLayout;
        this.separator = separator;
        this.divider = separator;
        this.amountLabel = amountLabel;
        this.remainingDaysLabel = amountLabel;
        this.amountValue = amountValue;
        this.remainingDaysValue = amountValue;
        this.dateLabel = dateLabel;
        this.remainingTripsLabel = dateLabel;
        this.dateValue = dateValue;
        this.remainingTripsValue = dateValue;
        this.referenceLabel = referenceLabel;
        this.tvDurationInDaysLabel = referenceLabel;
        this.referenceValue = referenceValue;
        this.tvDurationInDaysValue = referenceValue;
        this.typeLabel = typeLabel;
        this.tvEndDateLabel = typeLabel;
        this.typeValue = typeValue;
        this.tvEndDateValue = typeValue;
        this.statusLabel = statusLabel;
        this.tvEnrollmentDateLabel = statusLabel;
        this.statusValue = statusValue;
        this.tvEnrollmentDateValue = statusValue;
        this.feeLabel = feeLabel;
        this.tvPriceLabel = feeLabel;
        this.feeValue = feeValue;
        this.tvPriceValue = feeValue;
        this.totalLabel = totalLabel;
        this.tvStartDateLabel = totalLabel;
        this.totalValue = totalValue;
        this.tvStartDateValue = totalValue;
    }
}
