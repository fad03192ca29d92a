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
    public final SmartTabLayout addTransponderTabLayout;
    public final ViewPager2 addTransponderViewPager;
    public final ToolbarBinding2 includedLayout;

    protected TabsPagerBinding(Object bindingComponent, View root, int localFieldCount, SmartTabLayout addTransponderTabLayout, ViewPager2 addTransponderViewPager, ToolbarBinding2 includedLayout) {
        super(bindingComponent, root, localFieldCount);

        this.addTransponderTabLayout = addTransponderTabLayout;
        this.addTransponderViewPager = addTransponderViewPager;
        this.includedLayout = includedLayout;
    }


}
