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

    public final ProgressBar paytollsProgressBar;

    public final ToolbarBinding footerInclude;

    public final ViewPager2 transactionDueViewPager;

    protected AbstractPagerLoadingBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayoutBinding headerInclude, ProgressBar paytollsProgressBar, ToolbarBinding footerInclude
        , ViewPager2 transactionDueViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.paytollsProgressBar = paytollsProgressBar;
        this.footerInclude = footerInclude;
        this.transactionDueViewPager = transactionDueViewPager;
    }

}
