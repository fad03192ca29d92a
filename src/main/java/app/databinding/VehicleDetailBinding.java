package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.LicensePlateComponent;
import com.dorrario.md.ui.components.VehicleComponent;

/**
 * toolbarBinding is a nested ToolbarBinding5, not a toolbar view; reach its views through it.
 */
public abstract class VehicleDetailBinding extends ViewDataBinding {
  public final ScrollView addVehicleScrollView;

  public final LinearLayout btnLayout;

  public final Button btnSaveVehicle;

  public final LicensePlateComponent componentLicensePlate;

  public final VehicleComponent componentVehicle;

  public final ToolbarBinding5 toolbarBinding;

  /**
   * Subclasses pass views positionally in exactly this order; each field is set once.
   */
  protected VehicleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView addVehicleScrollView, LinearLayout btnLayout, Button btnSaveVehicle,
      LicensePlateComponent componentLicensePlate, VehicleComponent componentVehicle,
      ToolbarBinding5 toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addVehicleScrollView = addVehicleScrollView;
    this.btnLayout = btnLayout;
    this.btnSaveVehicle = btnSaveVehicle;
    this.componentLicensePlate = componentLicensePlate;
    this.componentVehicle = componentVehicle;
    this.toolbarBinding = toolbarBinding;
  }
}
