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

    public final ImageView imgView;

    public final CheckBox innerCheckboxComponent;

    public final LinearLayoutCompat llDays;

    public final TextView tvDiscountName;

    protected AbstractCheckableItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgView, CheckBox innerCheckboxComponent, LinearLayoutCompat llDays
        , TextView tvDiscountName) {
        super(bindingComponent, root, localFieldCount);
        this.imgView = imgView;
        this.innerCheckboxComponent = innerCheckboxComponent;
        this.llDays = llDays;
        this.tvDiscountName = tvDiscountName;
    }

}
