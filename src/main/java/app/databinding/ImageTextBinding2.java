package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes an image and a text view for layouts that share this pair.
 */
public abstract class ImageTextBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final ImageView logo; // alias of imageView: the name the layout's binding and callers use

    public final TextView textView;
    public final TextView maintainenceText; // alias of textView: the name the layout's binding and callers use

    protected ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , TextView textView
    ) {
        // The local field count tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.logo = imageView;
        this.textView = textView;
        this.maintainenceText = textView;
    }
}
