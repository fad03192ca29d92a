/*
 * Maps a RelativeLayout-rooted detail dialog: a cancel image, a scroll view, six text views and a
 * button. Nine views are passed to the superclass, and the root is kept here. No data is bound.
 * invalidateAll sets the one dirty bit 0x1 and schedules a pass, and that pass only clears it.
 * Field changes and variables are all rejected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TripCostDetailsBinding extends DetailScrollBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. Nine ids take slots 1 to 9, and the root is slot 0, giving the count of 10.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageCancel, 1);
        sViewsWithIds.put(R.id.textTitle, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.textIncludes, 4);
        sViewsWithIds.put(R.id.textCostPerCycle, 5);
        sViewsWithIds.put(R.id.textCostPerTrip, 6);
        sViewsWithIds.put(R.id.textAdditionalDetails, 7);
        sViewsWithIds.put(R.id.textAdditionalsubDetails, 8);
        sViewsWithIds.put(R.id.btnCancel, 9);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public TripCostDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private TripCostDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0. Arguments take slots 9, 1, 3, 7, 8, 5, 6, 4 and 2, so renumbering a
        // slot means editing both tables. A mismatched cast throws ClassCastException at
        // construction.
        super(bindingComponent, root, 0, (Button) bindings[9], (AppCompatImageView) bindings[1], (ScrollView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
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
            // hasPendingBindings stays true from here until the scheduled pass clears the bit.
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
        // No expressions exist, so a pass only resets the mask.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, because the layout declares no variables.
        return false;
    }
}
