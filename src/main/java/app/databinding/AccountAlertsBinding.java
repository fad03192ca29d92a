/*
 * Binds the account-alerts layout. mapBindings walks the root view once and fills a 29-slot array:
 * slot 0 is the root ConstraintLayout and slots 1–28 are the views listed by id. The constructor
 * hands those views to the parent class in the parent's fixed parameter order. The layout has no
 * variables or observed fields, so the dirty-flag cycle does no view work and only keeps
 * hasPendingBindings accurate: invalidateAll sets a bit, requestRebind schedules executeBindings,
 * and executeBindings clears the bits. When the layout changes, the id table, the array size and
 * the cast order must be kept in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AccountAlertsBinding extends DetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array, which mapBindings uses to place
        // views that have an id. Slot numbers must be unique, below 29, and match the indices the
        // private constructor reads. For example, tvAccountAlertTitle goes to slot 2, which is the
        // fourteenth view passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrario.md.R.id.linearLayoutAccountAlert, 1);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAccountAlertTitle, 2);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAccountAlertDesc, 3);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAccountAlertDate, 4);
        sViewsWithIds.put(com.dorrario.md.R.id.linearLayoutBalanceAlert, 5);
        sViewsWithIds.put(com.dorrario.md.R.id.centerGuideline, 6);
        sViewsWithIds.put(com.dorrario.md.R.id.tvHelloAlertLabel, 7);
        sViewsWithIds.put(com.dorrario.md.R.id.tvFullNameDueAlert, 8);
        sViewsWithIds.put(com.dorrario.md.R.id.tvBalanceDueAlertLabel, 9);
        sViewsWithIds.put(com.dorrario.md.R.id.tvBalanceDueAlert, 10);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAccountStatusBalanceDueAlertLabel, 11);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAccountStatusBalanceDueAlert, 12);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAutoReplenishAlertLabel, 13);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAutoReplenishAlert, 14);
        sViewsWithIds.put(com.dorrario.md.R.id.labelBarrier, 15);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPostedOnBalanceDueAlertLabel, 16);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPostedOnBalanceDueAlert, 17);
        sViewsWithIds.put(com.dorrario.md.R.id.labelBarrier1, 18);
        sViewsWithIds.put(com.dorrario.md.R.id.tvHatemaRenewalDateLabel, 19);
        sViewsWithIds.put(com.dorrario.md.R.id.tvHatemaRenewalDate, 20);
        sViewsWithIds.put(com.dorrario.md.R.id.barrier2, 21);
        sViewsWithIds.put(com.dorrario.md.R.id.barrier3, 22);
        sViewsWithIds.put(com.dorrario.md.R.id.linearLayoutPlanAlert, 23);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPlanAlertTitle, 24);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPlanAlertDesc, 25);
        sViewsWithIds.put(com.dorrario.md.R.id.imgBalanceAlert, 26);
        sViewsWithIds.put(com.dorrario.md.R.id.imgPlanAlert, 27);
        sViewsWithIds.put(com.dorrario.md.R.id.imgAccountAlert, 28);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AccountAlertsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        // 29 is one more than the highest slot in sViewsWithIds (28), with slot 0 taken by the
        // root; a smaller size would leave the higher views out of the array. sIncludes is null
        // because this layout embeds no other binding layout.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 29, sIncludes, sViewsWithIds));
    }
    private AccountAlertsBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings_) {
        // The 0 is the count of observed local fields, matching onFieldChange, which never reports
        // a change. Each cast must match the widget type in the layout, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root_, 0
            , (androidx.constraintlayout.widget.Barrier) bindings_[21]
            , (androidx.constraintlayout.widget.Barrier) bindings_[22]
            , (androidx.constraintlayout.widget.Guideline) bindings_[6]
            , (android.widget.ImageView) bindings_[28]
            , (android.widget.ImageView) bindings_[26]
            , (android.widget.ImageView) bindings_[27]
            , (androidx.constraintlayout.widget.Barrier) bindings_[15]
            , (androidx.constraintlayout.widget.Barrier) bindings_[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings_[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings_[5]
            , (android.widget.LinearLayout) bindings_[23]
            , (android.widget.TextView) bindings_[4]
            , (android.widget.TextView) bindings_[3]
            , (android.widget.TextView) bindings_[2]
            , (android.widget.TextView) bindings_[12]
            , (android.widget.TextView) bindings_[11]
            , (android.widget.TextView) bindings_[14]
            , (android.widget.TextView) bindings_[13]
            , (android.widget.TextView) bindings_[10]
            , (android.widget.TextView) bindings_[9]
            , (android.widget.TextView) bindings_[8]
            , (android.widget.TextView) bindings_[20]
            , (android.widget.TextView) bindings_[19]
            , (android.widget.TextView) bindings_[7]
            , (android.widget.TextView) bindings_[25]
            , (android.widget.TextView) bindings_[24]
            , (android.widget.TextView) bindings_[17]
            , (android.widget.TextView) bindings_[16]
            );

        // Slot 0 is the root view; it is kept here rather than in the parent, which receives only
        // the id-bearing views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings_[0];
        // Clears the root's plain tag after mapBindings has read it; setRootTag on the next line
        // then attaches this binding to the same view.
        this.rootLayout.setTag(null);
        setRootTag(root_);
        // Runs after the field initializer has set mDirtyFlags to all ones, so it replaces that
        // value with the single bit 0x1 and schedules a first pass.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are bound, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in this layout depends on a variable, so a pass only clears the pending
            // bits; doing it under the lock keeps it consistent with invalidateAll on another
            // thread.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout holds no nested bindings whose
            // state would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags; with only one bit in use the result is the same.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of calling it, so several invalidations before the
        // next frame lead to a single pass.
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled by returning
        // false.
        return false;
    }
}
