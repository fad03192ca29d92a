package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Holds the tab strip, the ViewPager2 and includedLayout, a nested ToolbarBinding2 rather than a
 * view; all are set once.
 */
public abstract class TabsPagerBinding extends ViewDataBinding {
    public final SmartTabLayout tabLayout;
    public final SmartTabLayout addTransponderTabLayout; // alias of tabLayout: the name the layout's binding and callers use
    public final ViewPager2 viewPager;
    public final ViewPager2 addTransponderViewPager; // alias of viewPager: the name the layout's binding and callers use
    public final ToolbarBinding2 includedLayout;

    protected TabsPagerBinding(Object bindingComponent, View root, int localFieldCount, SmartTabLayout tabLayout, ViewPager2 viewPager, ToolbarBinding2 includedLayout) {
        super(bindingComponent, root, localFieldCount);

        this.tabLayout = tabLayout;
        this.addTransponderTabLayout = tabLayout;
        this.viewPager = viewPager;
        this.addTransponderViewPager = viewPager;
        this.includedLayout = includedLayout;
    }


}
