/*
 * Exposes a header, a tab strip and a ViewPager2 for a tabbed screen. The constructor stores each;
 * linking the tabs to the pager is done by the code that holds this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
  /**
   * A nested binding for the included header layout, not a view.
   */
  @NonNull
  public final ToolbarBinding4 headerComponent;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected TabbedPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding4 headerComponent, SmartTabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerComponent = headerComponent;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
