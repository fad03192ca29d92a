/*
 * Binds a transaction row that embeds a separate transaction details layout in its content area,
 * next to a type label, a debit or credit value, an image and a separator line. The embedded
 * layout has its own binding, held as a contained child. This class forwards invalidateAll,
 * pending checks and executeBindings to that child but binds no data of its own, so its dirty flag
 * only tracks whether a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TransactionDetailsBinding extends RelativeItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    // Dirty flag to indicate binding requires update
    private long mDirtyFlags = -1L;

    static {
        // There are eight slots: the root at 0, the content layout at 1 that hosts the include,
        // the separator at 2 and the included details at 3. The views at slots 4 to 7 are found by
        // id.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"component_transaction_details"},
                new int[]{3},
                new int[]{R.layout.component_transaction_details});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineSeparator, 2);
        sViewsWithIds.put(R.id.transactionOverviewLayout, 4);
        sViewsWithIds.put(R.id.tvTransactionType, 5);
        sViewsWithIds.put(R.id.tvDebitOrCreditValue, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }

    public TransactionDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TransactionDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, so changes reported by the included details binding arrive
        // as field 0.
        super(bindingComponent, root, 1,
                (ImageView) bindings[7],
                (LinearLayout) bindings[1],
                (TransactionDetailsBinding2) bindings[3],
                (View) bindings[2],
                (RelativeLayout) bindings[4],
                (TextView) bindings[6],
                (TextView) bindings[5]);

        this.contentLayout.setTag(null);
        // Makes this binding the child's container, so rebinds the child requests go through this
        // binding.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The child is executed even though this binding binds nothing itself, so changes in the
        // details are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        // When this binding is clean, the answer comes from the included details binding.
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The child is invalidated before the rebind request, so one pass refreshes both bindings.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        if (field != 0) return false;
        return onChangeDetailsInclude((TransactionDetailsBinding2) object, fieldId);
    }

    private boolean onChangeDetailsInclude(TransactionDetailsBinding2 object, int fieldId) {
        // A change with field id 0 from the included binding sets bit 1 and returns true, which
        // asks for a rebind. Other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
