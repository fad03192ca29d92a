/*
 * Binds the account-alert layout to the view fields declared by AlertPbpBinding. The public
 * constructor asks mapBindings to walk the root view into an 8-slot array, placing each id'd view
 * at its index from sViewIds, then passes those views to the superclass by index. There are no
 * variables or observed fields, so the only state is dirtyFlags: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class AccountAlertBinding extends AlertPbpBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public AccountAlertBinding(DataBindingComponent bindingComponent, View root) {
        // 8 is slot 0 for the root plus the seven indices in sViewIds; a new id'd view needs a new
        // index and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }

    private AccountAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow sViewIds: bindings[4] is imgAccountAlert, bindings[2] the title and
        // bindings[1] the background view. The superclass takes them in its own parameter order,
        // so both the index and the position must match. The 0 means no observable fields.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[7], (View) bindings[1], (View) bindings[6]);
        this.dirtyFlags = -1L;

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.viewAlertBg, 1);
        sViewIds.put(R.id.tvAccountAlertTitle, 2);
        sViewIds.put(R.id.tvAccountAlertDesc, 3);
        sViewIds.put(R.id.imgAccountAlert, 4);
        sViewIds.put(R.id.tvAccountAlertDate, 5);

        sViewIds.put(R.id.viewAlertForeground, 6);
        sViewIds.put(R.id.tvAccountStatusBalanceDueAlert, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
