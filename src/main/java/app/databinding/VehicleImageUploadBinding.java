/*
 * Binds a vehicle image upload card. mapBindings fills ten slots: a ConstraintLayout root in slot
 * 0 found by tag, and nine id-mapped views in slots 1–9. The nine are labels, the upload button,
 * the preview and delete images, a ProgressBar and a Group, and they go to the ProgressCardBinding
 * superclass while the root stays here. With no variables or observed fields, the only state is
 * one dirty bit that invalidateAll sets and executeBindings clears. Nothing in this class writes
 * to the views after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class VehicleImageUploadBinding extends ProgressCardBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtUploadImageLabel, 1);
        sViewsWithIds.put(R.id.txtUploadImageDescription, 2);
        sViewsWithIds.put(R.id.ivUploadImage, 3);
        sViewsWithIds.put(R.id.tvUploadImageLabel, 4);
        sViewsWithIds.put(R.id.tvUploadTypeLabel, 5);
        sViewsWithIds.put(R.id.ivVehicleImage, 6);
        sViewsWithIds.put(R.id.ivDeleteVehicleImage, 7);
        sViewsWithIds.put(R.id.imageProgress, 8);
        sViewsWithIds.put(R.id.groupVehicleImage, 9);
    }
    // views
    private final ConstraintLayout constraintLayout;

    public VehicleImageUploadBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover index 0 for the root plus the nine ids, whose highest index is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VehicleImageUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order runs from the Group (slot 9) through the ProgressBar and
        // images to the label texts, with the AppCompatTextView from slot 1 last.
        super(bindingComponent, root, 0
            , (Group) bindings[9]
            , (ProgressBar) bindings[8]
            , (ImageView) bindings[7]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        // The root's tag is no longer needed after mapping, so it is cleared.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x1 and schedules the first pass, which only clears
        // them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from the moment of construction until that first pass has run.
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
        // No observable fields were registered, so false is always returned.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists here, so any id gets false.
        return false;
    }
}
