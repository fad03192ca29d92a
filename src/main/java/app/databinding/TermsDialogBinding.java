/*
 * Binds a terms-and-conditions dialog: a close image, an error image, two text views and two
 * buttons, all found by id into slots 1–6. The constructor passes them to DialogActionsBinding in
 * that class's order, attaches this binding to the root, and requests a pass. With no variables,
 * that pass does nothing beyond clearing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TermsDialogBinding extends DialogActionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.errorImg, 2);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 3);
        sViewsWithIds.put(R.id.tvClickableTermsAndCondition, 4);
        sViewsWithIds.put(R.id.btnWebsite, 5);
        sViewsWithIds.put(R.id.btnReturn, 6);
    }

    public TermsDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TermsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two ImageViews (slots 1 and 2) and two Buttons (slots 6 and 5) share types. Their
        // relative order here is the only thing that sends each view to the right base field.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (Button) bindings[6],
                (Button) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[4], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 1L;
        }
        // Called after the flag is set, so the pass it schedules finds pending work.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is ever accepted.
        return false;
    }
}
