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
    public final ImageView ivDeleteTransponder; // alias of iconView: the name the layout's binding and callers use

    public final FrameLayout frameLayout;
    public final FrameLayout savedTransponderContainer; // alias of frameLayout: the name the layout's binding and callers use

    public final TextView textFirst;
    public final TextView trnasponderPlanDetail; // alias of textFirst: the name the layout's binding and callers use

    public final TextView textSecond;
    public final TextView tvTransponderModelName; // alias of textSecond: the name the layout's binding and callers use

    public final TextView textThird;
    public final TextView tvTransponderType; // alias of textThird: the name the layout's binding and callers use

    protected AbstractFrameItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView, FrameLayout frameLayout, TextView textFirst, TextView textSecond
        , TextView textThird) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.ivDeleteTransponder = iconView;
        this.frameLayout = frameLayout;
        this.savedTransponderContainer = frameLayout;
        this.textFirst = textFirst;
        this.trnasponderPlanDetail = textFirst;
        this.textSecond = textSecond;
        this.tvTransponderModelName = textSecond;
        this.textThird = textThird;
        this.tvTransponderType = textThird;
    }

}
