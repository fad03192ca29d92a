package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
  public final LinearLayout actionButtons;

  public final Button btnAddAnotherVehicle;

  public final Button btnContinue;

  public final Button btnPrevious;

  public final LinearLayout containerSavedVehicles;

  public final ScrollView signUpVehicleScrollView;

  public final TextView tvTitleAddedVehicles;

  /**
   * actionButtons and containerSavedVehicles are both LinearLayouts, and the three buttons share a type. Only the
   * argument order tells them apart.
   */
  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionButtons, Button btnAddAnotherVehicle, Button btnContinue, Button btnPrevious, LinearLayout containerSavedVehicles,
      ScrollView signUpVehicleScrollView, TextView tvTitleAddedVehicles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButtons = actionButtons;
    this.btnAddAnotherVehicle = btnAddAnotherVehicle;
    this.btnContinue = btnContinue;
    this.btnPrevious = btnPrevious;
    this.containerSavedVehicles = containerSavedVehicles;
    this.signUpVehicleScrollView = signUpVehicleScrollView;
    this.tvTitleAddedVehicles = tvTitleAddedVehicles;
  }
}
