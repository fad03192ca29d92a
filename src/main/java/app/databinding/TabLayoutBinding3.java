package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Holds only a SmartTabLayout, which is not attached to any pager here.
 */
public abstract class TabLayoutBinding3 extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout tabLayout;

  protected TabLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

    // Names the screens use for these views (their ids in the layout).
    public SmartTabLayout getIndicator() { return tabLayout; }
}
