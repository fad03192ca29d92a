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
    public final Button btnRenew; // alias of buttonLeft: the name the layout's binding and callers use
    @NonNull
    public final Button buttonRight;
    public final Button btnViewHistory; // alias of buttonRight: the name the layout's binding and callers use
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.constraintlayout.widget.ConstraintLayout discountDetailsContainer; // alias of layoutRoot: the name the layout's binding and callers use
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    public final androidx.constraintlayout.widget.Guideline guidelineFields; // alias of guidelineStart: the name the layout's binding and callers use
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    public final androidx.constraintlayout.widget.Guideline guidelineFieldsInner; // alias of guidelineEnd: the name the layout's binding and callers use
    @NonNull
    public final ImageView imageIcon;
    public final ImageView imgView; // alias of imageIcon: the name the layout's binding and callers use
    @NonNull
    public final CheckBox checkBoxSelect;
    public final CheckBox innerCheckboxComponent; // alias of checkBoxSelect: the name the layout's binding and callers use
    @NonNull
    public final RelativeLayout layoutRelative;
    public final RelativeLayout linearCheck; // alias of layoutRelative: the name the layout's binding and callers use
    @NonNull
    public final LinearLayout layoutDetails;
    public final LinearLayout llDays; // alias of layoutDetails: the name the layout's binding and callers use
    @NonNull
    public final LinearLayout layoutOptions;
    public final LinearLayout llTrips; // alias of layoutOptions: the name the layout's binding and callers use
    @NonNull
    public final TextView textHeader;
    public final TextView newPlanDateLabel; // alias of textHeader: the name the layout's binding and callers use
    @NonNull
    public final ProgressBar progressFirst;
    public final ProgressBar progressBarDays; // alias of progressFirst: the name the layout's binding and callers use
    @NonNull
    public final ProgressBar progressSecond;
    public final ProgressBar progressBarTrips; // alias of progressSecond: the name the layout's binding and callers use
    /**
     * Labels and values come in fixed numbered pairs, one through eight. A ninth pair needs both a
     * field and a parameter.
     */
    @NonNull
    public final TextView textLabelOne;
    public final TextView tvDaysProgressLabel; // alias of textLabelOne: the name the layout's binding and callers use
    @NonNull
    public final TextView textValueOne;
    public final TextView tvDaysProgressValue; // alias of textValueOne: the name the layout's binding and callers use
    @NonNull
    public final TextView textLabelTwo;
    public final TextView tvDiscountItemLabel; // alias of textLabelTwo: the name the layout's binding and callers use
    @NonNull
    public final TextView textValueTwo;
    public final TextView tvDurationInDaysLabel; // alias of textValueTwo: the name the layout's binding and callers use
    @NonNull
    public final TextView textLabelThree;
    public final TextView tvDurationInDaysValue; // alias of textLabelThree: the name the layout's binding and callers use
    @NonNull
    public final TextView textValueThree;
    public final TextView tvEndDateLabel; // alias of textValueThree: the name the layout's binding and callers use
    @NonNull
    public final TextView textLabelFour;
    public final TextView tvEndDateValue; // alias of textLabelFour: the name the layout's binding and callers use
    @NonNull
    public final TextView textValueFour;
    public final TextView tvEnrollmentDateLabel; // alias of textValueFour: the name the layout's binding and callers use
    @NonNull
    public final TextView textLabelFive;
    public final TextView tvEnrollmentDateValue; // alias of textLabelFive: the name the layout's binding and callers use
    @NonNull
    public final TextView textValueFive;
    public final TextView tvNewPlanDateValue; // alias of textValueFive: the name the layout's binding and callers use
    @NonNull
    public final TextView textLabelSix;
    public final TextView tvPriceLabel; // alias of textLabelSix: the name the layout's binding and callers use
    @NonNull
    public final TextView textValueSix;
    public final TextView tvPriceValue; // alias of textValueSix: the name the layout's binding and callers use
    @NonNull
    public final TextView textLabelSeven;
    public final TextView tvStartDateLabel; // alias of textLabelSeven: the name the layout's binding and callers use
    @NonNull
    public final TextView textValueSeven;
    public final TextView tvStartDateValue; // alias of textValueSeven: the name the layout's binding and callers use
    @NonNull
    public final TextView textLabelEight;
    public final TextView tvTripsProgressLabel; // alias of textLabelEight: the name the layout's binding and callers use
    @NonNull
    public final TextView textValueEight;
    public final TextView tvTripsProgressValue; // alias of textValueEight: the name the layout's binding and callers use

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
        this.btnRenew = buttonLeft;
        this.buttonRight = buttonRight;
        this.btnViewHistory = buttonRight;
        this.layoutRoot = layoutRoot;
        this.discountDetailsContainer = layoutRoot;
        this.guidelineStart = guidelineStart;
        this.guidelineFields = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineFieldsInner = guidelineEnd;
        this.imageIcon = imageIcon;
        this.imgView = imageIcon;
        this.checkBoxSelect = checkBoxSelect;
        this.innerCheckboxComponent = checkBoxSelect;
        this.layoutRelative = layoutRelative;
        this.linearCheck = layoutRelative;
        this.layoutDetails = layoutDetails;
        this.llDays = layoutDetails;
        this.layoutOptions = layoutOptions;
        this.llTrips = layoutOptions;
        this.textHeader = textHeader;
        this.newPlanDateLabel = textHeader;
        this.progressFirst = progressFirst;
        this.progressBarDays = progressFirst;
        this.progressSecond = progressSecond;
        this.progressBarTrips = progressSecond;
        this.textLabelOne = textLabelOne;
        this.tvDaysProgressLabel = textLabelOne;
        this.textValueOne = textValueOne;
        this.tvDaysProgressValue = textValueOne;
        this.textLabelTwo = textLabelTwo;
        this.tvDiscountItemLabel = textLabelTwo;
        this.textValueTwo = textValueTwo;
        this.tvDurationInDaysLabel = textValueTwo;
        this.textLabelThree = textLabelThree;
        this.tvDurationInDaysValue = textLabelThree;
        this.textValueThree = textValueThree;
        this.tvEndDateLabel = textValueThree;
        this.textLabelFour = textLabelFour;
        this.tvEndDateValue = textLabelFour;
        this.textValueFour = textValueFour;
        this.tvEnrollmentDateLabel = textValueFour;
        this.textLabelFive = textLabelFive;
        this.tvEnrollmentDateValue = textLabelFive;
        this.textValueFive = textValueFive;
        this.tvNewPlanDateValue = textValueFive;
        this.textLabelSix = textLabelSix;
        this.tvPriceLabel = textLabelSix;
        this.textValueSix = textValueSix;
        this.tvPriceValue = textValueSix;
        this.textLabelSeven = textLabelSeven;
        this.tvStartDateLabel = textLabelSeven;
        this.textValueSeven = textValueSeven;
        this.tvStartDateValue = textValueSeven;
        this.textLabelEight = textLabelEight;
        this.tvTripsProgressLabel = textLabelEight;
        this.textValueEight = textValueEight;
        this.tvTripsProgressValue = textValueEight;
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
