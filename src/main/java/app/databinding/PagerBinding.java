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
    public final ProgressBar progressBar;
    public final ViewPager2 viewPager;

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
        this.progressBar = progressBar;
        this.includedLayout = includedLayout;
        this.viewPager = viewPager;
        this.toolbarInclude = toolbarInclude;
    }
}
