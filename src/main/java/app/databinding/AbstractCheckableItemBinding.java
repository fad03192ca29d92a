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
    public final ImageView imgView; // alias of iconView: the name the layout's binding and callers use

    public final CheckBox checkBox;
    public final CheckBox innerCheckboxComponent; // alias of checkBox: the name the layout's binding and callers use

    public final LinearLayoutCompat containerLayout;
    public final LinearLayoutCompat llDays; // alias of containerLayout: the name the layout's binding and callers use

    public final TextView labelText;
    public final TextView tvDiscountName; // alias of labelText: the name the layout's binding and callers use

    protected AbstractCheckableItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView, CheckBox checkBox, LinearLayoutCompat containerLayout
        , TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.imgView = iconView;
        this.checkBox = checkBox;
        this.innerCheckboxComponent = checkBox;
        this.containerLayout = containerLayout;
        this.llDays = containerLayout;
        this.labelText = labelText;
        this.tvDiscountName = labelText;
    }

}
