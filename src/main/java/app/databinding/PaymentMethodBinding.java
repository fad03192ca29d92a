/*
 * Maps the views of a payment-method layout into the superclass fields: two drop-downs, the credit
 * card, bank, billing address and wallet components, and the layout holding them. The layout has
 * no binding expressions and no variables. executeBindings only clears the dirty flags,
 * onFieldChange has no cases and setVariable rejects every id, so the class's work is done in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.googlepay.ui.GooglePayComponent;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.BankComponent;
import com.dorrario.md.ui.components.BillingAddressComponent;
import com.dorrario.md.ui.components.CreditCardComponent;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class PaymentMethodBinding extends PaymentMethodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    private long dirtyFlags = -1L;
    static {
        // Slot 0, the root LinearLayout, is absent from this table and is found by mapBindings
        // through its tag. Ids fill slots 1 to 7 of the eight-slot array.
        sViewsWithIds.put(R.id.mdType, 1);
        sViewsWithIds.put(R.id.layoutAddPaymentMethod, 2);
        sViewsWithIds.put(R.id.mdSelect, 3);
        sViewsWithIds.put(R.id.componentCreditCard, 4);
        sViewsWithIds.put(R.id.componentBankAccount, 5);
        sViewsWithIds.put(R.id.componentGooglePay, 6);
        sViewsWithIds.put(R.id.componentBillingAddress, 7);
    }

    public PaymentMethodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes zero observed field slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
                , (BankComponent) bindings[5]
                , (BillingAddressComponent) bindings[7]
                , (CreditCardComponent) bindings[4]
                , (GooglePayComponent) bindings[6]
                , (LinearLayout) bindings[2]
                , (MaterialDropDown) bindings[3]
                , (MaterialDropDown) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.footerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. The constructor's call replaces the initial all-ones value and
            // schedules one pass that only resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
