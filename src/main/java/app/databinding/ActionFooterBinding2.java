package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Footer with one message and one action button inside a LinearLayout. The three references never
 * change after construction.
 */
public abstract class ActionFooterBinding2 extends ViewDataBinding {
    public final MaterialButton vehiclesEditButton;

    public final TextView tvVehiclesLabel;

    public final LinearLayout containerConfirmVehicle;

    protected ActionFooterBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout containerConfirmVehicle, TextView tvVehiclesLabel, MaterialButton vehiclesEditButton) {
        super(bindingComponent, root, localFieldCount);
        this.containerConfirmVehicle = containerConfirmVehicle;
        this.tvVehiclesLabel = tvVehiclesLabel;
        this.vehiclesEditButton = vehiclesEditButton;
    }
}
