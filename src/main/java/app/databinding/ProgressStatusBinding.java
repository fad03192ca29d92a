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
    public final Guideline guideline50;
    @NonNull
    public final ImageView imageVehicle;
    @NonNull
    public final ImageView ivArrow;
    /**
     * This is a nested binding object for an included layout, not a View. Reach its views through
     * its own fields.
     */
    @NonNull
    public final TransactionDetailsBinding2 includedBanner;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTollLocation;
    /**
     * The guideline50 is a layout aid, not visible content. Like every other view here, it must be
     * passed in this position.
     */
    protected ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline50, ImageView imageVehicle, ImageView ivArrow,
        TransactionDetailsBinding2 includedBanner, ProgressBar progressBar, View separator,
        TextView tvDate, TextView tvTollLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline50 = guideline50;
        this.imageVehicle = imageVehicle;
        this.ivArrow = ivArrow;
        this.includedBanner = includedBanner;
        this.progressBar = progressBar;
        this.separator = separator;
        this.tvDate = tvDate;
        this.tvTollLocation = tvTollLocation;
    }
}
