package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.LicensePlateComponent;
import com.dorrario.md.ui.components.VehicleComponent;

/**
 * toolbar is a nested TitleToolbarBinding, not a toolbar view; reach its views through it.
 */
public abstract class VehicleDetailBinding extends ViewDataBinding {
  public final ScrollView scrollView;
  public final ScrollView addVehicleScrollView; // alias of scrollView: the name the layout's binding and callers use

  public final LinearLayout contentLayout;
  public final LinearLayout btnLayout; // alias of contentLayout: the name the layout's binding and callers use

  public final Button saveButton;
  public final Button btnSaveVehicle; // alias of saveButton: the name the layout's binding and callers use

  public final LicensePlateComponent licensePlate;
  public final LicensePlateComponent componentLicensePlate; // alias of licensePlate: the name the layout's binding and callers use

  public final VehicleComponent vehicleComponent;
  public final VehicleComponent componentVehicle; // alias of vehicleComponent: the name the layout's binding and callers use

  public final ToolbarBinding5 toolbar;
  public final ToolbarBinding5 toolbarBinding; // alias of toolbar: the name the layout's binding and callers use

  /**
   * Subclasses pass views positionally in exactly this order; each field is set once.
   */
  protected VehicleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, LinearLayout contentLayout, Button saveButton,
      LicensePlateComponent licensePlate, VehicleComponent vehicleComponent,
      ToolbarBinding5 toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.addVehicleScrollView = scrollView;
    this.contentLayout = contentLayout;
    this.btnLayout = contentLayout;
    this.saveButton = saveButton;
    this.btnSaveVehicle = saveButton;
    this.licensePlate = licensePlate;
    this.componentLicensePlate = licensePlate;
    this.vehicleComponent = vehicleComponent;
    this.componentVehicle = vehicleComponent;
    this.toolbar = toolbar;
    this.toolbarBinding = toolbar;
  }
}
