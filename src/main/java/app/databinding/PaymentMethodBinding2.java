/*
 * Binds a billing summary whose root is a CardView. Thirteen views with ids map to slots 1–13. The
 * constructor hands them to SummaryBinding in its parameter order. A binding pass only clears
 * mDirtyFlags, because the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

public class PaymentMethodBinding2 extends SummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CardView mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every slot from 1 to 13 is found by id and slot 0 holds the root, so mapBindings is
        // asked for 13 + 1 = 14 entries.
        sViewsWithIds.put(R.id.guidelineDetails, 1);
        sViewsWithIds.put(R.id.tvBillingLabel, 2);
        sViewsWithIds.put(R.id.tvEdit, 3);
        sViewsWithIds.put(R.id.tvMethodLabel, 4);
        sViewsWithIds.put(R.id.tvMethodValue, 5);
        sViewsWithIds.put(R.id.tvReplenishmentLabel, 6);
        sViewsWithIds.put(R.id.tvReplenishmentValue, 7);
        sViewsWithIds.put(R.id.tvPaymentOptionLabel, 8);
        sViewsWithIds.put(R.id.tvPaymentOptionValue, 9);
        sViewsWithIds.put(R.id.tvEzPassLabel, 10);
        sViewsWithIds.put(R.id.tvEzPassValue, 11);
        sViewsWithIds.put(R.id.tvLowBalThresholdLabel, 12);
        sViewsWithIds.put(R.id.tvLowBalThresholdValue, 13);
    }

    public PaymentMethodBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // After the guideline, label and button, the label/value pairs go in as slots 10–11,
        // 12–13, 4–5, 8–9 and 6–7. A new row's views must therefore be placed at their matching
        // parameters, not appended in slot order.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (TextView) bindings[2],
                (MaterialButton) bindings[3],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[6], (TextView) bindings[7]);
        // Unlike most roots in these bindings, this one is a CardView. The cast must follow the
        // layout's root element if that element changes.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and executeBindings also write under
        // the same monitor.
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass. hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
