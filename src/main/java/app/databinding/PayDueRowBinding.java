/*
 * Binds a row holding a checkbox, an info image and two labels, resolving them from the inflated
 * root through a fixed id-to-slot table. The row has no variables and no observed fields, so a
 * binding pass only clears a dirty flag. That flag is what lets the framework tell whether a pass
 * is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class PayDueRowBinding extends CheckItemBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;

    // Dirty state flag: -1 means needs update
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root layout, which needs
        // no id entry, so the array has 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chPayType1, 1);
        sViewsWithIds.put(R.id.lblPayType1, 2);
        sViewsWithIds.put(R.id.img_due_info, 3);
        sViewsWithIds.put(R.id.lblPayDue1, 4);
    }

    public PayDueRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 5-element array, and the private
        // constructor then unpacks that array slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PayDueRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);

        rootLayout = (LinearLayout) bindings[0];
        // The root has already been located, so its lookup tag is cleared. setRootTag then records
        // this binding on the root view.
        rootLayout.setTag(null);

        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so hasPendingBindings reports true until that
        // first pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data here. Resetting the flag to 0 is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as unhandled.
        return false;
    }
}
