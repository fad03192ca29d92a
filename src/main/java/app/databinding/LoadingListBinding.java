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
    public final View viewBackground;
    public final View divider; // alias of viewBackground: the name the layout's binding and callers use
    /**
     * The start and end guidelines share one type. Their order in the constructor decides which
     * becomes which.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineRow; // alias of guidelineStart: the name the layout's binding and callers use
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.constraintlayout.widget.Guideline guidelineStatus; // alias of guidelineEnd: the name the layout's binding and callers use
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final ProgressBar progressLoading;
    public final ProgressBar progressBar; // alias of progressLoading: the name the layout's binding and callers use
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerItems;
    public final androidx.recyclerview.widget.RecyclerView rvContactHistory; // alias of recyclerItems: the name the layout's binding and callers use
    /**
     * The four rows are separate fields, not a collection. Adding a row needs a new field and a
     * new parameter.
     */
    @NonNull
    public final TextView textRowOne;
    public final TextView tvNoHistory; // alias of textRowOne: the name the layout's binding and callers use
    @NonNull
    public final TextView textRowTwo;
    public final TextView tvOpenDate; // alias of textRowTwo: the name the layout's binding and callers use
    @NonNull
    public final TextView textRowThree;
    public final TextView tvStatus; // alias of textRowThree: the name the layout's binding and callers use
    @NonNull
    public final TextView textRowFour;
    public final TextView tvTopic; // alias of textRowFour: the name the layout's binding and callers use

    /**
     * Arguments are assigned strictly by position. Same-typed guidelines and text rows would be
     * silently swapped by a misordered caller.
     */
    protected LoadingListBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull View viewBackground
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineStart
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineEnd
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , @NonNull ProgressBar progressLoading
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerItems
        , @NonNull TextView textRowOne
        , @NonNull TextView textRowTwo
        , @NonNull TextView textRowThree
        , @NonNull TextView textRowFour
    ) {
        super(component, root, localFieldCount);
        this.viewBackground = viewBackground;
        this.divider = viewBackground;
        this.guidelineStart = guidelineStart;
        this.guidelineRow = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStatus = guidelineEnd;
        this.layoutRoot = layoutRoot;
        this.progressLoading = progressLoading;
        this.progressBar = progressLoading;
        this.recyclerItems = recyclerItems;
        this.rvContactHistory = recyclerItems;
        this.textRowOne = textRowOne;
        this.tvNoHistory = textRowOne;
        this.textRowTwo = textRowTwo;
        this.tvOpenDate = textRowTwo;
        this.textRowThree = textRowThree;
        this.tvStatus = textRowThree;
        this.textRowFour = textRowFour;
        this.tvTopic = textRowFour;
    }

    // Names the screens use for these views (their ids in the layout).
    public androidx.constraintlayout.widget.ConstraintLayout getLayoutHeader() { return layoutRoot; }
}
