/*
 * Binds the payment options layout: a RelativeLayout root, an inner LinearLayout that hosts an
 * included payment summary layout, and scroll, option, button and bottom-action views found by id.
 * mapBindings fills seven slots. The constructor passes five of them to the superclass, registers
 * the summary as a child binding and schedules the first bind. Dirty bit 0x1 records a change
 * reported by the summary and 0x2 a full invalidation. invalidateAll and executeBindings also act
 * on the summary binding, so the two stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.PaymentOptionComponent;
import com.dorrario.md.utils.customview.BottomActionsView;

public class PaymentOptionsBinding extends PaymentOptionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seven slots: 0 is the root, 1 the inner LinearLayout, 2 the summary binding included
        // inside slot 1, and 3 to 6 the views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[]{"layout_payment_summary"},
                new int[]{2}, new int[]{R.layout.layout_payment_summary});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollContent, 3);
        VIEW_IDS.put(R.id.componentPaymentOption, 4);
        VIEW_IDS.put(R.id.btnLayout, 5);
        VIEW_IDS.put(R.id.bottomActions, 6);
    }

    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private PaymentOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (BottomActionsView) bindings[6], (LinearLayout) bindings[5],
                (PaymentOptionComponent) bindings[4], (SummaryItemBinding) bindings[2], (ScrollView) bindings[3]);
        // Making this binding the summary's container routes the summary's rebind requests here,
        // where executeBindingsOn applies them.
        setContainedBinding(paymentSummary);
        var view0 = (RelativeLayout) bindings[0];
        mboundView0 = view0;
        view0.setTag(null);
        // The inner LinearLayout is found through its layout tag, so that tag is cleared once the
        // view is held, as with the root.
        var view1 = (LinearLayout) bindings[1];
        mboundView1 = view1;
        view1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is one bit above the single field bit 0x1, so a full invalidation can be told
            // apart from a change reported by the summary.
            mDirtyFlags = 0x2L;
        }
        paymentSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the summary has unapplied changes.
        if (paymentSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentSummary((SummaryItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is acted on: it sets bit 0x1 and returns true, so a rebind is requested. Any
     * other id returns false.
     */
    private boolean onChangePaymentSummary(SummaryItemBinding PaymentSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Applies the summary's pending bindings in the same pass as this binding's.
        executeBindingsOn(paymentSummary);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
