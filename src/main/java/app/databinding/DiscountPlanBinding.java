/*
 * Connects the discount plan layout to DiscountExpandableDropdownBinding, with no variables and no
 * observed fields. The public constructor asks mapBindings for a 30-slot array: slot 0 for the
 * ConstraintLayout root and one slot for each of the 29 ids in viewsById. The private constructor
 * passes those 29 views to the parent and keeps the root itself. After construction, invalidateAll
 * marks the binding dirty and requests a rebind. executeBindings then clears the flag without
 * writing to any view, so hasPendingBindings turns false after the first pass.
 */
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
import androidx.databinding.DataBindingComponent;

public class DiscountPlanBinding extends DiscountExpandableDropdownBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Each id maps to the slot its view lands in. Every number must stay below the 30 passed to
     * mapBindings, and slot 0 is kept for the root.
     */
    private static final SparseIntArray viewsById = new SparseIntArray();
    static {
        viewsById.put(com.dorrario.md.R.id.linearCheck, 1);
        viewsById.put(com.dorrario.md.R.id.innerCheckboxComponent, 2);
        viewsById.put(com.dorrario.md.R.id.tvDiscountItemLabel, 3);
        viewsById.put(com.dorrario.md.R.id.imgView, 4);
        viewsById.put(com.dorrario.md.R.id.discountDetailsContainer, 5);
        viewsById.put(com.dorrario.md.R.id.guidelineFields, 6);
        viewsById.put(com.dorrario.md.R.id.tvPriceLabel, 7);
        viewsById.put(com.dorrario.md.R.id.tvPriceValue, 8);
        viewsById.put(com.dorrario.md.R.id.tvDurationInDaysLabel, 9);
        viewsById.put(com.dorrario.md.R.id.tvDurationInDaysValue, 10);
        viewsById.put(com.dorrario.md.R.id.tvEnrollmentDateLabel, 11);
        viewsById.put(com.dorrario.md.R.id.tvEnrollmentDateValue, 12);
        viewsById.put(com.dorrario.md.R.id.tvStartDateLabel, 13);
        viewsById.put(com.dorrario.md.R.id.guidelineFieldsInner, 14);
        viewsById.put(com.dorrario.md.R.id.tvStartDateValue, 15);
        viewsById.put(com.dorrario.md.R.id.tvEndDateLabel, 16);
        viewsById.put(com.dorrario.md.R.id.tvEndDateValue, 17);
        viewsById.put(com.dorrario.md.R.id.newPlanDateLabel, 18);
        viewsById.put(com.dorrario.md.R.id.tvNewPlanDateValue, 19);
        viewsById.put(com.dorrario.md.R.id.btnRenew, 20);
        viewsById.put(com.dorrario.md.R.id.btnViewHistory, 21);
        viewsById.put(com.dorrario.md.R.id.llTrips, 22);
        viewsById.put(com.dorrario.md.R.id.progressBarTrips, 23);
        viewsById.put(com.dorrario.md.R.id.tvTripsProgressValue, 24);
        viewsById.put(com.dorrario.md.R.id.tvTripsProgressLabel, 25);
        viewsById.put(com.dorrario.md.R.id.llDays, 26);
        viewsById.put(com.dorrario.md.R.id.progressBarDays, 27);
        viewsById.put(com.dorrario.md.R.id.tvDaysProgressValue, 28);
        viewsById.put(com.dorrario.md.R.id.tvDaysProgressLabel, 29);
    }
    // views
    private final ConstraintLayout rootLayout;

    // variables
    private long dirtyFlags = -1;

    public DiscountPlanBinding(DataBindingComponent bindingComponent, View root) {
        // The 30 is the array size: the highest index in viewsById, 29, plus one. Adding a view
        // means adding its id with a new index and raising this count.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 30, includes, viewsById));
    }

    private DiscountPlanBinding(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not slot order, so each
        // index comes from looking up that view's id in viewsById. For example, btnRenew is mapped
        // to 20, so bindings[20] is cast to Button. A cast that does not match the view's actual
        // class throws ClassCastException when the binding is built.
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
                        // Slot 0 holds the root, which is not among the parent's arguments, so
                        // this class keeps it in its own field.
                        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and written only under this lock, the same one hasPendingBindings and
        // invalidateAll use, so threads that request and run rebinds see a consistent value.
        synchronized (this) {
            dirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is nonzero from construction until the first executeBindings pass sets it
            // to 0.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
