/*
 * Holds the home screen's views: an AlertView, a logout container, the header layout and the
 * RecyclerView of home actions. HomeScreenBindingImpl looks these views up and passes them to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.utils.customview.AlertView;

public abstract class HomeScreenBinding extends ViewDataBinding {
  public final AlertView alertViewHomeScreen;
  /**
   * Same object as alertViewHomeScreen. Either name reaches the one alert view.
   */
  public final AlertView alertView; // alias of alertViewHomeScreen: the name the layout's binding and callers use

  public final LinearLayoutCompat imgLogout;

  public final ConstraintLayout layoutHeader;

  public final RecyclerView rvHomeActions;

  /**
   * Stores the alert view under both of its names. Each other view is stored once.
   */
  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertView alertViewHomeScreen, LinearLayoutCompat imgLogout, ConstraintLayout layoutHeader,
      RecyclerView rvHomeActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertViewHomeScreen = alertViewHomeScreen;
    this.alertView = alertViewHomeScreen;
    this.imgLogout = imgLogout;
    this.layoutHeader = layoutHeader;
    this.rvHomeActions = rvHomeActions;
  }
}
