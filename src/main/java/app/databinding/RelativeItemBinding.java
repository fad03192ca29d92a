package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * includedLayout is a nested TransactionDetailsBinding2, not a view.
 */
public abstract class RelativeItemBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final RelativeLayout transactionOverviewLayout;
    public final TransactionDetailsBinding2 includedLayout;
    public final ImageView imageView;
    public final TextView tvTransactionType;
    public final View lineSeparator;
    public final TextView tvDebitOrCreditValue;

    /**
     * The parameter order differs from the field order. The two TextViews at the end are swapped
     * silently if they are transposed.
     */
    protected RelativeItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout contentLayout, TransactionDetailsBinding2 includedLayout, View lineSeparator, RelativeLayout transactionOverviewLayout, TextView tvDebitOrCreditValue, TextView tvTransactionType) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.includedLayout = includedLayout;

        this.lineSeparator = lineSeparator;
        this.transactionOverviewLayout = transactionOverviewLayout;
        this.tvDebitOrCreditValue = tvDebitOrCreditValue;
        this.tvTransactionType = tvTransactionType;
    }

}
