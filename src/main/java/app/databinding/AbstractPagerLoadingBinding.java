/*
 * Holds the views of a paging screen with a loading indicator as final fields: an included header
 * binding, a progress bar, an included footer binding and a ViewPager2. A subclass finds the views
 * and passes them up through the constructor. The base ViewDataBinding then owns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class AbstractPagerLoadingBinding extends ViewDataBinding {

    public final TabLayoutBinding headerInclude;

    public final ProgressBar progressBar;
    public final ProgressBar paytollsProgressBar; // alias of progressBar: the name the layout's binding and callers use

    public final ToolbarBinding footerInclude;

    public final ViewPager2 viewPager;
    public final ViewPager2 transactionDueViewPager; // alias of viewPager: the name the layout's binding and callers use

    /**
     * Each alias gets the same reference as its main field, so either name reaches the same view.
     * A null argument leaves both names null.
     */
    protected AbstractPagerLoadingBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayoutBinding headerInclude, ProgressBar progressBar, ToolbarBinding footerInclude
        , ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.headerInclude = headerInclude;
        this.progressBar = progressBar;
        this.paytollsProgressBar = progressBar;
        this.footerInclude = footerInclude;
        this.viewPager = viewPager;
        this.transactionDueViewPager = viewPager;
    }

}
