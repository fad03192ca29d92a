/*
 * Binds the account PIN form layout to its parent form binding. The public constructor finds
 * thirteen views, passes twelve of them to the parent, keeps the root and the info panel itself,
 * and marks everything dirty. A later rebind runs executeBindings, and its only work is writing
 * the account-PIN message into the info panel. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word, and each of them reads or writes it under this
 * object's lock.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.CustomViewExtensionsKt;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.customView.InfoView;

public class AccountPinBindingImpl extends AbstractButtonsFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 2 to 12 of the bindings array. Slots 0 and 1 are left out because
     * the root and the info panel are found through their binding tags, not by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailsContainer, 2);
        sViewsWithIds.put(R.id.sectionTitle, 3);
        sViewsWithIds.put(R.id.cbIsRetypePinVisible, 4);
        sViewsWithIds.put(R.id.tilAccountPin, 5);
        sViewsWithIds.put(R.id.etAccountPin, 6);
        sViewsWithIds.put(R.id.btnPinReset, 7);
        sViewsWithIds.put(R.id.tvNeedHelp, 8);
        sViewsWithIds.put(R.id.firstTimeVideo, 9);
        sViewsWithIds.put(R.id.actionButtons, 10);
        sViewsWithIds.put(R.id.btnPrevious, 11);
        sViewsWithIds.put(R.id.btnContinue, 12);
    }

    private final android.widget.RelativeLayout mRoot;
    private final InfoView mInfoView;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AccountPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: slot 0 is the root, slot 1 the info panel, and slots 2 to 12 come
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AccountPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. Each cast
        // throws ClassCastException if the view type in the layout changes.
        super(bindingComponent, root, 0, (LinearLayout) bindings[10], (Button) bindings[12], (Button) bindings[7]
                , (Button) bindings[11], (CheckBox) bindings[4], (LinearLayout) bindings[2], (TextInputEditText) bindings[6]
                , (TextView) bindings[9], (TextView) bindings[3], (TextInputLayout) bindings[5], (TextView) bindings[8]);
        this.mRoot = (RelativeLayout) bindings[0];
        // Binding tags are cleared once mapping is done. setRootTag then tags the root with this
        // binding, so the binding can be looked up from the view.
        this.mRoot.setTag(null);
        this.mInfoView = (InfoView) bindings[1];
        this.mInfoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no observed object exists and no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. An invalidation that arrives while
        // bindings run then sets new bits for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets bit 0x1. With flags 0x1 the message is fetched from resources
        // and set on the panel; with flags 0 nothing happens.
        if ((dirtyFlags & 0x1L) != 0) {
            CustomViewExtensionsKt.setInfoText(this.mInfoView, this.mInfoView.getResources().getString(R.string.account_pin_msg));
        }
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
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused with false.
        return false;
    }
}
