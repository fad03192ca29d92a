/*
 * Binds a CardView holding a label, an edit button and a vehicle container to SimpleButtonBinding.
 * mapBindings fills four slots: the card root in 0 and the three ids of viewsById in 1 to 3. The
 * constructor passes slots 3, 2 and 1 to the parent, matching its parameter order. There are no
 * variables or observed fields: invalidateAll sets dirtyFlags to 1 and schedules a pass, and
 * executeBindings just resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

public class VehicleConfirmBinding extends SimpleButtonBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.id.tvVehiclesLabel, 1);
        viewsById.put(R.id.tvEdit, 2);
        viewsById.put(R.id.containerConfirmVehicle, 3);
    }

    private final CardView rootLayout;

    // variables
    private long dirtyFlags = -1;

    public VehicleConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsById));
    }

    private VehicleConfirmBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // Slot numbers run backwards here because each view goes to the parent parameter for its
        // own id. For example, tvEdit is mapped to 2, so bindings[2] goes to the MaterialButton
        // parameter.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3] // containerConfirmVehicle
                , (MaterialButton) bindings[2] // tvEdit
                , (TextView) bindings[1] // tvVehiclesLabel

        );
        this.rootLayout = (CardView) bindings[0];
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
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
