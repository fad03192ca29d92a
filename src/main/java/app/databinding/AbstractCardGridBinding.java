package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a grid of three cards and four images under an included toolbar and a title.
 */
public abstract class AbstractCardGridBinding extends ViewDataBinding {

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final CardView cardThird;

    public final ImageView imageFirst;

    public final ImageView imageSecond;

    public final ImageView imageThird;

    public final ImageView imageFourth;

    /**
     * This is a nested binding, not a view. A subclass must register and execute it itself.
     */
    public final ToolbarBinding4 toolbarInclude;

    public final TextView titleText;

    protected AbstractCardGridBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardFirst, CardView cardSecond, CardView cardThird, ImageView imageFirst
        , ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ToolbarBinding4 toolbarInclude
        , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
    }

}
