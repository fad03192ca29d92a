package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {
  public final LinearLayout layout1;

  public final Button button1;

  public final Button button2;

  public final Button button3;

  public final LinearLayout layout2;

  public final ScrollView scroll;

  public final TextView text;

  /**
   * layout1 and layout2 are both LinearLayouts, and the three buttons share a type. Only the
   * argument order tells them apart.
   */
  protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout1, Button button1, Button button2, Button button3, LinearLayout layout2,
      ScrollView scroll, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout1 = layout1;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.layout2 = layout2;
    this.scroll = scroll;
    this.text = text;
  }
}
