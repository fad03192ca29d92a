package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public abstract class AlertItemBinding extends ViewDataBinding {
  /**
   * Boxed, so it may hold null as well as true or false; setExpanded accepts null too.
   */
  protected Boolean mExpanded;

  public final TextView bodyText;
  public final TextView tvAlertRowTitle; // alias of bodyText: the name the layout's binding and callers use

  public final TextView titleText;
  public final TextView tvDateLabelRowTitle; // alias of titleText: the name the layout's binding and callers use

  protected AlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.tvAlertRowTitle = bodyText;
    this.titleText = titleText;
    this.tvDateLabelRowTitle = titleText;
  }

  public static AlertItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast throws ClassCastException if layout_item_alert does not inflate to an
    // AlertItemBinding.
    return (AlertItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_alert,
        root, attachToRoot, bindingComponent);
  }

  public abstract void setExpanded(Boolean expanded);

    // Names the screens use for these views (their ids in the layout).
    public TextView getAlertText() { return tvAlertRowTitle; }
    public TextView getAlertDate() { return tvDateLabelRowTitle; }
    /** A dismissed alert is shown as the selected (read) row: the layout's expanded variable. */
    public boolean isDismissed() { return mExpanded != null && mExpanded; }
    public void setDismissed(boolean dismissed) { setExpanded(dismissed); }
}
