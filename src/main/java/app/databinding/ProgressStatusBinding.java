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
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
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
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView actionText;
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
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.includedBanner = includedBanner;
        this.progressBar = progressBar;
        this.divider = divider;
        this.messageText = messageText;
        this.actionText = actionText;
    }
}
