/*
 * Binds a transponder summary layout to the fields of SummaryBinding2. The ConstraintLayout root
 * holds a vertical guideline, status texts, delete and arrow buttons, two discount-plan containers
 * with labels, a no-discount text and a Group. mapBindings fills twelve slots from the id map, and
 * the constructor hands slots 1 to 11 to the superclass and keeps slot 0. It then tags the root
 * and calls invalidateAll. No variables are bound, so a pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TransponderInfoBinding2 extends SummaryBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll sets the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public TransponderInfoBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private TransponderInfoBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass order is not the slot order: btnArrow (slot 5) comes before btnDelete
        // (slot 4), and the guideline from slot 1 is sixth. Reordering these casts would either
        // fail with a ClassCastException or swap the two buttons.
        super(component, view, 0
                , (AppCompatImageButton) bindings[5]
                , (AppCompatImageButton) bindings[4]
                , (LinearLayoutCompat) bindings[9]
                , (LinearLayoutCompat) bindings[7]
                , (Group) bindings[11]
                , (Guideline) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules a later executeBindings pass rather than running one now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineVertical70, 1);
        sViewsWithIds.put(R.id.tvTransponderInfo, 2);
        sViewsWithIds.put(R.id.tvTransponderInProgress, 3);
        sViewsWithIds.put(R.id.btnDelete, 4);
        sViewsWithIds.put(R.id.btnArrow, 5);
        sViewsWithIds.put(R.id.tvLabelDiscountPlans, 6);
        sViewsWithIds.put(R.id.containerDiscountPlans, 7);
        sViewsWithIds.put(R.id.tvLabelDiscountBridgePlans, 8);
        sViewsWithIds.put(R.id.containerDiscountBridgePlans, 9);
        sViewsWithIds.put(R.id.tvNoDiscount, 10);
        sViewsWithIds.put(R.id.groupDiscountPlans, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
