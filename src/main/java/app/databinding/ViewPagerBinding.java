package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final ProgressBar validationProgressBar; // alias of progressBar: the name the layout's binding and callers use
    public final SmartTabLayout tabLayout;
    public final SmartTabLayout validationStepsTabLayout; // alias of tabLayout: the name the layout's binding and callers use
    public final ViewPager2 viewPager;
    public final ViewPager2 validationStepsViewPager; // alias of viewPager: the name the layout's binding and callers use
    public final ToolbarBinding2 toolbarBinding;

    /**
     * The toolbar binding comes first here although its field is declared last. Callers must
     * follow this parameter order.
     */
    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding2 toolbar
            , ProgressBar progressBar, SmartTabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.validationProgressBar = progressBar;
        this.tabLayout = tabLayout;
        this.validationStepsTabLayout = tabLayout;
        this.viewPager = viewPager;
        this.validationStepsViewPager = viewPager;
        this.toolbarBinding = toolbar;
    }
}
