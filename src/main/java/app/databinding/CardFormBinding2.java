/*
 * Binds a card-entry layout whose root is a CardView. It pulls eight views out of the inflated
 * tree into slots and hands seven of them to the CardFormBinding superclass. The constructor ends
 * with invalidateAll, which sets dirty bit 0x2 and schedules a rebind. executeBindings then reads
 * and clears the flags under the instance lock and, when that bit is present, fills the info view
 * with the CVV helper string. A view model can be passed through setViewModel or setVariable, but
 * executeBindings reads nothing from it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.braintreepayments.cardform.view.CardForm;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.CreditCardData;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;
import app.util.CustomViewExtensionsKt;

public class CardFormBinding2 extends CardFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 2 to 7 of the bindings array. Slots 0 and 1 are absent, so
     * mapBindings finds those two views by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView rootCard;
    /**
     * Starts with every bit set (-1), so the binding counts as pending until the constructor's
     * invalidateAll overwrites it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootContainer, 2);
        sViewsWithIds.put(R.id.txtHead, 3);
        sViewsWithIds.put(R.id.mdCreditCardType, 4);
        sViewsWithIds.put(R.id.card_form, 5);
        sViewsWithIds.put(R.id.relCvv, 6);
        sViewsWithIds.put(R.id.etCvv, 7);
    }

    public CardFormBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CardFormBinding2(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0, (CardForm) bindings[5], (EditText) bindings[7],
                (InfoView) bindings[1], (MaterialDropDown) bindings[4], (RelativeLayout) bindings[6],
                (LinearLayout) bindings[2], (TextView) bindings[3]);
        // Clears the binding tag that the mapping used to locate this view.
        this.infoView.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x2 is set by invalidateAll; the CVV helper text is set only then.
        if ((dirtyFlags & 0x2L) != 0) {
            CustomViewExtensionsKt.setInfoText(infoView, infoView.getResources().getString(R.string.bt_cvv_helper_text));
        }
    }

    @Override
    public void setViewModel(@Nullable CreditCardData createBill) {
        // Only stores the reference; this method sets no dirty bit and requests no rebind.
        this.viewModel = createBill;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel id, and any other id returns false. A value of
        // another type makes the cast throw ClassCastException.
        if (com.dorrario.md.BR.viewModel == variableId) {
            setViewModel((CreditCardData) variable);
            return true;
        }
        return false;
    }
}
