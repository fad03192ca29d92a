/*
 * Binds the add-vehicle screen, whose layout includes a toolbar layout that gets its own binding
 * (ToolbarBinding5) nested inside this one. mapBindings fills a 7-slot array: slot 0 the root,
 * slot 1 the included toolbar's binding as set up in sIncludes, and slots 2 to 6 the views in
 * sViewIds. invalidateAll, hasPendingBindings and executeBindings each pass through to the toolbar
 * binding too, so the two are dirtied, queried and rebound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.LicensePlateComponent;
import com.dorrario.md.ui.components.VehicleComponent;

public class AddVehicleBinding extends VehicleDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public AddVehicleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private AddVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0, which onFieldChange casts back to ToolbarBinding5.
        super(bindingComponent, root, 1, (ScrollView) bindings[2], (LinearLayout) bindings[5], (Button) bindings[6], (LicensePlateComponent) bindings[3], (VehicleComponent) bindings[4], (ToolbarBinding5) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the toolbar binding as contained by this one, so its rebind requests are routed to
        // this binding and it runs through executeBindingsOn below.
        setContainedBinding(super.toolbarBinding);
        setRootTag(root);

        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }

        if (super.toolbarBinding.hasPendingBindings())
            return true;

        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all-invalid bit; 0x1 is the bit onChangeVehicleComponent sets when the
            // toolbar binding reports a change.
            dirtyFlags = 2;
        }
        super.toolbarBinding.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVehicleComponent((ToolbarBinding5) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVehicleComponent(ToolbarBinding5 VehicleComponent, int fieldId) {
        // Only field id 0, a change to the whole object, marks this binding dirty; any other id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The toolbar's pending bindings run inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(super.toolbarBinding);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"layout_white_toolbar_with_cross_button"}, new int[]{1}, new int[]{R.layout.layout_white_toolbar_with_cross_button});
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.addVehicleScrollView, 2);
        sViewIds.put(R.id.componentLicensePlate, 3);
        sViewIds.put(R.id.componentVehicle, 4);

        sViewIds.put(R.id.btnLayout, 5);
        sViewIds.put(R.id.btnSaveVehicle, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
