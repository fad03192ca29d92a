package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFooterBinding extends ViewDataBinding {
    public final Button button;
    public final LinearLayout contentLayout;
    public final FrameLayout footerFrame;
    public final ScrollView scrollView;

    /**
     * Parameters run button, scrollView, contentLayout, footerFrame, unlike the field order.
     * Subclasses must pass views in this parameter order.
     */
    protected ScrollFooterBinding(Object bindingComponent, View root, int localFieldCount, Button button, ScrollView scrollView, LinearLayout contentLayout, FrameLayout footerFrame) {
        super(bindingComponent, root, localFieldCount);

        this.button = button;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.footerFrame = footerFrame;
    }
}
