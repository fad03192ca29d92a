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
    public final LinearLayout containerConfirmVehicle;
    @NonNull
    public final com.google.android.material.button.MaterialButton tvEdit;
    @NonNull
    public final TextView tvVehiclesLabel;

    /**
     * Views are assigned by position and kept for the binding's lifetime.
     */
    protected SimpleButtonBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull LinearLayout containerConfirmVehicle
        , @NonNull com.google.android.material.button.MaterialButton tvEdit
        , @NonNull TextView tvVehiclesLabel
    ) {
        super(component, root, localFieldCount);
        this.containerConfirmVehicle = containerConfirmVehicle;
        this.tvEdit = tvEdit;
        this.tvVehiclesLabel = tvVehiclesLabel;
    }

}
