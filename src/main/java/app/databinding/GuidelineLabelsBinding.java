package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Six texts laid out against one guideline.
 */
public abstract class GuidelineLabelsBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvBalanceLabel;
    @NonNull
    public final TextView tvDue;
    @NonNull
    public final TextView tvDueLabel;
    @NonNull
    public final TextView tvPaying;
    @NonNull
    public final TextView tvPayingLabel;

    /**
     * tvBalance to tvPayingLabel are same-typed and positional. A reorder compiles but moves the texts.
     */
    protected GuidelineLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , TextView tvBalance
        , TextView tvBalanceLabel
        , TextView tvDue
        , TextView tvDueLabel
        , TextView tvPaying
        , TextView tvPayingLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.tvBalance = tvBalance;
        this.tvBalanceLabel = tvBalanceLabel;
        this.tvDue = tvDue;
        this.tvDueLabel = tvDueLabel;
        this.tvPaying = tvPaying;
        this.tvPayingLabel = tvPayingLabel;
    }

}
