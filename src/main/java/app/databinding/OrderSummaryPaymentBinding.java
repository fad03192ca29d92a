/*
 * Binds an order-summary step with a payment-option component, totals, and previous and continue
 * buttons. mapBindings fills 16 slots. Slots 0–3 are nested containers found through their binding
 * tags and kept as private fields; slots 4–15 are the id-bearing views passed to the parent. There
 * are no variables or observed fields, so the dirty-flag cycle only sets and clears bit 0x1 and
 * keeps hasPendingBindings accurate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OrderSummaryPaymentBinding extends PaymentOptionSignupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4–15; slots 1–3 are left for the three inner containers, which have no
        // entry in this table.
        sViewsWithIds.put(com.dorrario.md.R.id.orderSummaryItemsHeader, 4);
        sViewsWithIds.put(com.dorrario.md.R.id.divider, 5);
        sViewsWithIds.put(com.dorrario.md.R.id.scrollContent, 6);
        sViewsWithIds.put(com.dorrario.md.R.id.containerOrderSummary, 7);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTotalDueLabel, 8);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTotalDueValue, 9);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAmountDueOpenNewAccLabel, 10);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAmountDueOpenNewAccValue, 11);
        sViewsWithIds.put(com.dorrario.md.R.id.componentPaymentOption, 12);
        sViewsWithIds.put(com.dorrario.md.R.id.btnLayout, 13);
        sViewsWithIds.put(com.dorrario.md.R.id.btnPrev, 14);
        sViewsWithIds.put(com.dorrario.md.R.id.btnContinue, 15);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayoutContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;
    @NonNull
    private final android.widget.LinearLayout scrollContainerLayout;

    public OrderSummaryPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        // 16 slots covers the highest index, 15, used by btnContinue.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 16, sIncludes, sViewsWithIds));
    }
    private OrderSummaryPaymentBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings_) {
        // The parent receives twelve views in its own parameter order, which is not slot order
        // (btnContinue, slot 15, comes first). Changing either side without the other would cast
        // the wrong view or throw ClassCastException.
        super(bindingComponent, root_, 0
            , (android.widget.Button) bindings_[15]
            , (android.widget.LinearLayout) bindings_[13]
            , (android.widget.Button) bindings_[14]
            , (com.dorrario.md.ui.components.PaymentOptionComponentSignup) bindings_[12]
            , (android.widget.LinearLayout) bindings_[7]
            , (android.view.View) bindings_[5]
            , (android.view.View) bindings_[4]
            , (android.widget.ScrollView) bindings_[6]
            , (android.widget.TextView) bindings_[10]
            , (android.widget.TextView) bindings_[11]
            , (android.widget.TextView) bindings_[8]
            , (android.widget.TextView) bindings_[9]
            );

        // Slots 0–3 are read only here, after the super call, and kept as private final fields.
        // Each has its tag cleared once mapBindings has used it.
        this.rootLayout = (android.widget.RelativeLayout) bindings_[0];
        this.rootLayout.setTag(null);
        this.linearLayoutContainer = (android.widget.LinearLayout) bindings_[1];
        this.linearLayoutContainer.setTag(null);
        this.constraintContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings_[2];
        this.constraintContainer.setTag(null);
        this.scrollContainerLayout = (android.widget.LinearLayout) bindings_[3];
        this.scrollContainerLayout.setTag(null);
        setRootTag(root_);
        // Overwrites the all-ones initial flags with 0x1 and schedules a pass, which only clears
        // the bit.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
