/*
 * Holds the views of a tabbed main screen: the app bar, the included toolbar layout, the
 * ViewPager2 that holds the pages, the SmartTabLayout strip and a second toolbar binding. A
 * concrete subclass passes them to the constructor, which stores each one once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final IncludeBinding appToolbar;

  public final ViewPager2 mainTabViewPager;

  public final SmartTabLayout tab;

  public final ToolbarBinding mainToolbar;

  /**
   * The constructor has two binding-typed parameters, appToolbar and mainToolbar, of different
   * types.
   */
  protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, IncludeBinding appToolbar, ViewPager2 mainTabViewPager,
      SmartTabLayout tab, ToolbarBinding mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appToolbar = appToolbar;
    this.mainTabViewPager = mainTabViewPager;
    this.tab = tab;
    this.mainToolbar = mainToolbar;
  }
}
