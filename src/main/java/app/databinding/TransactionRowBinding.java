/*
 * Binds a transaction list row with two sections. The main section has a label, a debit value and
 * an image. The detail section has label-value pairs for post date, activity, type, status and
 * amount, plus a print button. Views are resolved once from the inflated root through the id table
 * and handed to the superclass constructor in its parameter order. The row carries no variables,
 * so its only state is a dirty flag that each binding pass resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TransactionRowBinding extends PaymentSummaryBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    // Binding state change flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots do not follow view order: type and status take 14 to 17, while the amount label
        // and value take 18 and 19 and the print button 20. The constructor must read the same
        // slots, and the size given to mapBindings must stay one more than the highest slot, here
        // 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrario.md.R.id.divider, 1);
        sViewsWithIds.put(com.dorrario.md.R.id.layoutMain, 2);
        sViewsWithIds.put(com.dorrario.md.R.id.tvReplenishmentRowLabel, 3);
        sViewsWithIds.put(com.dorrario.md.R.id.tvReplenishmentDebit, 4);
        sViewsWithIds.put(com.dorrario.md.R.id.imageView, 5);
        sViewsWithIds.put(com.dorrario.md.R.id.guideline, 6);
        sViewsWithIds.put(com.dorrario.md.R.id.layoutDetail, 7);
        sViewsWithIds.put(com.dorrario.md.R.id.guidelineDetails, 8);
        sViewsWithIds.put(com.dorrario.md.R.id.tvDetailsLabel, 9);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPostDateLabel, 10);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPostDateValue, 11);
        sViewsWithIds.put(com.dorrario.md.R.id.tvActivityLabel, 12);
        sViewsWithIds.put(com.dorrario.md.R.id.tvActivityValue, 13);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAmountLabel, 18);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAmountValue, 19);
        sViewsWithIds.put(com.dorrario.md.R.id.btnPrint, 20);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTypeLabel, 14);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTypeValue, 15);
        sViewsWithIds.put(com.dorrario.md.R.id.tvStatusLabel, 16);
        sViewsWithIds.put(com.dorrario.md.R.id.tvStatusValue, 17);
    }

    public TransactionRowBinding(DataBindingComponent bindingComponent, View root) {
        // The returned array has 21 entries. Slot 0 is the root LinearLayout, which has no id
        // entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private TransactionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The button from slot
        // 20 comes first, then the divider at 1, the guidelines at 6 and 8, the image at 5 and the
        // layouts at 7 and 2, followed by the text views in pairs. Editing the table therefore
        // means checking both places.
        super(bindingComponent, root, 0,
                (Button) bindings[20],
                (View) bindings[1],
                (Guideline) bindings[6],
                (Guideline) bindings[8],
                (ImageView) bindings[5],
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[16],
                (TextView) bindings[17],
                (TextView) bindings[14],
                (TextView) bindings[15]);

        rootLayout = (LinearLayout) bindings[0];
        // The root's lookup tag is cleared now that the view is held in a field.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would work here. 1 makes hasPendingBindings true until the
            // scheduled pass runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout defines no variables, so every id is refused with false.
        return false;
    }
}
