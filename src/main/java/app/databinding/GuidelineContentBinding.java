package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Content block positioned against a ConstraintLayout Guideline.
 */
public abstract class GuidelineContentBinding extends ViewDataBinding {
    public final TextView txtTransactionType;

    public final LinearLayout contentContainer;

    public final Guideline confirmGuideline;

    public final TextView txtTransactionAmount;

    /**
     * txtTransactionAmount and txtTransactionType are both TextViews, so their order is not checked by the
     * compiler.
     */
    protected GuidelineContentBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline confirmGuideline, LinearLayout contentContainer, TextView txtTransactionAmount,
            TextView txtTransactionType) {
        super(bindingComponent, root, localFieldCount);
        this.confirmGuideline = confirmGuideline;
        this.contentContainer = contentContainer;
        this.txtTransactionAmount = txtTransactionAmount;
        this.txtTransactionType = txtTransactionType;
    }
}
