/*
 * Binds the payment summary screen. mapBindings fills twenty-six slots: a RelativeLayout root in
 * slot 0 and a ConstraintLayout in slot 1, both found by tag, plus slots 2–25 found by id. The
 * id-mapped views include a ScrollView, two CardViews with guidelines, a RecyclerView of confirm
 * items and a BottomActionsView. They go to the SummaryScreenBinding superclass, while the two
 * tagged containers stay private here. With no variables or observed fields, the only work is the
 * dirty-bit cycle: construction calls invalidateAll, which sets bit 0x1 and requests a rebind, and
 * executeBindings later clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.R;
import com.dorrario.md.utils.customview.BottomActionsView;

public class PaymentSummaryBinding2 extends SummaryScreenBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerDivider, 2);
        sViewsWithIds.put(R.id.listDivider, 3);
        sViewsWithIds.put(R.id.scrollContent, 4);
        sViewsWithIds.put(R.id.cvSummary, 5);
        sViewsWithIds.put(R.id.summaryGuideline, 6);
        sViewsWithIds.put(R.id.tvSummaryHeader, 7);
        sViewsWithIds.put(R.id.tvPaymentMethodLabel, 8);
        sViewsWithIds.put(R.id.tvTotalAmountLabel, 9);
        sViewsWithIds.put(R.id.tvRemainingBalanceLabel, 10);
        sViewsWithIds.put(R.id.tvPaymentMethodValue, 11);
        sViewsWithIds.put(R.id.tvTotalAmountValue, 12);
        sViewsWithIds.put(R.id.tvRemainingBalanceValue, 13);
        sViewsWithIds.put(R.id.tvConfirmHeader, 14);
        sViewsWithIds.put(R.id.cvConfirm, 15);
        sViewsWithIds.put(R.id.confirmGuideline, 16);
        sViewsWithIds.put(R.id.tvItemLabel, 17);
        sViewsWithIds.put(R.id.tvPayNowAmount, 18);
        sViewsWithIds.put(R.id.rvConfirmItems, 19);
        sViewsWithIds.put(R.id.tvCurrentDueLabel, 20);
        sViewsWithIds.put(R.id.tvPayingLabel, 21);
        sViewsWithIds.put(R.id.tvCurrentDueValue, 22);
        sViewsWithIds.put(R.id.tvPayingValue, 23);
        sViewsWithIds.put(R.id.btnLayout, 24);
        // The count passed to mapBindings is 26 because the highest slot used is 25. Any new id
        // needs a slot below that count, or the count must be raised with it.
        sViewsWithIds.put(R.id.bottomActions, 25);
    }
    // views
    private final RelativeLayout relativeLayout;

    private final ConstraintLayout constraintLayout;

    public PaymentSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PaymentSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order, grouped by type rather than by slot.
        // For example, the BottomActionsView (slot 25) is first, the two dividers (slots 2 and 3)
        // are passed as plain View, and the summary values (slots 11, 13, 12) are interleaved with
        // their labels.
        super(bindingComponent, root, 0
            , (BottomActionsView) bindings[25]
            , (LinearLayout) bindings[24]
            , (Guideline) bindings[16]
            , (CardView) bindings[15]
            , (CardView) bindings[5]
            , (View) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[19]
            , (ScrollView) bindings[4]
            , (Guideline) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            );
        this.relativeLayout = (RelativeLayout) bindings[0];
        // Both tagged containers have their tags cleared once mapping is done; slot 1 is missing
        // from the id table because it was found by tag.
        this.relativeLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass is scheduled; before this the field held all ones.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // With nothing bound, a pass does no more than clear the flag.
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because no variable exists.
        return false;
    }
}
