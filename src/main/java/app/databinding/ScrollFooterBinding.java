package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFooterBinding extends ViewDataBinding {
    public final Button button;
    public final Button btnAddVehicle; // alias of button: the name the layout's binding and callers use
    public final LinearLayout contentLayout;
    public final LinearLayout savedVehiclesContainer; // alias of contentLayout: the name the layout's binding and callers use
    public final FrameLayout footerFrame;
    public final FrameLayout vehicleFragmentContainer; // alias of footerFrame: the name the layout's binding and callers use
    public final ScrollView scrollView;
    public final ScrollView layoutSavedVehicle; // alias of scrollView: the name the layout's binding and callers use

    /**
     * Parameters run button, scrollView, contentLayout, footerFrame, unlike the field order.
     * Subclasses must pass views in this parameter order.
     */
    protected ScrollFooterBinding(Object bindingComponent, View root, int localFieldCount, Button button, ScrollView scrollView, LinearLayout contentLayout, FrameLayout footerFrame) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.btnAddVehicle = button;
        this.scrollView = scrollView;
        this.layoutSavedVehicle = scrollView;
        this.contentLayout = contentLayout;
        this.savedVehiclesContainer = contentLayout;
        this.footerFrame = footerFrame;
        this.vehicleFragmentContainer = footerFrame;
    }
}
