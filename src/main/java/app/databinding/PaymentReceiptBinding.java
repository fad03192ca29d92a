/*
 * Binds a payment receipt screen under a RelativeLayout: a status text with a check icon, label
 * and value pairs for payment type, amount, date, confirmation and account, buttons to view the
 * receipt, summary and account, two email check boxes, and a send button. There are no variables
 * or binding expressions. The class only maps 21 view slots at construction and keeps one dirty
 * flag that invalidateAll sets and executeBindings clears. Ids go through the fully qualified
 * resource class because none is imported here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PaymentReceiptBinding extends ButtonPanelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers run from 1 to 20 in the order listed. Slot 0 has no id entry; it is the
        // root, read back as bindings[0] in the constructor.
        sViewsWithIds.put(com.dorrario.md.R.id.guidelineDetails, 1);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPaymentStatus, 2);
        sViewsWithIds.put(com.dorrario.md.R.id.ivCheck, 3);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPaymentTypeLabel, 4);
        sViewsWithIds.put(com.dorrario.md.R.id.tvModeValue, 5);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAmountLabel, 6);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAmountValue, 7);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPaymentDateLabel, 8);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPaymentDateValue, 9);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAuthorizationCodeLabel, 10);
        sViewsWithIds.put(com.dorrario.md.R.id.tvConfirmationNumberValue, 11);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAccountLabel, 12);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAccountValue, 13);
        sViewsWithIds.put(com.dorrario.md.R.id.btnViewReceipt, 14);
        sViewsWithIds.put(com.dorrario.md.R.id.chPaymentEmailReceipt, 15);
        sViewsWithIds.put(com.dorrario.md.R.id.btnViewSummery, 16);
        sViewsWithIds.put(com.dorrario.md.R.id.chSummaryEmailReceipt, 17);
        sViewsWithIds.put(com.dorrario.md.R.id.buttonSendReceiptAndSummary, 18);
        sViewsWithIds.put(com.dorrario.md.R.id.btnLayout, 19);
        sViewsWithIds.put(com.dorrario.md.R.id.btnViewAccount, 20);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public PaymentReceiptBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count: the root plus the twenty ids mapped above. Adding a view means
        // adding an id entry and raising this number to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PaymentReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's grouping by type: the button row layout (19),
        // the four buttons 20, 14, 16 and 18, the check boxes 15 and 17, the guideline (1), the
        // icon (3), then the text views, starting with the pairs 12/13, 6/7 and 10/11. Each index
        // must match the id mapped above or the cast fails.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[19]
                , (Button) bindings[20]
                , (Button) bindings[14]
                , (Button) bindings[16]
                , (Button) bindings[18]
                , (CheckBox) bindings[15]
                , (CheckBox) bindings[17]
                , (Guideline) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        // initialize components
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root. setRootTag then attaches
        // this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads any data, so a pass does nothing but reset the flag.
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
