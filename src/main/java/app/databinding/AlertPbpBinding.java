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
  public final AppCompatImageView alertStatusIcon;
  public final AppCompatImageView imgAccountAlert; // alias of alertStatusIcon: the name the layout's binding and callers use

  public final TextView alertAmount;
  public final TextView tvAccountAlertDate; // alias of alertAmount: the name the layout's binding and callers use

  public final TextView alertDate;
  public final TextView tvAccountAlertDesc; // alias of alertDate: the name the layout's binding and callers use

  public final TextView alertMessage;
  public final TextView tvAccountAlertTitle; // alias of alertMessage: the name the layout's binding and callers use

  public final TextView alertTitle;
  public final TextView tvAccountStatusBalanceDueAlert; // alias of alertTitle: the name the layout's binding and callers use

  public final View alertDivider;
  public final View viewAlertBg; // alias of alertDivider: the name the layout's binding and callers use

  public final View alertStatusDivider;
  public final View viewAlertForeground; // alias of alertStatusDivider: the name the layout's binding and callers use

  /**
   * alertDivider and alertStatusDivider are plain Views and so are alertAmount through alertTitle
   * TextViews; swapping within these runs compiles but crosses fields.
   */
  protected AlertPbpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView alertStatusIcon, TextView alertAmount, TextView alertDate,
      TextView alertMessage, TextView alertTitle, View alertDivider, View alertStatusDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertStatusIcon = alertStatusIcon;
    this.imgAccountAlert = alertStatusIcon;
    this.alertAmount = alertAmount;
    this.tvAccountAlertDate = alertAmount;
    this.alertDate = alertDate;
    this.tvAccountAlertDesc = alertDate;
    this.alertMessage = alertMessage;
    this.tvAccountAlertTitle = alertMessage;
    this.alertTitle = alertTitle;
    this.tvAccountStatusBalanceDueAlert = alertTitle;
    this.alertDivider = alertDivider;
    this.viewAlertBg = alertDivider;
    this.alertStatusDivider = alertStatusDivider;
    this.viewAlertForeground = alertStatusDivider;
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
