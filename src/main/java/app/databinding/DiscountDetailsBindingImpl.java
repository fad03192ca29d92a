/*
 * Maps the eighteen label and value views of a discount details layout into its superclass so that
 * callers reach them as fields. The public constructor has mapBindings fill nineteen slots by id.
 * The private constructor casts slots 1 through 18 and hands them up, keeps slot 0 as the root,
 * and calls invalidateAll to request a first pass. With no variables or observables, that pass
 * only resets the dirty flag, after which hasPendingBindings reports false until the next
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class DiscountDetailsBindingImpl extends ReceiptDetailsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child is looked up by id here, so slots 1 through 18 all come from this table.
        sViewsWithIds.put(R.id.discountDetailsContainer, 1);
        sViewsWithIds.put(R.id.tvEnrollmentDateLabel, 2);
        sViewsWithIds.put(R.id.tvEnrollmentDateValue, 3);
        sViewsWithIds.put(R.id.tvPriceLabel, 4);
        sViewsWithIds.put(R.id.tvPriceValue, 5);
        sViewsWithIds.put(R.id.tvDurationInDaysLabel, 6);
        sViewsWithIds.put(R.id.tvDurationInDaysValue, 7);
        sViewsWithIds.put(R.id.tvStartDateLabel, 8);
        sViewsWithIds.put(R.id.tvStartDateValue, 9);
        sViewsWithIds.put(R.id.tvEndDateLabel, 10);
        sViewsWithIds.put(R.id.tvEndDateValue, 11);
        sViewsWithIds.put(R.id.remainingDaysLabel, 12);
        sViewsWithIds.put(R.id.remainingDaysValue, 13);
        sViewsWithIds.put(R.id.remainingTripsLabel, 14);
        sViewsWithIds.put(R.id.remainingTripsValue, 15);
        sViewsWithIds.put(R.id.availableTripsLabel, 16);
        sViewsWithIds.put(R.id.availableTripsValue, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }

    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public DiscountDetailsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 19 = the root at slot 0 plus the 18 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private DiscountDetailsBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order matches the superclass constructor: slots 16 and 17, the available-trips label
        // and value, come first, and the divider at slot 18 is fourth.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root is tag-cleared here; the other views were all located by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because every invalidation asks for the same full pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reads under the same lock as the writes in invalidateAll and executeBindings,
            // so a concurrent update is seen.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // Nothing is observed, so this declines every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to apply; clearing the flag is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is rejected.
        return false;
    }
}
