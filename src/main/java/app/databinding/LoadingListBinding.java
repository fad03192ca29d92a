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
    /**
     * The start and end guidelines share one type. Their order in the constructor decides which
     * becomes which.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final ProgressBar progressLoading;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerItems;
    /**
     * The four rows are separate fields, not a collection. Adding a row needs a new field and a
     * new parameter.
     */
    @NonNull
    public final TextView textRowOne;
    @NonNull
    public final TextView textRowTwo;
    @NonNull
    public final TextView textRowThree;
    @NonNull
    public final TextView textRowFour;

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
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.layoutRoot = layoutRoot;
        this.progressLoading = progressLoading;
        this.recyclerItems = recyclerItems;
        this.textRowOne = textRowOne;
        this.textRowTwo = textRowTwo;
        this.textRowThree = textRowThree;
        this.textRowFour = textRowFour;
    }

}
