/*
 * Binds the three child views of a card layout, a label, an edit button and a confirm container,
 * into its superclass. mapBindings fills four slots by id, with the card root at 0. The
 * constructor casts the views, passes them up and calls invalidateAll, which schedules a pass that
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

public class VehicleCardBindingImpl extends ActionFooterBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from this table; slot 0 is the CardView root.
        sViewsWithIds.put(R.id.tvVehiclesLabel, 1);
        sViewsWithIds.put(R.id.vehiclesEditButton, 2);
        sViewsWithIds.put(R.id.containerConfirmVehicle, 3);
    }

    // views
    private final CardView rootCardView;

    private long dirtyFlags = -1L;

    public VehicleCardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VehicleCardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Views are passed in the superclass order: the container (slot 3), then the label (slot
        // 1), then the button (slot 2).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            , (MaterialButton) bindings[2]
        );
        this.rootCardView = (CardView) bindings[0];
        // The root's binding tag is cleared once the view has been mapped.
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending until executeBindings resets it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // Nothing is observed, so a change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to apply; clearing the flag is what ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is refused.
        return false;
    }
}
