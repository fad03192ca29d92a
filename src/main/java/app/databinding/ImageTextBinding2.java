package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes an image and a text view for layouts that share this pair.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ImageView logo;

    public final TextView maintainenceText;

    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logo
        , TextView maintainenceText
    ) {
        // The local field count tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.maintainenceText = maintainenceText;
    }
}
