/*
 * Binds a payment-due card whose root is the CardView itself. mapBindings fills twenty slots, slot
 * 0 from the root's tag and slots 1–19 from the id table. All twenty go to the DetailsListBinding
 * superclass, which holds the cardView field read here, so this class keeps no view field of its
 * own. The only state is a single dirty bit, set by invalidateAll during construction.
 * executeBindings clears that bit without touching any view, because there are no variables or
 * observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.R;

public class PaymentDueItemBinding extends DetailsListBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbPayNow, 1);
        sViewsWithIds.put(R.id.lbType, 2);
        sViewsWithIds.put(R.id.lbPayType, 3);
        sViewsWithIds.put(R.id.imgExpand, 4);
        sViewsWithIds.put(R.id.layoutDueDate, 5);
        sViewsWithIds.put(R.id.lbDueDate, 6);
        sViewsWithIds.put(R.id.lbPayDueDate, 7);
        sViewsWithIds.put(R.id.lbAmountDue, 8);
        sViewsWithIds.put(R.id.lbPayAmountDue, 9);
        sViewsWithIds.put(R.id.relSavingsAmountDue, 10);
        sViewsWithIds.put(R.id.lbSavingAmountDue, 11);
        sViewsWithIds.put(R.id.savingAmountDue, 12);
        sViewsWithIds.put(R.id.lbSavingsOffer, 13);
        sViewsWithIds.put(R.id.layoutCollapseView, 14);
        sViewsWithIds.put(R.id.cbSelectUnSelectAll, 15);
        sViewsWithIds.put(R.id.lblPay, 16);
        sViewsWithIds.put(R.id.lblType, 17);
        sViewsWithIds.put(R.id.lblDue, 18);
        sViewsWithIds.put(R.id.rvCollapseLayout, 19);
    }

    public PaymentDueItemBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots are needed because the highest index in the id table is 19. An index at or
        // above the count would not fit the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PaymentDueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, slot 10
        // (the savings RelativeLayout) and slot 19 (the RecyclerView) come after the text views,
        // and slot 12 is passed last. A swapped slot here would hand over the wrong view, or fail
        // its cast during construction.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[15]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[10]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[12]
            );
        // cardView was assigned by the superclass from slot 0, so it is already set when its tag
        // is cleared here.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is judged only by this binding's flag; no child binding is involved.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // Requesting a rebind after setting the bit lets the pending pass run and clear it.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is returned for every change.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout exposes no variable through this binding, so every id is refused.
        return false;
    }
}
