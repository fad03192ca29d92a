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
    public final Button btnRenew;
    @NonNull
    public final Button btnViewHistory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout discountDetailsContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineFields;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineFieldsInner;
    @NonNull
    public final ImageView imgView;
    @NonNull
    public final CheckBox innerCheckboxComponent;
    @NonNull
    public final RelativeLayout linearCheck;
    @NonNull
    public final LinearLayout llDays;
    @NonNull
    public final LinearLayout llTrips;
    @NonNull
    public final TextView newPlanDateLabel;
    @NonNull
    public final ProgressBar progressBarDays;
    @NonNull
    public final ProgressBar progressBarTrips;
    /**
     * Labels and values come in fixed numbered pairs, one through eight. A ninth pair needs both a
     * field and a parameter.
     */
    @NonNull
    public final TextView tvDaysProgressLabel;
    @NonNull
    public final TextView tvDaysProgressValue;
    @NonNull
    public final TextView tvDiscountItemLabel;
    @NonNull
    public final TextView tvDurationInDaysLabel;
    @NonNull
    public final TextView tvDurationInDaysValue;
    @NonNull
    public final TextView tvEndDateLabel;
    @NonNull
    public final TextView tvEndDateValue;
    @NonNull
    public final TextView tvEnrollmentDateLabel;
    @NonNull
    public final TextView tvEnrollmentDateValue;
    @NonNull
    public final TextView tvNewPlanDateValue;
    @NonNull
    public final TextView tvPriceLabel;
    @NonNull
    public final TextView tvPriceValue;
    @NonNull
    public final TextView tvStartDateLabel;
    @NonNull
    public final TextView tvStartDateValue;
    @NonNull
    public final TextView tvTripsProgressLabel;
    @NonNull
    public final TextView tvTripsProgressValue;

    /**
     * Parameters interleave each label with its value. Since all sixteen are TextViews, a
     * misordered caller would compile yet show labels where values belong. The two guidelines and
     * two progress bars carry the same risk.
     */
    protected DiscountExpandableDropdownBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull Button btnRenew
        , @NonNull Button btnViewHistory
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout discountDetailsContainer
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineFields
        , @NonNull androidx.constraintlayout.widget.Guideline guidelineFieldsInner
        , @NonNull ImageView imgView
        , @NonNull CheckBox innerCheckboxComponent
        , @NonNull RelativeLayout linearCheck
        , @NonNull LinearLayout llDays
        , @NonNull LinearLayout llTrips
        , @NonNull TextView newPlanDateLabel
        , @NonNull ProgressBar progressBarDays
        , @NonNull ProgressBar progressBarTrips
        , @NonNull TextView tvDaysProgressLabel
        , @NonNull TextView tvDaysProgressValue
        , @NonNull TextView tvDiscountItemLabel
        , @NonNull TextView tvDurationInDaysLabel
        , @NonNull TextView tvDurationInDaysValue
        , @NonNull TextView tvEndDateLabel
        , @NonNull TextView tvEndDateValue
        , @NonNull TextView tvEnrollmentDateLabel
        , @NonNull TextView tvEnrollmentDateValue
        , @NonNull TextView tvNewPlanDateValue
        , @NonNull TextView tvPriceLabel
        , @NonNull TextView tvPriceValue
        , @NonNull TextView tvStartDateLabel
        , @NonNull TextView tvStartDateValue
        , @NonNull TextView tvTripsProgressLabel
        , @NonNull TextView tvTripsProgressValue
    ) {
        super(component, root, localFieldCount);
        this.btnRenew = btnRenew;
        this.btnViewHistory = btnViewHistory;
        this.discountDetailsContainer = discountDetailsContainer;
        this.guidelineFields = guidelineFields;
        this.guidelineFieldsInner = guidelineFieldsInner;
        this.imgView = imgView;
        this.innerCheckboxComponent = innerCheckboxComponent;
        this.linearCheck = linearCheck;
        this.llDays = llDays;
        this.llTrips = llTrips;
        this.newPlanDateLabel = newPlanDateLabel;
        this.progressBarDays = progressBarDays;
        this.progressBarTrips = progressBarTrips;
        this.tvDaysProgressLabel = tvDaysProgressLabel;
        this.tvDaysProgressValue = tvDaysProgressValue;
        this.tvDiscountItemLabel = tvDiscountItemLabel;
        this.tvDurationInDaysLabel = tvDurationInDaysLabel;
        this.tvDurationInDaysValue = tvDurationInDaysValue;
        this.tvEndDateLabel = tvEndDateLabel;
        this.tvEndDateValue = tvEndDateValue;
        this.tvEnrollmentDateLabel = tvEnrollmentDateLabel;
        this.tvEnrollmentDateValue = tvEnrollmentDateValue;
        this.tvNewPlanDateValue = tvNewPlanDateValue;
        this.tvPriceLabel = tvPriceLabel;
        this.tvPriceValue = tvPriceValue;
        this.tvStartDateLabel = tvStartDateLabel;
        this.tvStartDateValue = tvStartDateValue;
        this.tvTripsProgressLabel = tvTripsProgressLabel;
        this.tvTripsProgressValue = tvTripsProgressValue;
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
