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
    public final TextView descriptionText;
    public final TextView txtTransactionType; // alias of descriptionText: the name the layout's binding and callers use

    public final LinearLayout contentContainer;
    public final LinearLayout rootLayout; // alias of contentContainer: the name a subclass of the first commit uses

    public final Guideline guideline;
    public final Guideline confirmGuideline; // alias of guideline: the name the layout's binding and callers use

    public final TextView titleText;
    public final TextView txtTransactionAmount; // alias of titleText: the name the layout's binding and callers use

    /**
     * titleText and descriptionText are both TextViews, so their order is not checked by the
     * compiler.
     */
    protected GuidelineContentBinding(Object bindingComponent, View root, int localFieldCount,
            Guideline guideline, LinearLayout contentContainer, TextView titleText,
            TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.guideline = guideline;
        this.confirmGuideline = guideline;
        this.contentContainer = contentContainer;
        this.rootLayout = contentContainer;
        this.titleText = titleText;
        this.txtTransactionAmount = titleText;
        this.descriptionText = descriptionText;
        this.txtTransactionType = descriptionText;
    }
}
