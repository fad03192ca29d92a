package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

/**
 * No bound expressions: executeBindings only clears the flag.
 */
public class VehicleConfirmBinding extends SimpleButtonBinding {

    private static final i_2 includes = null;

    private static final SparseIntArray viewsById = new SparseIntArray();

    static {
        viewsById.put(R.ViewIds.tvVehiclesLabel, 1);
        viewsById.put(R.ViewIds.tvEdit, 2);
        viewsById.put(R.ViewIds.containerConfirmVehicle, 3);
    }

    private final CardView rootLayout;

    // variables
    private long dirtyFlags = -1;

    public VehicleConfirmBinding(e_2 bindingComponent, View root) {
        // 4 covers slots 0–3. Slot 0 is the CardView root, which has no viewsById entry.
        this(bindingComponent, root,
                ViewDataBinding.z(bindingComponent, root, 4, includes, viewsById));
    }

    private VehicleConfirmBinding(e_2 bindingComponent, View root,
                                    Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: tvVehiclesLabel is
        // slot 1 but is passed last.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3] // containerConfirmVehicle
                , (MaterialButton) bindings[2] // tvEdit
                , (TextView) bindings[1] // tvVehiclesLabel

        );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        H(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. Clearing the flag is what turns hasPendingBindings false after a pass.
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
        E();
    }
}
