package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * toolbarLayout is a nested binding object, not a View. Its own views are reached through it.
 */
public abstract class TabbedPagerBinding extends ViewDataBinding {
    public final SmartTabLayout contactTabLayout;

    public final ViewPager2 contactViewPager;

    public final ToolbarBinding toolbarLayout;

    /**
     * Views are passed positionally; the tab strip and pager cannot be swapped by type.
     */
    protected TabbedPagerBinding(Object bindingComponent, View root, int localFieldCount,
            SmartTabLayout contactTabLayout, ViewPager2 contactViewPager, ToolbarBinding toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contactTabLayout = contactTabLayout;
        this.contactViewPager = contactViewPager;
        this.toolbarLayout = toolbarLayout;
    }
}
