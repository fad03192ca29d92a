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
    public final FrameLayout containerPayNow;
    public final ProgressBar payNowProgressBar;
    public final ViewPager2 payNowViewPager;

    public final TabLayoutBinding includedLayout;
    public final ToolbarBinding toolbarInclude;

    /**
     * includedLayout comes before payNowViewPager here, unlike the field order. Subclasses pass
     * arguments by position, so they must follow this parameter order.
     */
    protected PagerBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout containerPayNow, ProgressBar payNowProgressBar,
              TabLayoutBinding includedLayout, ViewPager2 payNowViewPager,
              ToolbarBinding toolbarInclude

    )
    {
        super(bindingComponent, root, localFieldCount);
        this.containerPayNow = containerPayNow;
        this.payNowProgressBar = payNowProgressBar;
        this.includedLayout = includedLayout;
        this.payNowViewPager = payNowViewPager;
        this.toolbarInclude = toolbarInclude;
    }
}
