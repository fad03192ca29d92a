/*
 * Binding for a ConstraintLayout-rooted screen with two cards, each holding two text views and a
 * button. Every view is only mapped by id, and none is bound to data. invalidateAll sets the
 * single dirty bit 0x1 and schedules a pass, and that pass only clears it. Field changes and
 * variables are all rejected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TollNoticeBinding3 extends DualCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. Eight ids in slots 1 to 8 plus the root in slot 0 give the count of 9
        // passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardTollNotice, 1);
        sViewsWithIds.put(R.id.tvLabelNoticeToll, 2);
        sViewsWithIds.put(R.id.tvLabelClickPay, 3);
        sViewsWithIds.put(R.id.btnPayTollNoticeDue, 4);
        sViewsWithIds.put(R.id.cardNOTollAccount, 5);
        sViewsWithIds.put(R.id.tvLabelDoNotHaveToll, 6);
        sViewsWithIds.put(R.id.tvLabelClickFindMyTolls, 7);
        sViewsWithIds.put(R.id.btnFindMyTolls, 8);
    }

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public TollNoticeBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TollNoticeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments take slots 8, 4, 5, 1, 7, 3, 6 and 2 in that order. The casts must
        // match the layout's view types, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[8], (Button) bindings[4], (CardView) bindings[5], (CardView) bindings[1], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit exists only so hasPendingBindings reports true until the scheduled
            // pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass does nothing but clear the mask.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }
}
