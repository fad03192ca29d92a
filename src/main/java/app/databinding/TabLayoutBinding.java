/*
 * Holds the single SmartTabLayout of a tab layout. The subclass hands it to the constructor along
 * with the usual binding state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {
  public final SmartTabLayout tabLayout;

  protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }
}
