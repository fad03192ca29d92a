package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * View holder for the pay-tolls screen. toolbarInclude is a nested binding, not a view, so the
 * subclass must register and execute it itself.
 */
public abstract class PayTollsBindingBase extends ViewDataBinding {

    public final ToolbarBinding4 toolbarInclude;

    public final SmartTabLayout tabLayout;
    public final SmartTabLayout tabContainer; // alias of tabLayout: the name the layout's binding and callers use

    public final ViewPager2 viewPager;
    public final ViewPager2 viewPagerPayTolls; // alias of viewPager: the name the layout's binding and callers use

    protected PayTollsBindingBase(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding4 toolbarInclude, SmartTabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.tabLayout = tabLayout;
        this.tabContainer = tabLayout;
        this.viewPager = viewPager;
        this.viewPagerPayTolls = viewPager;
    }

}
