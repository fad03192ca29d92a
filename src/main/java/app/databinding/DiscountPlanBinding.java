package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

/**
 * Thirty views and not one bound expression: executeBindings only clears the flag, and the text
 * and progress shown by these views is not set by this class.
 */
public class DiscountPlanBinding extends DiscountExpandableDropdownBinding {

    private static final i_2 includes = null;

    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        // Slots 1–29 follow layout order. Slot 0 is the ConstraintLayout root and has no entry. R
        // is fully qualified because this file imports no R.
        viewsById.put(com.dorrario.md.R.ViewIds.linearCheck, 1);
        viewsById.put(com.dorrario.md.R.ViewIds.innerCheckboxComponent, 2);
        viewsById.put(com.dorrario.md.R.ViewIds.tvDiscountItemLabel, 3);
        viewsById.put(com.dorrario.md.R.ViewIds.imgView, 4);
        viewsById.put(com.dorrario.md.R.ViewIds.discountDetailsContainer, 5);
        viewsById.put(com.dorrario.md.R.ViewIds.guidelineFields, 6);
        viewsById.put(com.dorrario.md.R.ViewIds.tvPriceLabel, 7);
        viewsById.put(com.dorrario.md.R.ViewIds.tvPriceValue, 8);
        viewsById.put(com.dorrario.md.R.ViewIds.tvDurationInDaysLabel, 9);
        viewsById.put(com.dorrario.md.R.ViewIds.tvDurationInDaysValue, 10);
        viewsById.put(com.dorrario.md.R.ViewIds.tvEnrollmentDateLabel, 11);
        viewsById.put(com.dorrario.md.R.ViewIds.tvEnrollmentDateValue, 12);
        viewsById.put(com.dorrario.md.R.ViewIds.tvStartDateLabel, 13);
        viewsById.put(com.dorrario.md.R.ViewIds.guidelineFieldsInner, 14);
        viewsById.put(com.dorrario.md.R.ViewIds.tvStartDateValue, 15);
        viewsById.put(com.dorrario.md.R.ViewIds.tvEndDateLabel, 16);
        viewsById.put(com.dorrario.md.R.ViewIds.tvEndDateValue, 17);
        viewsById.put(com.dorrario.md.R.ViewIds.newPlanDateLabel, 18);
        viewsById.put(com.dorrario.md.R.ViewIds.tvNewPlanDateValue, 19);
        viewsById.put(com.dorrario.md.R.ViewIds.btnRenew, 20);
        viewsById.put(com.dorrario.md.R.ViewIds.btnViewHistory, 21);
        viewsById.put(com.dorrario.md.R.ViewIds.llTrips, 22);
        viewsById.put(com.dorrario.md.R.ViewIds.progressBarTrips, 23);
        viewsById.put(com.dorrario.md.R.ViewIds.tvTripsProgressValue, 24);
        viewsById.put(com.dorrario.md.R.ViewIds.tvTripsProgressLabel, 25);
        viewsById.put(com.dorrario.md.R.ViewIds.llDays, 26);
        viewsById.put(com.dorrario.md.R.ViewIds.progressBarDays, 27);
        viewsById.put(com.dorrario.md.R.ViewIds.tvDaysProgressValue, 28);
        viewsById.put(com.dorrario.md.R.ViewIds.tvDaysProgressLabel, 29);
    }
    // views
    private final ConstraintLayout rootLayout;

    // variables
    private long dirtyFlags = -1;

    public DiscountPlanBinding(e_2 bindingComponent, View root) {
        // 30 is the highest slot (29, tvDaysProgressLabel) plus one.
        this(bindingComponent, root,
                ViewDataBinding.z(bindingComponent, root, 30, includes, viewsById));
    }

    private DiscountPlanBinding(e_2 bindingComponent, View root,
                                Object[] bindings) {
        // The arguments run alphabetically by view name, not by slot. Seventeen of them are
        // TextView, both guidelines are Guideline and both buttons are Button. A swap within one
        // type compiles and runs but wires the wrong view, so check each index against viewsById.
        super(bindingComponent, root, 0
                , (Button) bindings[20] // btnRenew
                , (Button) bindings[21] // btnViewHistory
                , (ConstraintLayout) bindings[5] // discountDetailsContainer
                , (Guideline) bindings[6] // guidelineFields
                , (Guideline) bindings[14] // guidelineFieldsInner
                , (ImageView) bindings[4] // imgView
                , (CheckBox) bindings[2] // innerCheckboxComponent
                , (RelativeLayout) bindings[1] // linearCheck
                , (LinearLayout) bindings[26] // llDays
                , (LinearLayout) bindings[22] // llTrips
                , (TextView) bindings[18] // newPlanDateLabel
                , (ProgressBar) bindings[27] // progressBarDays
                , (ProgressBar) bindings[23] // progressBarTrips
                , (TextView) bindings[29] // tvDaysProgressLabel
                , (TextView) bindings[28] // tvDaysProgressValue
                , (TextView) bindings[3] // tvDiscountItemLabel
                , (TextView) bindings[9] // tvDurationInDaysLabel
                , (TextView) bindings[10] //tvDurationInDaysValue
                , (TextView) bindings[16] // tvEndDateLabel
                , (TextView) bindings[17] // tvEndDateValue
                , (TextView) bindings[11] // tvEnrollmentDateLabel
                , (TextView) bindings[12] // tvEnrollmentDateValue
                , (TextView) bindings[19] // tvNewPlanDateValue
                , (TextView) bindings[7] // tvPriceLabel
                , (TextView) bindings[8] // tvPriceValue
                , (TextView) bindings[13] // tvStartDateLabel
                , (TextView) bindings[15] // tvStartDateValue
                , (TextView) bindings[25] // tvTripsProgressLabel
                , (TextView) bindings[24] // tvTripsProgressValue
        );
                        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here. Every other slot has a viewsById entry.
        this.rootLayout.setTag(null);
        H(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound values. Clearing the flag is all a pass does.
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        E();
    }
}
