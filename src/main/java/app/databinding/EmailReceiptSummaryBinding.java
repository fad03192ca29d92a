/*
 * Binds the email receipt summary section to its views and nothing else. mapBindings fills eight
 * slots: slot 0 is the ConstraintLayout root found by tag, and slots 1–7 are the views listed by
 * id. Those seven go to the ButtonsCheckboxBinding superclass and the root is kept here. A single
 * dirty bit tracks whether a rebind is outstanding; with no variables or observed fields,
 * executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class EmailReceiptSummaryBinding extends ButtonsCheckboxBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryTopLayout, 1);
        sViewsWithIds.put(R.id.tvPaymentStatus, 2);
        sViewsWithIds.put(R.id.ivCheckBoxEmailSummary, 3);
        sViewsWithIds.put(R.id.btnViewAccountSummary, 4);
        sViewsWithIds.put(R.id.chEmailReceiptSummaryPage, 5);
        sViewsWithIds.put(R.id.buttonSendEmailSummaryPage, 6);
        sViewsWithIds.put(R.id.btnViewNewAccountSummaryPage, 7);
    }
    // views
    private final ConstraintLayout constraintLayout;

    public EmailReceiptSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmailReceiptSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters: the three buttons (slots 4, 7, 6), the
        // checkbox (5), the image (3), the top LinearLayout (1) and the status text (2).
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (CheckBox) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of the dirty flags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is cleared under the same lock that hasPendingBindings reads it under, so a
        // finished pass is seen as done.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field was registered.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing can be set on this binding, so every id is refused.
        return false;
    }
}
