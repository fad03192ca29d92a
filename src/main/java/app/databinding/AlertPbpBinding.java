package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public abstract class AlertPbpBinding extends ViewDataBinding {
  public final AppCompatImageView imgAccountAlert;

  public final TextView tvAccountAlertDate;

  public final TextView tvAccountAlertDesc;

  public final TextView tvAccountAlertTitle;

  public final TextView tvAccountStatusBalanceDueAlert;

  public final View viewAlertBg;

  public final View viewAlertForeground;

  /**
   * viewAlertBg and viewAlertForeground are plain Views and so are tvAccountAlertDate through tvAccountStatusBalanceDueAlert
   * TextViews; swapping within these runs compiles but crosses fields.
   */
  protected AlertPbpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAccountAlert, TextView tvAccountAlertDate, TextView tvAccountAlertDesc,
      TextView tvAccountAlertTitle, TextView tvAccountStatusBalanceDueAlert, View viewAlertBg, View viewAlertForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAccountAlert = imgAccountAlert;
    this.tvAccountAlertDate = tvAccountAlertDate;
    this.tvAccountAlertDesc = tvAccountAlertDesc;
    this.tvAccountAlertTitle = tvAccountAlertTitle;
    this.tvAccountStatusBalanceDueAlert = tvAccountStatusBalanceDueAlert;
    this.viewAlertBg = viewAlertBg;
    this.viewAlertForeground = viewAlertForeground;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default binding component.
   */
  public static AlertPbpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertPbpBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // The cast throws ClassCastException if layout_alert_pbp does not inflate to an
    // AlertPbpBinding.
    return (AlertPbpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_alert_pbp,
        root, attachToRoot, bindingComponent);
  }

    // Names the screens use for these views (their ids in the layout).
    public AppCompatImageView getAccountAlertIcon() { return imgAccountAlert; }
    public View getAccountAlertLayout() { return viewAlertForeground; }
    public View getAccountAlertDivider() { return viewAlertBg; }
    public TextView getAccountAlertDescription() { return tvAccountAlertDesc; }
    public TextView getAccountAlertDate() { return tvAccountAlertDate; }
    public TextView getAccountAlertArrow() { return tvAccountAlertTitle; }
}
