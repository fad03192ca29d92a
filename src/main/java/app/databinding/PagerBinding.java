package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base holding view references only. Subclasses supply the views and the binding logic.
 */
public abstract class PagerBinding extends ViewDataBinding {
    // views
    public final FrameLayout frameLayout;
    public final FrameLayout containerPayNow; // alias of frameLayout: the name the layout's binding and callers use
    public final ProgressBar progressBar;
    public final ProgressBar payNowProgressBar; // alias of progressBar: the name the layout's binding and callers use
    public final ViewPager2 viewPager;
    public final ViewPager2 payNowViewPager; // alias of viewPager: the name the layout's binding and callers use

    public final TabLayoutBinding includedLayout;
    public final ToolbarBinding toolbarInclude;

    /**
     * includedLayout comes before viewPager here, unlike the field order. Subclasses pass
     * arguments by position, so they must follow this parameter order.
     */
    protected PagerBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout, ProgressBar progressBar,
              TabLayoutBinding includedLayout, ViewPager2 viewPager,
              ToolbarBinding toolbarInclude

    )
    {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.containerPayNow = frameLayout;
        this.progressBar = progressBar;
        this.payNowProgressBar = progressBar;
        this.includedLayout = includedLayout;
        this.viewPager = viewPager;
        this.payNowViewPager = viewPager;
        this.toolbarInclude = toolbarInclude;
    }
}
