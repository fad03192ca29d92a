package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes two icons and a label for layouts sharing this arrangement.
 */
public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView firstIcon;
    public final AppCompatImageView btnMinus; // alias of firstIcon: the name the layout's binding and callers use

    public final AppCompatImageView secondIcon;
    public final AppCompatImageView btnPlus; // alias of secondIcon: the name the layout's binding and callers use

    public final TextView label;
    public final TextView txtQuantity; // alias of label: the name the layout's binding and callers use

    /**
     * The views are assigned once here and never replaced afterwards, since the fields are final.
     */
    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView firstIcon
        , AppCompatImageView secondIcon
        , TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.btnMinus = firstIcon;
        this.secondIcon = secondIcon;
        this.btnPlus = secondIcon;
        this.label = label;
        this.txtQuantity = label;
    }
}
