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

    public final SmartTabLayout tabContainer;

    public final ViewPager2 viewPagerPayTolls;

    protected PayTollsBindingBase(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding4 toolbarInclude, SmartTabLayout tabContainer, ViewPager2 viewPagerPayTolls) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.tabContainer = tabContainer;
        this.viewPagerPayTolls = viewPagerPayTolls;
    }

}
