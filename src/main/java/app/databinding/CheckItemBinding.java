package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final CheckBox chPayType1; // alias of checkBox: the name the layout's binding and callers use
    public final ImageView imageView;
    public final ImageView imgDueInfo; // alias of imageView: the name the layout's binding and callers use
    public final TextView titleText;
    public final TextView lblPayDue1; // alias of titleText: the name the layout's binding and callers use
    public final TextView subtitleText;
    public final TextView lblPayType1; // alias of subtitleText: the name the layout's binding and callers use

    /**
     * titleText and subtitleText are both TextViews passed by position. Swapping them compiles but
     * exchanges the two fields' views.
     */
    protected CheckItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.checkBox = checkBox;
        this.chPayType1 = checkBox;
        this.imageView = imageView;
        this.imgDueInfo = imageView;
        this.titleText = titleText;
        this.lblPayDue1 = titleText;
        this.subtitleText = subtitleText;
        this.lblPayType1 = subtitleText;
    }
}
