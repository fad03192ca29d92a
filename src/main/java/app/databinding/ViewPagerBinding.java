package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final SmartTabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final ToolbarBinding2 toolbarBinding;

    /**
     * The toolbar binding comes first here although its field is declared last. Callers must
     * follow this parameter order.
     */
    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding2 toolbar
            , ProgressBar progressBar, SmartTabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbarBinding = toolbar;
    }
}
