/*
 * Binds the payment receipt screen. Unlike the other bindings, its executeBindings does real work:
 * the e-mail field in slot 1 gets a type check and an empty check from
 * app.validation.ViewBindingAdapters. The constructor maps twenty views and passes them to
 * PaymentFormBinding2. It then clears the binding tags on that field and on the root, and calls
 * invalidateAll so the first pass sees bit 0x1 and installs both checks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;

public class ReceiptBinding extends PaymentFormBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this table because the e-mail field is found by its binding tag
        // rather than an id. Slots 2–19 come from ids, which gives 20 slots with the root.
        sViewsWithIds.put(R.id.layoutSummary, 2);
        sViewsWithIds.put(R.id.guidelineDetails, 3);
        sViewsWithIds.put(R.id.tvReceiptLabel, 4);
        sViewsWithIds.put(R.id.ivCheck, 5);
        sViewsWithIds.put(R.id.tvPaymentTypeLabel, 6);
        sViewsWithIds.put(R.id.tvPaymentTypeValue, 7);
        sViewsWithIds.put(R.id.tvAmountLabel, 8);
        sViewsWithIds.put(R.id.tvAmountValue, 9);
        sViewsWithIds.put(R.id.tvPaymentDateLabel, 10);
        sViewsWithIds.put(R.id.tvPaymentDateValue, 11);
        sViewsWithIds.put(R.id.tvAuthorizationCodeLabel, 12);
        sViewsWithIds.put(R.id.tvAuthorizationCodeValue, 13);
        sViewsWithIds.put(R.id.tvAccountLabel, 14);
        sViewsWithIds.put(R.id.tvAccountValue, 15);
        sViewsWithIds.put(R.id.btnViewReceipt, 16);
        sViewsWithIds.put(R.id.tilEmail, 17);
        sViewsWithIds.put(R.id.btnEmailReceipt, 18);
        sViewsWithIds.put(R.id.btnClose, 19);
    }

    public ReceiptBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow PaymentFormBinding2's parameter order. bindings[1] becomes input1, the view
        // validated below, so moving that argument would aim the checks at a different view or
        // fail the cast.
        super(bindingComponent, root, 0, (Button) bindings[19],
                (Button) bindings[18],
                (Button) bindings[16],
                (TextInputEditText) bindings[1],
                (Guideline) bindings[3],
                (ImageView) bindings[5],
                (CardView) bindings[2], (TextInputLayout) bindings[17],
                (TextView) bindings[14],
                (TextView) bindings[15],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[4]);
        // Clears the tag mapBindings used to place slot 1, now that the view is held in input1.
        this.input1.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // The flags are copied and zeroed inside the lock, and the copy is tested outside it. A
        // concurrent invalidateAll can then set a fresh bit for the next pass instead of having it
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Static adapters on the e-mail input, applied once after invalidateAll()
        if ((dirtyFlags & 0x1L) != 0) {
            // After the constructor's invalidateAll the copy is 1, and 1 & 0x1 = 1, so both calls
            // run. A later pass with no invalidation copies 0 and skips them.
            app.validation.ViewBindingAdapters.bindTypeValidation(this.input1, "email", null, true);
            app.validation.ViewBindingAdapters.bindEmptyValidation(this.input1, true, null, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no values can be fed to the receipt views through this
        // binding.
        return false;
    }
}
