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

  public final LinearLayout contentLayout;

  public final Button saveButton;

  public final LicensePlateComponent licensePlate;

  public final VehicleComponent vehicleComponent;

  public final TitleToolbarBinding toolbar;

  /**
   * Subclasses pass views positionally in exactly this order; each field is set once.
   */
  protected VehicleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, LinearLayout contentLayout, Button saveButton,
      LicensePlateComponent licensePlate, VehicleComponent vehicleComponent,
      TitleToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.saveButton = saveButton;
    this.licensePlate = licensePlate;
    this.vehicleComponent = vehicleComponent;
    this.toolbar = toolbar;
  }
}
