package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Account summary panel. Nothing in this class ties a detailText number to what that view shows.
 * The numbers are only their order in the constructor.
 */
public abstract class AccountSummaryBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnCloseTransactionInfo;
    @NonNull
    public final Button btnTransactionInfoCloseBottom;
    @NonNull
    public final ConstraintLayout clCivilPenaltyFee;
    @NonNull
    public final AppCompatImageView plateImage;
    @NonNull
    public final ProgressBar plateImageProgress;
    @NonNull
    public final RelativeLayout titleTransactionInfo;
    @NonNull
    public final TextView transactionInfoAmountLabelTv;
    @NonNull
    public final TextView transactionInfoAmountLabelTv2;
    @NonNull
    public final TextView transactionInfoAmountTv;
    @NonNull
    public final TextView transactionInfoAmountTv2;
    @NonNull
    public final TextView transactionInfoDiscountLabelTv;
    @NonNull
    public final TextView transactionInfoDiscountLabelTv2;
    @NonNull
    public final TextView transactionInfoDiscountTv;
    @NonNull
    public final TextView transactionInfoDiscountTv2;
    @NonNull
    public final TextView transactionInfoPriceLabelTv;
    @NonNull
    public final TextView transactionInfoPriceLabelTv2;
    @NonNull
    public final TextView transactionInfoPriceTv;
    @NonNull
    public final TextView transactionInfoPriceTv2;
    @NonNull
    public final TextView transactionInfoTitle;
    @NonNull
    public final TextView transactionInfoTransNameTv;
    @NonNull
    public final TextView transactionInfoTransNameTv2;
    @NonNull
    public final TextView transactionInfoTransTypeLabel;
    @NonNull
    public final TextView transactionInfoTransTypeLabel2;
    @NonNull
    public final AppCompatImageView vehicleImage;
    @NonNull
    public final ProgressBar vehicleImageProgress;
    @NonNull
    public final View viewDivider;
    /**
     * Twenty-six views are passed by position, and seventeen of them are TextViews in a row.
     * Dropping or adding one detailText argument still compiles and shifts every later text view
     * by one slot. Change this list and its call site together.
     */
    protected AccountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton btnCloseTransactionInfo, Button btnTransactionInfoCloseBottom, ConstraintLayout clCivilPenaltyFee,
        AppCompatImageView plateImage, ProgressBar plateImageProgress, RelativeLayout titleTransactionInfo,
        TextView transactionInfoAmountLabelTv, TextView transactionInfoAmountLabelTv2, TextView transactionInfoAmountTv, TextView transactionInfoAmountTv2,
        TextView transactionInfoDiscountLabelTv, TextView transactionInfoDiscountLabelTv2, TextView transactionInfoDiscountTv, TextView transactionInfoDiscountTv2,
        TextView transactionInfoPriceLabelTv, TextView transactionInfoPriceLabelTv2, TextView transactionInfoPriceTv, TextView transactionInfoPriceTv2,
        TextView transactionInfoTitle, TextView transactionInfoTransNameTv, TextView transactionInfoTransNameTv2, TextView transactionInfoTransTypeLabel,
        TextView transactionInfoTransTypeLabel2, AppCompatImageView vehicleImage, ProgressBar vehicleImageProgress,
        View viewDivider) {
        // super stores the root and the number of observed fields before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseTransactionInfo = btnCloseTransactionInfo;
        this.btnTransactionInfoCloseBottom = btnTransactionInfoCloseBottom;
        this.clCivilPenaltyFee = clCivilPenaltyFee;
        this.plateImage = plateImage;
        this.plateImageProgress = plateImageProgress;
        this.titleTransactionInfo = titleTransactionInfo;
        this.transactionInfoAmountLabelTv = transactionInfoAmountLabelTv;
        this.transactionInfoAmountLabelTv2 = transactionInfoAmountLabelTv2;
        this.transactionInfoAmountTv = transactionInfoAmountTv;
        this.transactionInfoAmountTv2 = transactionInfoAmountTv2;
        this.transactionInfoDiscountLabelTv = transactionInfoDiscountLabelTv;
        this.transactionInfoDiscountLabelTv2 = transactionInfoDiscountLabelTv2;
        this.transactionInfoDiscountTv = transactionInfoDiscountTv;
        this.transactionInfoDiscountTv2 = transactionInfoDiscountTv2;
        this.transactionInfoPriceLabelTv = transactionInfoPriceLabelTv;
        this.transactionInfoPriceLabelTv2 = transactionInfoPriceLabelTv2;
        this.transactionInfoPriceTv = transactionInfoPriceTv;
        this.transactionInfoPriceTv2 = transactionInfoPriceTv2;
        this.transactionInfoTitle = transactionInfoTitle;
        this.transactionInfoTransNameTv = transactionInfoTransNameTv;
        this.transactionInfoTransNameTv2 = transactionInfoTransNameTv2;
        this.transactionInfoTransTypeLabel = transactionInfoTransTypeLabel;
        this.transactionInfoTransTypeLabel2 = transactionInfoTransTypeLabel2;
        this.vehicleImage = vehicleImage;
        this.vehicleImageProgress = vehicleImageProgress;
        this.viewDivider = viewDivider;
    }
}
