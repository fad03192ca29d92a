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

  public final TextView alertAmount;

  public final TextView alertDate;

  public final TextView alertMessage;

  public final TextView alertTitle;

  public final View alertDivider;

  public final View alertStatusDivider;

  /**
   * alertDivider and alertStatusDivider are plain Views and so are alertAmount through alertTitle
   * TextViews; swapping within these runs compiles but crosses fields.
   */
  protected AlertPbpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView alertStatusIcon, TextView alertAmount, TextView alertDate,
      TextView alertMessage, TextView alertTitle, View alertDivider, View alertStatusDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertStatusIcon = alertStatusIcon;
    this.alertAmount = alertAmount;
    this.alertDate = alertDate;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.alertDivider = alertDivider;
    this.alertStatusDivider = alertStatusDivider;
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
}
