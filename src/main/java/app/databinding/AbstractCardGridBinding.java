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

    public final CardView cardCreateEzPassAcc;

    public final CardView cardCreateEzPassHatemAcc;

    public final CardView cardCreatePayByPlateAccount;

    public final ImageView imageArrowEZPass;

    public final ImageView imageArrowEZPassHatem;

    public final ImageView imageEZPassHatemTitle;

    public final ImageView imageEZPassTitle;

    /**
     * This is a nested binding, not a view. A subclass must register and execute it itself.
     */
    public final ToolbarBinding4 toolbarInclude;

    public final TextView tvPayByPlate;

    protected AbstractCardGridBinding(Object bindingComponent, View root, int localFieldCount
        , CardView cardCreateEzPassAcc, CardView cardCreateEzPassHatemAcc, CardView cardCreatePayByPlateAccount, ImageView imageArrowEZPass
        , ImageView imageArrowEZPassHatem, ImageView imageEZPassHatemTitle, ImageView imageEZPassTitle, ToolbarBinding4 toolbarInclude
        , TextView tvPayByPlate) {
        super(bindingComponent, root, localFieldCount);
        this.cardCreateEzPassAcc = cardCreateEzPassAcc;
        this.cardCreateEzPassHatemAcc = cardCreateEzPassHatemAcc;
        this.cardCreatePayByPlateAccount = cardCreatePayByPlateAccount;
        this.imageArrowEZPass = imageArrowEZPass;
        this.imageArrowEZPassHatem = imageArrowEZPassHatem;
        this.imageEZPassHatemTitle = imageEZPassHatemTitle;
        this.imageEZPassTitle = imageEZPassTitle;
        this.toolbarInclude = toolbarInclude;
        this.tvPayByPlate = tvPayByPlate;
    }

}
