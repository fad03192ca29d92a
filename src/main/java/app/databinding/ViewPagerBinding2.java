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

    public final ProgressBar signUpProgressBar;

    public final TabLayoutBinding3 pagerItem;

    public final ViewPager2 signupViewPager;

    protected ViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding4 uploadLayout
        , ProgressBar signUpProgressBar
        , TabLayoutBinding3 pagerItem
        , ViewPager2 signupViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.uploadLayout = uploadLayout;
        this.signUpProgressBar = signUpProgressBar;
        this.pagerItem = pagerItem;
        this.signupViewPager = signupViewPager;
    }
}
