package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Base binding for a screen with a toolbar include, a SmartTabLayout and a ViewPager2. Subclasses
 * pass in the resolved views.
 */
public abstract class TabsToolbarBinding extends ViewDataBinding {

  public final ToolbarBinding4 toolbar;
  public final ToolbarBinding4 toolbarLayout; // alias of toolbar: the name the pay-tolls screen uses
  public final SmartTabLayout tabLayout;
  public final SmartTabLayout tabContainer; // alias of tabLayout: the name the layout's binding and callers use
  public final ViewPager2 viewPager;
  public final ViewPager2 viewPagerPayTolls; // alias of viewPager: the name the layout's binding and callers use

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field slots from it.
   */
  protected TabsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding4 toolbar, SmartTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarLayout = toolbar;
    this.tabLayout = tabLayout;
    this.tabContainer = tabLayout;
    this.viewPager = viewPager;
    this.viewPagerPayTolls = viewPager;
  }
}
