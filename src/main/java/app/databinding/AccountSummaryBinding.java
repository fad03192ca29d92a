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
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout summaryContainer;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView detailText1;
    @NonNull
    public final TextView detailText2;
    @NonNull
    public final TextView detailText3;
    @NonNull
    public final TextView detailText4;
    @NonNull
    public final TextView detailText5;
    @NonNull
    public final TextView detailText6;
    @NonNull
    public final TextView detailText7;
    @NonNull
    public final TextView detailText8;
    @NonNull
    public final TextView detailText9;
    @NonNull
    public final TextView detailText10;
    @NonNull
    public final TextView detailText11;
    @NonNull
    public final TextView detailText12;
    @NonNull
    public final TextView detailText13;
    @NonNull
    public final TextView detailText14;
    @NonNull
    public final TextView detailText15;
    @NonNull
    public final TextView detailText16;
    @NonNull
    public final TextView detailText17;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final ProgressBar secondaryLoadingBar;
    @NonNull
    public final View footerDivider;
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
        this.actionButton = actionButton;
        this.summaryContainer = summaryContainer;
        this.logoImage = logoImage;
        this.loadingBar = loadingBar;
        this.headerLayout = headerLayout;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
        this.detailText5 = detailText5;
        this.detailText6 = detailText6;
        this.detailText7 = detailText7;
        this.detailText8 = detailText8;
        this.detailText9 = detailText9;
        this.detailText10 = detailText10;
        this.detailText11 = detailText11;
        this.detailText12 = detailText12;
        this.detailText13 = detailText13;
        this.detailText14 = detailText14;
        this.detailText15 = detailText15;
        this.detailText16 = detailText16;
        this.detailText17 = detailText17;
        this.statusIcon = statusIcon;
        this.secondaryLoadingBar = secondaryLoadingBar;
        this.footerDivider = footerDivider;
    }
}
