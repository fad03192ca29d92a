/*
 * Holds references to the views of a payment confirmation layout for the ListScreenBinding
 * superclass, without binding any values into them. Twenty-five slots are filled. Slots 0 and 1
 * are the outer LinearLayout and the inner ConstraintLayout, found by binding tag, and slots 2 to
 * 24 come by id from sViewsWithIds. The constructor calls invalidateAll, which sets bit 0x1 and
 * schedules a rebind. executeBindings only clears the flags, so hasPendingBindings turns false
 * after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.R;
import com.dorrario.md.utils.customview.BottomActionsView;

public class PaymentConfirmBinding extends ListScreenBinding  {

    /**
     * Null, so mapBindings binds no included layouts here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table. The superclass receives slots out of order, slot 24 first, so an entry
     * here and its cast in the constructor must change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout outerContainer;
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * The value -1 marks the binding as pending until invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerDivider, 2);
        sViewsWithIds.put(R.id.listDivider, 3);
        sViewsWithIds.put(R.id.scrollContent, 4);
        sViewsWithIds.put(R.id.paymentSummary, 5);
        sViewsWithIds.put(R.id.summaryGuideline, 6);
        sViewsWithIds.put(R.id.tvSummaryHeader, 7);
        sViewsWithIds.put(R.id.tvPaymentMethodLabel, 8);
        sViewsWithIds.put(R.id.tvTotalAmountLabel, 9);
        sViewsWithIds.put(R.id.tvRemainingBalanceLabel, 10);
        sViewsWithIds.put(R.id.tvPaymentMethodValue, 11);
        sViewsWithIds.put(R.id.tvTotalAmountValue, 12);
        sViewsWithIds.put(R.id.tvRemainingBalanceValue, 13);
        sViewsWithIds.put(R.id.tvConfirmAndPay, 14);
        sViewsWithIds.put(R.id.cvConfirm, 15);
        sViewsWithIds.put(R.id.confirmGuideline, 16);
        sViewsWithIds.put(R.id.tvItemLabel, 17);
        sViewsWithIds.put(R.id.tvPayNowAmount, 18);
        sViewsWithIds.put(R.id.rvConfirmItems, 19);
        sViewsWithIds.put(R.id.tvCurrentDueLabel, 20);
        sViewsWithIds.put(R.id.tvPayingLabel, 21);
        sViewsWithIds.put(R.id.tvCurrentDueValue, 22);
        sViewsWithIds.put(R.id.tvPayingValue, 23);
        sViewsWithIds.put(R.id.bottomActions, 24);
    }

    public PaymentConfirmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PaymentConfirmBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // No observable fields. Each cast must match the type of the view at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0, (BottomActionsView) bindings[24],
                (Guideline) bindings[16], (CardView) bindings[15], (View) bindings[2],
                (View) bindings[3], (CardView) bindings[5], (RecyclerView) bindings[19],
                (ScrollView) bindings[4], (Guideline) bindings[6],
                (TextView) bindings[14], (TextView) bindings[20],
                (TextView) bindings[22], (TextView) bindings[17],
                (TextView) bindings[18], (TextView) bindings[21],
                (TextView) bindings[23], (TextView) bindings[8],
                (TextView) bindings[11], (TextView) bindings[10],
                (TextView) bindings[13], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[12]);
        // Slots 0 and 1 stay private to this class, and their binding tags are cleared once they
        // are taken.
        this.outerContainer = (LinearLayout) bindings[0];
        this.outerContainer.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound; the pass only resets the flags so that hasPendingBindings
        // reports false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id.
        return false;
    }
}
