package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
    public final CheckBox chPayType1;
    public final ImageView imgDueInfo;
    public final TextView lblPayDue1;
    public final TextView lblPayType1;

    /**
     * lblPayDue1 and lblPayType1 are both TextViews passed by position. Swapping them compiles but
     * exchanges the two fields' views.
     */
    protected CheckItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox chPayType1, ImageView imgDueInfo, TextView lblPayDue1, TextView lblPayType1) {
        super(bindingComponent, root, localFieldCount);

        this.chPayType1 = chPayType1;
        this.imgDueInfo = imgDueInfo;
        this.lblPayDue1 = lblPayDue1;
        this.lblPayType1 = lblPayType1;
    }
}
