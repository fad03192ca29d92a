package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;

/**
 * Row for one saved vehicle, with edit and delete buttons.
 */
public abstract class SavedVehicleBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton deleteButton;
    public final MaterialButton btnDelete; // alias of deleteButton: the name the layout's binding and callers use
    @NonNull
    public final MaterialButton editButton;
    public final MaterialButton btnEdit; // alias of editButton: the name the layout's binding and callers use
    @NonNull
    public final ImageView vehicleImage;
    public final ImageView ivRightArrow; // alias of vehicleImage: the name the layout's binding and callers use
    @NonNull
    public final RelativeLayout containerLayout;
    public final RelativeLayout savedVehicleContainer; // alias of containerLayout: the name the layout's binding and callers use
    @NonNull
    public final TextView nameText;
    public final TextView tvVehicleName; // alias of nameText: the name the layout's binding and callers use
    @NonNull
    public final TextView plateText;
    public final TextView tvVehiclePlateNumber; // alias of plateText: the name the layout's binding and callers use
    protected SavedVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton deleteButton, MaterialButton editButton, ImageView vehicleImage,
        RelativeLayout containerLayout, TextView nameText, TextView plateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.btnDelete = deleteButton;
        this.editButton = editButton;
        this.btnEdit = editButton;
        this.vehicleImage = vehicleImage;
        this.ivRightArrow = vehicleImage;
        this.containerLayout = containerLayout;
        this.savedVehicleContainer = containerLayout;
        this.nameText = nameText;
        this.tvVehicleName = nameText;
        this.plateText = plateText;
        this.tvVehiclePlateNumber = plateText;
    }

    /**
     * Uses the process-wide default binding component. When attachToRoot is false, root only
     * supplies layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static SavedVehicleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload for an explicit binding component, which may be null.
     */
    @NonNull
    @Deprecated
    public static SavedVehicleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates layout_saved_vehicle. The result must be a SavedVehicleBinding, so that
        // layout has to stay tied to this class.
        return ViewDataBinding.<SavedVehicleBinding>inflateInternal(inflater, R.layout.layout_saved_vehicle, root, attachToRoot, component);
    }
}
