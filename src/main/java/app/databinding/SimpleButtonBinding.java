package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a labelled button inside a container. All three references are final.
 */
public abstract class SimpleButtonBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final LinearLayout layoutContainer;
    public final LinearLayout vehiclesContainer; // alias of layoutContainer: the name the sign-up confirm step uses
    public final LinearLayout containerConfirmVehicle; // alias of layoutContainer: the name the layout's binding and callers use
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAction;
    public final com.google.android.material.button.MaterialButton tvEdit; // alias of buttonAction: the name the layout's binding and callers use
    @NonNull
    public final TextView textLabel;
    public final TextView tvVehiclesLabel; // alias of textLabel: the name the layout's binding and callers use

    /**
     * Views are assigned by position and kept for the binding's lifetime.
     */
    protected SimpleButtonBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull LinearLayout layoutContainer
        , @NonNull com.google.android.material.button.MaterialButton buttonAction
        , @NonNull TextView textLabel
    ) {
        super(component, root, localFieldCount);
        this.layoutContainer = layoutContainer;
        this.vehiclesContainer = layoutContainer;
        this.containerConfirmVehicle = layoutContainer;
        this.buttonAction = buttonAction;
        this.tvEdit = buttonAction;
        this.textLabel = textLabel;
        this.tvVehiclesLabel = textLabel;
    }

}
