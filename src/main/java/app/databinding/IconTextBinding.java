package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes two icons and a txtQuantity for layouts sharing this arrangement.
 */
public abstract class IconTextBinding extends ViewDataBinding {

    public final AppCompatImageView btnMinus;

    public final AppCompatImageView btnPlus;

    public final TextView txtQuantity;

    /**
     * The views are assigned once here and never replaced afterwards, since the fields are final.
     */
    protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnMinus
        , AppCompatImageView btnPlus
        , TextView txtQuantity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.txtQuantity = txtQuantity;
    }
}
