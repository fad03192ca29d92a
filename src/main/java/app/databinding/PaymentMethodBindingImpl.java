/*
 * Binds the sign-up payment form by locating eight views, the root LinearLayout at slot 0 and
 * seven views by id, and handing them to BillingFormBinding. It has no includes, no observed
 * fields and no variables. Its dirty flag therefore only records whether a rebind is still
 * pending, and executeBindings just clears it.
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
import com.dorrario.md.ui.components.CreditCardComponentBilling;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Binding of the sign-up payment form (component_payment_option_signup), as the data-binding
 * build step would write it: views found by id, no expressions.
 */
public class PaymentMethodBindingImpl extends BillingFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    /**
     * Starts at -1 so the binding reads as pending until the constructor's invalidateAll narrows
     * it to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.mdType, 1);
        sViewsWithIds.put(R.id.layoutAddPaymentMethod, 2);
        sViewsWithIds.put(R.id.mdSelect, 3);
        sViewsWithIds.put(R.id.componentCreditCard, 4);
        sViewsWithIds.put(R.id.componentBankAccount, 5);
        sViewsWithIds.put(R.id.componentGooglePay, 6);
        sViewsWithIds.put(R.id.componentBillingAddress, 7);
    }

    public PaymentMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-element array: slot 0 is the root and slots 1 to 7 are the
        // ids listed above. sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. The slots are passed in the superclass's parameter order, not
        // slot order, so the bank component from slot 5 comes first.
        super(bindingComponent, root, 0
                , (BankComponent) bindings[5]
                , (BillingAddressComponent) bindings[7]
                , (CreditCardComponentBilling) bindings[4]
                , (GooglePayComponent) bindings[6]
                , (LinearLayout) bindings[2]
                , (MaterialDropDown) bindings[3]
                , (MaterialDropDown) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole of a pass; with no expressions, nothing is written to the
        // views.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
