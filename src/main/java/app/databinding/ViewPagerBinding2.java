package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pairs two included-layout bindings with a progress bar and a ViewPager2.
 */
public abstract class ViewPagerBinding2 extends ViewDataBinding {

    /**
     * This is a binding, not a view. Its pending state is separate, and rebinding this class does
     * not reach it unless forwarded.
     */
    public final ToolbarBinding4 uploadLayout;

    public final ProgressBar progressBar;
    public final ProgressBar signUpProgressBar; // alias of progressBar: the name the layout's binding and callers use

    public final TabLayoutBinding3 pagerItem;

    public final ViewPager2 viewPager;
    public final ViewPager2 signupViewPager; // alias of viewPager: the name the layout's binding and callers use

    protected ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding4 uploadLayout
        , ProgressBar progressBar
        , TabLayoutBinding3 pagerItem
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadLayout = uploadLayout;
        this.progressBar = progressBar;
        this.signUpProgressBar = progressBar;
        this.pagerItem = pagerItem;
        this.viewPager = viewPager;
        this.signupViewPager = viewPager;
    }
}
