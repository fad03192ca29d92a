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
    public final ImageButton closeButton;
    public final ImageButton btnCloseTransactionInfo; // alias of closeButton: the name the layout's binding and callers use
    @NonNull
    public final Button actionButton;
    public final Button btnTransactionInfoCloseBottom; // alias of actionButton: the name the layout's binding and callers use
    @NonNull
    public final ConstraintLayout summaryContainer;
    public final ConstraintLayout clCivilPenaltyFee; // alias of summaryContainer: the name the layout's binding and callers use
    @NonNull
    public final AppCompatImageView logoImage;
    public final AppCompatImageView plateImage; // alias of logoImage: the name the layout's binding and callers use
    @NonNull
    public final ProgressBar loadingBar;
    public final ProgressBar plateImageProgress; // alias of loadingBar: the name the layout's binding and callers use
    @NonNull
    public final RelativeLayout headerLayout;
    public final RelativeLayout titleTransactionInfo; // alias of headerLayout: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText1;
    public final TextView transactionInfoAmountLabelTv; // alias of detailText1: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText2;
    public final TextView transactionInfoAmountLabelTv2; // alias of detailText2: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText3;
    public final TextView transactionInfoAmountTv; // alias of detailText3: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText4;
    public final TextView transactionInfoAmountTv2; // alias of detailText4: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText5;
    public final TextView transactionInfoDiscountLabelTv; // alias of detailText5: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText6;
    public final TextView transactionInfoDiscountLabelTv2; // alias of detailText6: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText7;
    public final TextView transactionInfoDiscountTv; // alias of detailText7: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText8;
    public final TextView transactionInfoDiscountTv2; // alias of detailText8: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText9;
    public final TextView transactionInfoPriceLabelTv; // alias of detailText9: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText10;
    public final TextView transactionInfoPriceLabelTv2; // alias of detailText10: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText11;
    public final TextView transactionInfoPriceTv; // alias of detailText11: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText12;
    public final TextView transactionInfoPriceTv2; // alias of detailText12: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText13;
    public final TextView transactionInfoTitle; // alias of detailText13: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText14;
    public final TextView transactionInfoTransNameTv; // alias of detailText14: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText15;
    public final TextView transactionInfoTransNameTv2; // alias of detailText15: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText16;
    public final TextView transactionInfoTransTypeLabel; // alias of detailText16: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText17;
    public final TextView transactionInfoTransTypeLabel2; // alias of detailText17: the name the layout's binding and callers use
    @NonNull
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView vehicleImage; // alias of statusIcon: the name the layout's binding and callers use
    @NonNull
    public final ProgressBar secondaryLoadingBar;
    public final ProgressBar vehicleImageProgress; // alias of secondaryLoadingBar: the name the layout's binding and callers use
    @NonNull
    public final View footerDivider;
    public final View viewDivider; // alias of footerDivider: the name the layout's binding and callers use
    /**
     * Twenty-six views are passed by position, and seventeen of them are TextViews in a row.
     * Dropping or adding one detailText argument still compiles and shifts every later text view
     * by one slot. Change this list and its call site together.
     */
    protected AccountSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton closeButton, Button actionButton, ConstraintLayout summaryContainer,
        AppCompatImageView logoImage, ProgressBar loadingBar, RelativeLayout headerLayout,
        TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4,
        TextView detailText5, TextView detailText6, TextView detailText7, TextView detailText8,
        TextView detailText9, TextView detailText10, TextView detailText11, TextView detailText12,
        TextView detailText13, TextView detailText14, TextView detailText15, TextView detailText16,
        TextView detailText17, AppCompatImageView statusIcon, ProgressBar secondaryLoadingBar,
        View footerDivider) {
        // super stores the root and the number of observed fields before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.btnCloseTransactionInfo = closeButton;
        this.actionButton = actionButton;
        this.btnTransactionInfoCloseBottom = actionButton;
        this.summaryContainer = summaryContainer;
        this.clCivilPenaltyFee = summaryContainer;
        this.logoImage = logoImage;
        this.plateImage = logoImage;
        this.loadingBar = loadingBar;
        this.plateImageProgress = loadingBar;
        this.headerLayout = headerLayout;
        this.titleTransactionInfo = headerLayout;
        this.detailText1 = detailText1;
        this.transactionInfoAmountLabelTv = detailText1;
        this.detailText2 = detailText2;
        this.transactionInfoAmountLabelTv2 = detailText2;
        this.detailText3 = detailText3;
        this.transactionInfoAmountTv = detailText3;
        this.detailText4 = detailText4;
        this.transactionInfoAmountTv2 = detailText4;
        this.detailText5 = detailText5;
        this.transactionInfoDiscountLabelTv = detailText5;
        this.detailText6 = detailText6;
        this.transactionInfoDiscountLabelTv2 = detailText6;
        this.detailText7 = detailText7;
        this.transactionInfoDiscountTv = detailText7;
        this.detailText8 = detailText8;
        this.transactionInfoDiscountTv2 = detailText8;
        this.detailText9 = detailText9;
        this.transactionInfoPriceLabelTv = detailText9;
        this.detailText10 = detailText10;
        this.transactionInfoPriceLabelTv2 = detailText10;
        this.detailText11 = detailText11;
        this.transactionInfoPriceTv = detailText11;
        this.detailText12 = detailText12;
        this.transactionInfoPriceTv2 = detailText12;
        this.detailText13 = detailText13;
        this.transactionInfoTitle = detailText13;
        this.detailText14 = detailText14;
        this.transactionInfoTransNameTv = detailText14;
        this.detailText15 = detailText15;
        this.transactionInfoTransNameTv2 = detailText15;
        this.detailText16 = detailText16;
        this.transactionInfoTransTypeLabel = detailText16;
        this.detailText17 = detailText17;
        this.transactionInfoTransTypeLabel2 = detailText17;
        this.statusIcon = statusIcon;
        this.vehicleImage = statusIcon;
        this.secondaryLoadingBar = secondaryLoadingBar;
        this.vehicleImageProgress = secondaryLoadingBar;
        this.footerDivider = footerDivider;
        this.viewDivider = footerDivider;
    }
}
