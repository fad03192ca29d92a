package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ViewPagerBinding extends ViewDataBinding {

    public final ProgressBar validationProgressBar;
    public final SmartTabLayout validationStepsTabLayout;
    public final ViewPager2 validationStepsViewPager;
    public final ToolbarBinding2 toolbarBinding;

    /**
     * The toolbar binding comes first here although its field is declared last. Callers must
     * follow this parameter order.
     */
    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding2 toolbar
            , ProgressBar validationProgressBar, SmartTabLayout validationStepsTabLayout, ViewPager2 validationStepsViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.validationProgressBar = validationProgressBar;
        this.validationStepsTabLayout = validationStepsTabLayout;
        this.validationStepsViewPager = validationStepsViewPager;
        this.toolbarBinding = toolbar;
    }
}
