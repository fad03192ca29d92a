package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * toolbarLayout is a nested binding object, not a View. Its own views are reached through it.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final SmartTabLayout tabLayout;
    public final SmartTabLayout contactTabLayout; // alias of tabLayout: the name the layout's binding and callers use

    public final ViewPager2 viewPager;
    public final ViewPager2 contactViewPager; // alias of viewPager: the name the layout's binding and callers use

    public final ToolbarBinding toolbarLayout;

    /**
     * Views are passed positionally; the tab strip and pager cannot be swapped by type.
     */
    protected TabbedPagerBinding(Object bindingComponent, View root, int localFieldCount,
            SmartTabLayout tabLayout, ViewPager2 viewPager, ToolbarBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.contactTabLayout = tabLayout;
        this.viewPager = viewPager;
        this.contactViewPager = viewPager;
        this.toolbarLayout = toolbarLayout;
    }
}
