package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a list with a loading indicator and four fixed text rows. All references are final.
 */
public abstract class LoadingListBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final View divider;
    /**
     * The start and end guidelines share one type. Their order in the constructor decides which
     * becomes which.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineRow;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStatus;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContactHistory;
    /**
     * The four rows are separate fields, not a collection. Adding a row needs a new field and a
     * new parameter.
     */
    @NonNull
    public final TextView tvNoHistory;
    @NonNull
    public final TextView tvOpenDate;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTopic;

    /**
     * Arguments are assigned strictly by position. Same-typed guidelines and text rows would be
     * silently swapped by a misordered caller.
     */
    protected LoadingListBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull View divider
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineRow
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineStatus
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , @NonNull ProgressBar progressBar
        , @NonNull androidx.recyclerview.widget.RecyclerView rvContactHistory
        , @NonNull TextView tvNoHistory
        , @NonNull TextView tvOpenDate
        , @NonNull TextView tvStatus
        , @NonNull TextView tvTopic
    ) {
        super(component, root, localFieldCount);
        this.divider = divider;
        this.guidelineRow = guidelineRow;
        this.guidelineStatus = guidelineStatus;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.rvContactHistory = rvContactHistory;
        this.tvNoHistory = tvNoHistory;
        this.tvOpenDate = tvOpenDate;
        this.tvStatus = tvStatus;
        this.tvTopic = tvTopic;
    }

    // Names the screens use for these views (their ids in the layout).
    public androidx.constraintlayout.widget.ConstraintLayout getLayoutHeader() { return layoutRoot; }
}
