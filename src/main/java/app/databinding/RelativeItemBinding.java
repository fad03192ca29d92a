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
    public final RelativeLayout containerLayout;
    public final RelativeLayout transactionOverviewLayout; // alias of containerLayout: the name the layout's binding and callers use
    public final TransactionDetailsBinding2 includedLayout;
    public final ImageView imageView;
    public final TextView subtitleText;
    public final TextView tvTransactionType; // alias of subtitleText: the name the layout's binding and callers use
    public final View divider;
    public final View lineSeparator; // alias of divider: the name the layout's binding and callers use
    public final TextView titleText;
    public final TextView tvDebitOrCreditValue; // alias of titleText: the name the layout's binding and callers use

    /**
     * The parameter order differs from the field order. The two TextViews at the end are swapped
     * silently if they are transposed.
     */
    protected RelativeItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, LinearLayout contentLayout, TransactionDetailsBinding2 includedLayout, View divider, RelativeLayout containerLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.includedLayout = includedLayout;

        this.divider = divider;
        this.lineSeparator = divider;
        this.containerLayout = containerLayout;
        this.transactionOverviewLayout = containerLayout;
        this.titleText = titleText;
        this.tvDebitOrCreditValue = titleText;
        this.subtitleText = subtitleText;
        this.tvTransactionType = subtitleText;
    }

}
