/*
 * Binds the billing step layout's nineteen child views into its superclass and, on a full pass,
 * fills the info view with a fixed string resource. mapBindings locates eighteen views by id and
 * finds the info view at slot 1 through its layout tag. The constructor hands all nineteen to the
 * superclass, and invalidateAll sets dirty bit 0. executeBindings snapshots and clears the flags
 * under the lock, then sets the info text only when bit 0 was set, so a pass without an
 * invalidation leaves the text alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.BankComponent;
import com.dorrario.md.ui.components.BillingAddressComponent;
import com.dorrario.md.ui.components.CreditCardComponent;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

import app.util.CustomViewExtensionsKt;

public class BillingInfoBindingImpl extends PaymentMethodBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at 2 because slot 1, the info view, has no entry here and is found by its
        // binding tag.
        sViewsWithIds.put(R.id.signUpBillingScrollView, 2);
        sViewsWithIds.put(R.id.mainlayout, 3);
        sViewsWithIds.put(R.id.signup_billing_section_header, 4);
        sViewsWithIds.put(R.id.containerAmount, 5);
        sViewsWithIds.put(R.id.til_hatema_fee, 6);
        sViewsWithIds.put(R.id.dollar, 7);
        sViewsWithIds.put(R.id.tv_billing_hatema_annual_fee, 8);
        sViewsWithIds.put(R.id.mdAmount, 9);
        sViewsWithIds.put(R.id.mdPaymentOptions, 10);
        sViewsWithIds.put(R.id.hatema_billing_info_text, 11);
        sViewsWithIds.put(R.id.containerEnrollEZPassPlus, 12);
        sViewsWithIds.put(R.id.chkEnroll, 13);
        sViewsWithIds.put(R.id.componentCreditCard, 14);
        sViewsWithIds.put(R.id.componentBankAccount, 15);
        sViewsWithIds.put(R.id.billingAddressComponent, 16);
        sViewsWithIds.put(R.id.actionButtons, 17);
        sViewsWithIds.put(R.id.btnPreviousStep, 18);
        sViewsWithIds.put(R.id.btnContinue, 19);
    }

    // views
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public BillingInfoBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 20 slots: the root at 0, the info view at 1 and the ids at 2 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private BillingInfoBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example, the
        // first view passed is slot 17, the actionButtons layout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (BillingAddressComponent) bindings[16]
            , (Button) bindings[19]
            , (Button) bindings[18]
            , (CheckBox) bindings[13]
            , (BankComponent) bindings[15]
            , (CreditCardComponent) bindings[14]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[11]
            , (InfoView) bindings[1]
            , (LinearLayout) bindings[3]
            , (MaterialDropDown) bindings[9]
            , (MaterialDropDown) bindings[10]
            , (ScrollView) bindings[2]
            , (TextView) bindings[4]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[8]
        );
        // Once the info view has been mapped, its binding tag is cleared, just like the root's.
        this.infoView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings; the flag set above is what that pass checks.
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
        // This declines every change because the constructor registers zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The local copy lets the field be cleared inside the lock while the view work runs
        // outside it; an invalidateAll that arrives mid-pass sets the field again and leads to
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll, including the call in the constructor, sets bit 0, so the text is
        // rewritten only after a full invalidation.
        if ((dirtyFlags & 0x1) != 0) {

            // The string is resolved through the info view's own resources each time this branch
            // runs.
            CustomViewExtensionsKt.setInfoText(this.infoView, this.infoView.getResources().getString(R.string.info_enroll_ezplus));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
