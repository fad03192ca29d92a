/*
 * Binds an alert list row and recolours its root background from the expanded variable.
 * setVariable accepts only BR.expanded and forwards it to setExpanded, which stores mExpanded,
 * sets dirty bit 0x1, notifies listeners and schedules a rebind. executeBindings then takes and
 * clears dirtyFlags under the lock and, if bit 0x1 or 0x2 is set, applies colorAlertSelected for
 * true, or white for false or null, as a ColorDrawable background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dorrario.md.R;

public class AlertRowBinding extends AlertItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public AlertRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private AlertRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // 0x2 is the all-invalid bit; together with the 0x1 from setExpanded it forms the 0x3
            // mask tested in executeBindings.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setExpanded arriving during this
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Boolean selected = this.mExpanded;
        int ViewBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null mExpanded into false, so a row whose variable was never set
            // paints white.
            boolean unboxSelected = ViewDataBinding.safeUnbox(selected);

            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= unboxSelected ? 0x8L : 0x4L;
            }

            if (unboxSelected) {
                ViewBackgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, R.color.colorAlertSelected);
            } else {
                ViewBackgroundColor = ViewDataBinding.getColorFromResource(this.rootLayout, R.color.white);
            }
        }

        // Same 0x3 mask as above, so the background is set only on a pass that computed
        // ViewBackgroundColor.
        if ((dirtyFlags & 3) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(ViewBackgroundColor));
        }
    }

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.tvAlertRowTitle, 1);
        sViewIds.put(R.id.tvDateLabelRowTitle, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.dorrario.md.BR.expanded == variableId) {
            setExpanded((Boolean) variable);
            return true;
        }
        return false;
    }
}
