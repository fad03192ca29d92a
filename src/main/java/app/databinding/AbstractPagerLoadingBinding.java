package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View holder for a paged screen with a progress bar. The header and footer are nested bindings
 * rather than views.
 */
public abstract class AbstractPagerLoadingBinding extends ViewDataBinding {

    /**
     * Both includes must be registered and executed by the subclass.
     */
    public final TabLayoutBinding headerInclude;

    public final ProgressBar progressBar;

    public final ToolbarBinding footerInclude;

    public final ViewPager2 viewPager;

    protected AbstractPagerLoadingBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayoutBinding headerInclude, ProgressBar progressBar, ToolbarBinding footerInclude
        , ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.progressBar = progressBar;
        this.footerInclude = footerInclude;
        this.viewPager = viewPager;
    }

}
