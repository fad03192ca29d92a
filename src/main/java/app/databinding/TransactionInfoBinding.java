/*
 * Maps the 27 views of a RelativeLayout-rooted transaction panel and passes 26 of them to the
 * superclass. Those 26 are an ImageButton, a Button, a ConstraintLayout, two image views, two
 * progress bars, a RelativeLayout, seventeen text views and a plain View. No data is bound here.
 * invalidateAll sets the one dirty bit 0x1, and executeBindings only clears it. onFieldChange and
 * setVariable reject all input, so callers fill the views through the superclass's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TransactionInfoBinding extends AccountSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The 26 ids occupy slots 1 to 26 in declaration order, and the root
        // is slot 0, giving 27.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_transaction_info, 1);
        sViewsWithIds.put(R.id.transactionInfoTitle, 2);
        sViewsWithIds.put(R.id.btn_close_transaction_info, 3);
        sViewsWithIds.put(R.id.transaction_info_trans_type_label, 4);
        sViewsWithIds.put(R.id.transaction_info_trans_name_tv, 5);
        sViewsWithIds.put(R.id.transaction_info_price_label_tv, 6);
        sViewsWithIds.put(R.id.transaction_info_price_tv, 7);
        sViewsWithIds.put(R.id.transaction_info_discount_label_tv, 8);
        sViewsWithIds.put(R.id.transaction_info_discount_tv, 9);
        sViewsWithIds.put(R.id.transaction_info_amount_label_tv, 10);
        sViewsWithIds.put(R.id.transaction_info_amount_tv, 11);
        sViewsWithIds.put(R.id.clCivilPenaltyFee, 12);
        sViewsWithIds.put(R.id.view_divider, 13);
        sViewsWithIds.put(R.id.transaction_info_trans_type_label2, 14);
        sViewsWithIds.put(R.id.transaction_info_trans_name_tv2, 15);
        sViewsWithIds.put(R.id.transaction_info_price_label_tv2, 16);
        sViewsWithIds.put(R.id.transaction_info_price_tv2, 17);
        sViewsWithIds.put(R.id.transaction_info_discount_label_tv2, 18);
        sViewsWithIds.put(R.id.transaction_info_discount_tv2, 19);
        sViewsWithIds.put(R.id.transaction_info_amount_label_tv2, 20);
        sViewsWithIds.put(R.id.transaction_info_amount_tv2, 21);
        sViewsWithIds.put(R.id.vehicleImage, 22);
        sViewsWithIds.put(R.id.vehicleImageProgress, 23);
        sViewsWithIds.put(R.id.plateImage, 24);
        sViewsWithIds.put(R.id.plateImageProgress, 25);
        sViewsWithIds.put(R.id.btnTransactionInfoCloseBottom, 26);
    }

    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public TransactionInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private TransactionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0. Most text views are passed in pairs whose slots differ by 10, such as
        // 10 and 20 or 8 and 18. A cast that does not match the layout's view type throws
        // ClassCastException at construction.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (Button) bindings[26], (ConstraintLayout) bindings[12], (AppCompatImageView) bindings[24], (ProgressBar) bindings[25], (RelativeLayout) bindings[1], (TextView) bindings[10], (TextView) bindings[20], (TextView) bindings[11], (TextView) bindings[21], (TextView) bindings[8], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[19], (TextView) bindings[6], (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[17], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[15], (TextView) bindings[4], (TextView) bindings[14], (AppCompatImageView) bindings[22], (ProgressBar) bindings[23], (View) bindings[13]);
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapping is done.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no children, the single mask bit alone decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 and schedules a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the mask, because nothing is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, because the layout declares no variables.
        return false;
    }
}
