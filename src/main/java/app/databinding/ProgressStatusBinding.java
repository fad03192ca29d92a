package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Status row with a progress bar, two icons and an included banner.
 */
public abstract class ProgressStatusBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    public final Guideline guideline50; // alias of guideline: the name the layout's binding and callers use
    @NonNull
    public final ImageView leftIcon;
    public final ImageView imageVehicle; // alias of leftIcon: the name the layout's binding and callers use
    @NonNull
    public final ImageView rightIcon;
    public final ImageView ivArrow; // alias of rightIcon: the name the layout's binding and callers use
    /**
     * This is a nested binding object for an included layout, not a View. Reach its views through
     * its own fields.
     */
    @NonNull
    public final TransactionDetailsBinding2 includedBanner;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View divider;
    public final View separator; // alias of divider: the name the layout's binding and callers use
    @NonNull
    public final TextView messageText;
    public final TextView tvDate; // alias of messageText: the name the layout's binding and callers use
    @NonNull
    public final TextView actionText;
    public final TextView tvTollLocation; // alias of actionText: the name the layout's binding and callers use
    /**
     * The guideline is a layout aid, not visible content. Like every other view here, it must be
     * passed in this position.
     */
    protected ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, ImageView leftIcon, ImageView rightIcon,
        TransactionDetailsBinding2 includedBanner, ProgressBar progressBar, View divider,
        TextView messageText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.guideline50 = guideline;
        this.leftIcon = leftIcon;
        this.imageVehicle = leftIcon;
        this.rightIcon = rightIcon;
        this.ivArrow = rightIcon;
        this.includedBanner = includedBanner;
        this.progressBar = progressBar;
        this.divider = divider;
        this.separator = divider;
        this.messageText = messageText;
        this.tvDate = messageText;
        this.actionText = actionText;
        this.tvTollLocation = actionText;
    }
}
