package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an expandable discount row: a header, a checkbox, two progress bars, two buttons, and
 * eight numbered label-value pairs. Every reference is final and set once.
 */
public abstract class DiscountExpandableDropdownBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final Button buttonLeft;
    @NonNull
    public final Button buttonRight;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final CheckBox checkBoxSelect;
    @NonNull
    public final RelativeLayout layoutRelative;
    @NonNull
    public final LinearLayout layoutDetails;
    @NonNull
    public final LinearLayout layoutOptions;
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final ProgressBar progressFirst;
    @NonNull
    public final ProgressBar progressSecond;
    /**
     * Labels and values come in fixed numbered pairs, one through eight. A ninth pair needs both a
     * field and a parameter.
     */
    @NonNull
    public final TextView textLabelOne;
    @NonNull
    public final TextView textValueOne;
    @NonNull
    public final TextView textLabelTwo;
    @NonNull
    public final TextView textValueTwo;
    @NonNull
    public final TextView textLabelThree;
    @NonNull
    public final TextView textValueThree;
    @NonNull
    public final TextView textLabelFour;
    @NonNull
    public final TextView textValueFour;
    @NonNull
    public final TextView textLabelFive;
    @NonNull
    public final TextView textValueFive;
    @NonNull
    public final TextView textLabelSix;
    @NonNull
    public final TextView textValueSix;
    @NonNull
    public final TextView textLabelSeven;
    @NonNull
    public final TextView textValueSeven;
    @NonNull
    public final TextView textLabelEight;
    @NonNull
    public final TextView textValueEight;

    /**
     * Parameters interleave each label with its value. Since all sixteen are TextViews, a
     * misordered caller would compile yet show labels where values belong. The two guidelines and
     * two progress bars carry the same risk.
     */
    protected DiscountExpandableDropdownBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull Button buttonLeft
        , @NonNull Button buttonRight
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineStart
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineEnd
        , @NonNull ImageView imageIcon
        , @NonNull CheckBox checkBoxSelect
        , @NonNull RelativeLayout layoutRelative
        , @NonNull LinearLayout layoutDetails
        , @NonNull LinearLayout layoutOptions
        , @NonNull TextView textHeader
        , @NonNull ProgressBar progressFirst
        , @NonNull ProgressBar progressSecond
        , @NonNull TextView textLabelOne
        , @NonNull TextView textValueOne
        , @NonNull TextView textLabelTwo
        , @NonNull TextView textValueTwo
        , @NonNull TextView textLabelThree
        , @NonNull TextView textValueThree
        , @NonNull TextView textLabelFour
        , @NonNull TextView textValueFour
        , @NonNull TextView textLabelFive
        , @NonNull TextView textValueFive
        , @NonNull TextView textLabelSix
        , @NonNull TextView textValueSix
        , @NonNull TextView textLabelSeven
        , @NonNull TextView textValueSeven
        , @NonNull TextView textLabelEight
        , @NonNull TextView textValueEight
    ) {
        super(component, root, localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.layoutRoot = layoutRoot;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.imageIcon = imageIcon;
        this.checkBoxSelect = checkBoxSelect;
        this.layoutRelative = layoutRelative;
        this.layoutDetails = layoutDetails;
        this.layoutOptions = layoutOptions;
        this.textHeader = textHeader;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.textLabelOne = textLabelOne;
        this.textValueOne = textValueOne;
        this.textLabelTwo = textLabelTwo;
        this.textValueTwo = textValueTwo;
        this.textLabelThree = textLabelThree;
        this.textValueThree = textValueThree;
        this.textLabelFour = textLabelFour;
        this.textValueFour = textValueFour;
        this.textLabelFive = textLabelFive;
        this.textValueFive = textValueFive;
        this.textLabelSix = textLabelSix;
        this.textValueSix = textValueSix;
        this.textLabelSeven = textLabelSeven;
        this.textValueSeven = textValueSeven;
        this.textLabelEight = textLabelEight;
        this.textValueEight = textValueEight;
    }

    /**
     * Inflates the layout with the default component set through DataBindingUtil. That component
     * may be null if none was set.
     */
    @NonNull
    public static DiscountExpandableDropdownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Kept only for callers passing a component explicitly. Prefer the single-argument overload.
     */
    @NonNull
    @Deprecated
    public static DiscountExpandableDropdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached. The caller must add the root to a view
        // hierarchy itself, and layout params from a parent are not applied. The cast holds
        // because the layout's binding class is this type or a subclass.
        return (DiscountExpandableDropdownBinding)ViewDataBinding.inflateInternal(inflater, com.dorrario.md.R.layout.layout_discount_expandable_dropdown, null, false, component);
    }
}
