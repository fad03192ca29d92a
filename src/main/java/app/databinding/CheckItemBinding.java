package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckItemBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextViews passed by position. Swapping them compiles but
     * exchanges the two fields' views.
     */
    protected CheckItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ImageView imageView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);

        this.checkBox = checkBox;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
