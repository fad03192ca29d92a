package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
  public final LinearLayout layout1;
  public final LinearLayout actionButtons; // alias of layout1: the name the layout's binding and callers use

  public final Button button1;
  public final Button btnAddAnotherVehicle; // alias of button1: the name the layout's binding and callers use

  public final Button button2;
  public final Button btnContinue; // alias of button2: the name the layout's binding and callers use

  public final Button button3;
  public final Button btnPrevious; // alias of button3: the name the layout's binding and callers use

  public final LinearLayout layout2;
  public final LinearLayout containerSavedVehicles; // alias of layout2: the name the layout's binding and callers use

  public final ScrollView scroll;
  public final ScrollView signUpVehicleScrollView; // alias of scroll: the name the layout's binding and callers use

  public final TextView text;
  public final TextView tvTitleAddedVehicles; // alias of text: the name the layout's binding and callers use

  /**
   * layout1 and layout2 are both LinearLayouts, and the three buttons share a type. Only the
   * argument order tells them apart.
   */
  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, Button button1, Button button2, Button button3, LinearLayout layout2,
      ScrollView scroll, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.actionButtons = layout1;
    this.button1 = button1;
    this.btnAddAnotherVehicle = button1;
    this.button2 = button2;
    this.btnContinue = button2;
    this.button3 = button3;
    this.btnPrevious = button3;
    this.layout2 = layout2;
    this.containerSavedVehicles = layout2;
    this.scroll = scroll;
    this.signUpVehicleScrollView = scroll;
    this.text = text;
    this.tvTitleAddedVehicles = text;
  }
}
