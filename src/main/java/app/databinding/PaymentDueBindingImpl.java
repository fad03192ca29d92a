/*
 * Gives its superclass typed references to the twelve views of a payment-due layout, including the
 * recycler view and the bottom buttons. mapBindings finds each view by id and fills thirteen
 * slots. The private constructor casts the views, passes them up and keeps the root at slot 0,
 * then invalidateAll schedules the first pass. That pass binds no values; it only clears the dirty
 * flag that hasPendingBindings checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

public class PaymentDueBindingImpl extends ItemListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 12 are all assigned here; slot 0 is the root.
        sViewsWithIds.put(R.id.linearLayoutCitationAlert, 1);
        sViewsWithIds.put(R.id.tvPlanAlertTitle, 2);
        sViewsWithIds.put(R.id.button_info, 3);
        sViewsWithIds.put(R.id.button_pay_now, 4);
        sViewsWithIds.put(R.id.relativeLayoutCheckBox, 5);
        sViewsWithIds.put(R.id.cbSelectUnSelectAllMainLayout, 6);
        sViewsWithIds.put(R.id.rvTransactionDue, 7);
        sViewsWithIds.put(R.id.linBottomButtons, 8);
        sViewsWithIds.put(R.id.tv_due_amount, 9);
        sViewsWithIds.put(R.id.tv_selected_amount, 10);
        sViewsWithIds.put(R.id.btnPreviousStep, 11);
        sViewsWithIds.put(R.id.btnContinue, 12);
    }

    // views
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public PaymentDueBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 13 slots: the root plus twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PaymentDueBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Views are passed in the superclass order; for example, btnContinue (slot 12) is first
        // and btnPreviousStep (slot 11) is second.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (Button) bindings[11]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (CheckBox) bindings[6]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's binding tag is cleared once the view has been mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks a full pass as due; hasPendingBindings treats any nonzero value as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // No observables are tracked (count 0 in the constructor), so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is set on the views; the reset alone ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false because the layout has no variables.
        return false;
    }
}
