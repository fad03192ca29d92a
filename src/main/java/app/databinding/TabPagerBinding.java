package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base that pairs a TabLayout with the ViewPager it shows pages for.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
  
  public final TabLayout tabLayoutDetailedVehicle;

  
  public final ViewPager viewpagerVehicleFullInfo;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayoutDetailedVehicle, ViewPager viewpagerVehicleFullInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayoutDetailedVehicle = tabLayoutDetailedVehicle;
    this.viewpagerVehicleFullInfo = viewpagerVehicleFullInfo;
  }

  
}
