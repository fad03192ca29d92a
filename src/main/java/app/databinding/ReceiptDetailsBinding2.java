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

    public final TextView titleText;

    public final TextView totalLabel;

    public final TextView statusLabel;

    public final TextView referenceLabel;

    public final TextView amountValue;

    public final View separator;

    public final TextView referenceValue;

    public final TextView dateValue;

    public final TextView feeValue;

    public final TextView totalValue;

    public final TextView subtitleText;

    public final TextView feeLabel;

    public final TextView amountLabel;

    public final ConstraintLayout summaryLayout;

    public final TextView typeLabel;

    public final TextView typeValue;

    public final TextView dateLabel;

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
        this.subtitleText = subtitleText;
        this.summaryLayout = summaryLayout;
        this.separator = separator;
        this.amountLabel = amountLabel;
        this.amountValue = amountValue;
        this.dateLabel = dateLabel;
        this.dateValue = dateValue;
        this.referenceLabel = referenceLabel;
        this.referenceValue = referenceValue;
        this.typeLabel = typeLabel;
        this.typeValue = typeValue;
        this.statusLabel = statusLabel;
        this.statusValue = statusValue;
        this.feeLabel = feeLabel;
        this.feeValue = feeValue;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
    }
}
