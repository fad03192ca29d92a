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
    public final MaterialButton actionButton;
    public final MaterialButton vehiclesEditButton; // alias of actionButton: the name the layout's binding and callers use

    public final TextView messageText;
    public final TextView tvVehiclesLabel; // alias of messageText: the name the layout's binding and callers use

    public final LinearLayout rootContainer;
    public final LinearLayout vehiclesContainer; // alias of rootContainer: the name the sign-up confirm step uses
    public final LinearLayout containerConfirmVehicle; // alias of rootContainer: the name the layout's binding and callers use

    protected ActionFooterBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootContainer, TextView messageText, MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.vehiclesContainer = rootContainer;
        this.containerConfirmVehicle = rootContainer;
        this.messageText = messageText;
        this.tvVehiclesLabel = messageText;
        this.actionButton = actionButton;
        this.vehiclesEditButton = actionButton;
    }
}
