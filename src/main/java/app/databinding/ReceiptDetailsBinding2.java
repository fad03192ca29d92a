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
    public final TextView tvEnrollmentDateValue;

    public final TextView availableTripsLabel;

    public final TextView tvStartDateLabel;

    public final TextView tvEnrollmentDateLabel;

    public final TextView tvDurationInDaysLabel;

    public final TextView remainingDaysValue;

    public final View divider;

    public final TextView tvDurationInDaysValue;

    public final TextView remainingTripsValue;

    public final TextView tvPriceValue;

    public final TextView tvStartDateValue;

    public final TextView availableTripsValue;

    public final TextView tvPriceLabel;

    public final TextView remainingDaysLabel;

    public final ConstraintLayout discountDetailsContainer;

    public final TextView tvEndDateLabel;

    public final TextView tvEndDateValue;

    public final TextView remainingTripsLabel;

    /**
     * Every view except discountDetailsContainer and divider is a TextView. The positional order pairs each
     * label with the value after it, so moving one argument silently shifts the label and value
     * contents.
     */
    protected ReceiptDetailsBinding2(Object bindingComponent, View root, int localFieldCount,
            TextView availableTripsLabel, TextView availableTripsValue, ConstraintLayout discountDetailsContainer, View divider,
            TextView remainingDaysLabel, TextView remainingDaysValue, TextView remainingTripsLabel, TextView remainingTripsValue,
            TextView tvDurationInDaysLabel, TextView tvDurationInDaysValue, TextView tvEndDateLabel,
            TextView tvEndDateValue, TextView tvEnrollmentDateLabel, TextView tvEnrollmentDateValue, TextView tvPriceLabel,
            TextView tvPriceValue, TextView tvStartDateLabel, TextView tvStartDateValue) {
        super(bindingComponent, root, localFieldCount);
        this.availableTripsLabel = availableTripsLabel;
        this.availableTripsValue = availableTripsValue;
        this.discountDetailsContainer = discountDetailsContainer;
        this.divider = divider;
        this.remainingDaysLabel = remainingDaysLabel;
        this.remainingDaysValue = remainingDaysValue;
        this.remainingTripsLabel = remainingTripsLabel;
        this.remainingTripsValue = remainingTripsValue;
        this.tvDurationInDaysLabel = tvDurationInDaysLabel;
        this.tvDurationInDaysValue = tvDurationInDaysValue;
        this.tvEndDateLabel = tvEndDateLabel;
        this.tvEndDateValue = tvEndDateValue;
        this.tvEnrollmentDateLabel = tvEnrollmentDateLabel;
        this.tvEnrollmentDateValue = tvEnrollmentDateValue;
        this.tvPriceLabel = tvPriceLabel;
        this.tvPriceValue = tvPriceValue;
        this.tvStartDateLabel = tvStartDateLabel;
        this.tvStartDateValue = tvStartDateValue;
    }
}
