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
    public final CardView cardCreateEzPassAcc; // alias of cardFirst: the name the layout's binding and callers use

    public final CardView cardSecond;
    public final CardView cardCreateEzPassHatemAcc; // alias of cardSecond: the name the layout's binding and callers use

    public final CardView cardThird;
    public final CardView cardCreatePayByPlateAccount; // alias of cardThird: the name the layout's binding and callers use

    public final ImageView imageFirst;
    public final ImageView imageArrowEZPass; // alias of imageFirst: the name the layout's binding and callers use

    public final ImageView imageSecond;
    public final ImageView imageArrowEZPassHatem; // alias of imageSecond: the name the layout's binding and callers use

    public final ImageView imageThird;
    public final ImageView imageEZPassHatemTitle; // alias of imageThird: the name the layout's binding and callers use

    public final ImageView imageFourth;
    public final ImageView imageEZPassTitle; // alias of imageFourth: the name the layout's binding and callers use

    /**
     * This is a nested binding, not a view. A subclass must register and execute it itself.
     */
    public final ToolbarBinding4 toolbarInclude;

    public final TextView titleText;
    public final TextView tvPayByPlate; // alias of titleText: the name the layout's binding and callers use

    protected AbstractCardGridBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardFirst, CardView cardSecond, CardView cardThird, ImageView imageFirst
        , ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ToolbarBinding4 toolbarInclude
        , TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cardFirst = cardFirst;
        this.cardCreateEzPassAcc = cardFirst;
        this.cardSecond = cardSecond;
        this.cardCreateEzPassHatemAcc = cardSecond;
        this.cardThird = cardThird;
        this.cardCreatePayByPlateAccount = cardThird;
        this.imageFirst = imageFirst;
        this.imageArrowEZPass = imageFirst;
        this.imageSecond = imageSecond;
        this.imageArrowEZPassHatem = imageSecond;
        this.imageThird = imageThird;
        this.imageEZPassHatemTitle = imageThird;
        this.imageFourth = imageFourth;
        this.imageEZPassTitle = imageFourth;
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.tvPayByPlate = titleText;
    }

}
