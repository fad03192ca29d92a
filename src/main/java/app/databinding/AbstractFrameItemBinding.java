package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View holder for a framed item: an icon, its frame and three text views, all set once by the
 * constructor.
 */
public abstract class AbstractFrameItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final FrameLayout frameLayout;

    public final TextView textFirst;

    public final TextView textSecond;

    public final TextView textThird;

    protected AbstractFrameItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView, FrameLayout frameLayout, TextView textFirst, TextView textSecond
        , TextView textThird) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.frameLayout = frameLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

}
