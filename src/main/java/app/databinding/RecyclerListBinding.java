/*
 * Holds the alerts list's RecyclerView as a final field, set once from the view a subclass binding
 * passes in, with no flags or variables.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the alerts list screen: its list of alerts.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {
  public final RecyclerView rvAlertActivity;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAlertActivity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAlertActivity = rvAlertActivity;
  }
}
