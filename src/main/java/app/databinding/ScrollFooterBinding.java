package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFooterBinding extends ViewDataBinding {
    public final Button btnAddVehicle;
    public final LinearLayout savedVehiclesContainer;
    public final FrameLayout vehicleFragmentContainer;
    public final ScrollView layoutSavedVehicle;

    /**
     * Parameters run btnAddVehicle, layoutSavedVehicle, savedVehiclesContainer, vehicleFragmentContainer, unlike the field order.
     * Subclasses must pass views in this parameter order.
     */
    protected ScrollFooterBinding(Object bindingComponent, View root, int localFieldCount, Button btnAddVehicle, ScrollView layoutSavedVehicle, LinearLayout savedVehiclesContainer, FrameLayout vehicleFragmentContainer) {
        super(bindingComponent, root, localFieldCount);

        this.btnAddVehicle = btnAddVehicle;
        this.layoutSavedVehicle = layoutSavedVehicle;
        this.savedVehiclesContainer = savedVehiclesContainer;
        this.vehicleFragmentContainer = vehicleFragmentContainer;
    }
}
