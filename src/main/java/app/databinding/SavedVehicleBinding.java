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
    public final MaterialButton btnDelete;
    @NonNull
    public final MaterialButton btnEdit;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final RelativeLayout savedVehicleContainer;
    @NonNull
    public final TextView tvVehicleName;
    @NonNull
    public final TextView tvVehiclePlateNumber;
    protected SavedVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnDelete, MaterialButton btnEdit, ImageView ivRightArrow,
        RelativeLayout savedVehicleContainer, TextView tvVehicleName, TextView tvVehiclePlateNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.ivRightArrow = ivRightArrow;
        this.savedVehicleContainer = savedVehicleContainer;
        this.tvVehicleName = tvVehicleName;
        this.tvVehiclePlateNumber = tvVehiclePlateNumber;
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
