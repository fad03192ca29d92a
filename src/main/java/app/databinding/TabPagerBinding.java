package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base that pairs a TabLayout with the ViewPager it shows pages for.
 */
public abstract class TabPagerBinding extends ViewDataBinding {
  
  public final TabLayout tabLayout;
  public final TabLayout tabLayoutDetailedVehicle; // alias of tabLayout: the name the layout's binding and callers use

  
  public final ViewPager viewPager;
  public final ViewPager viewpagerVehicleFullInfo; // alias of viewPager: the name the layout's binding and callers use

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tabLayoutDetailedVehicle = tabLayout;
    this.viewPager = viewPager;
    this.viewpagerVehicleFullInfo = viewPager;
  }

  
}
