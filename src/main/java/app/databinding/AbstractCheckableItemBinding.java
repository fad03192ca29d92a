package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a checkable row. Arguments are assigned by position, so the icon, check box,
 * container and label must arrive in that order.
 */
public abstract class AbstractCheckableItemBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final CheckBox checkBox;

    public final LinearLayoutCompat containerLayout;

    public final TextView labelText;

    protected AbstractCheckableItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView, CheckBox checkBox, LinearLayoutCompat containerLayout
        , TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.checkBox = checkBox;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
    }

}
