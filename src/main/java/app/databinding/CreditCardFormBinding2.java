/*
 * Binds a layout holding a card form and a card-type drop-down. The public constructor has
 * mapBindings collect three views into an array, and the private one casts them into the
 * superclass fields. invalidateAll then marks the binding dirty and schedules executeBindings. The
 * form item can be given through setFormItem or setVariable and is stored, but executeBindings
 * reads no state and only clears the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braintreepayments.cardform.view.CardForm;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.CreditCardData;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class CreditCardFormBinding2 extends CardFormBinding4 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not in this map; the
        // constructor casts whatever mapBindings puts there to LinearLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mdCreditCardType, 1);
        viewIdMap.put(R.id.card_form, 2);
    }

    public CreditCardFormBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private CreditCardFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardForm) bindings[2]
            , (MaterialDropDown) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit and replaces them with the single bit
        // 0x2, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }
    @Override
    public void setFormItem(CreditCardData formItem) {
        this.mFormItem = formItem;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.dorrario.md.BR.formItem == variableId) {
            // A value of another type throws ClassCastException here; an unmatched id returns
            // false and stores nothing.
            setFormItem((CreditCardData) variable);
            return true;
        }
        return false;
    }
}
