package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base with no bindable values, only view references fixed at construction.
 */
public abstract class ListItemBinding extends ViewDataBinding {

    // views

    public final AppCompatButton actionButton;
    public final Button secondaryButton;
    public final CheckBox checkBox;
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView trailingIcon;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;

    /**
     * actionButton is an AppCompatButton while secondaryButton is a plain Button. The three text
     * views share a type, as do both icons, so swaps among them raise no compile error.
     */
    protected ListItemBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              AppCompatButton actionButton,
                              Button secondaryButton,
                              CheckBox checkBox,
                              AppCompatImageView leadingIcon,
                              AppCompatImageView trailingIcon,
                              AppCompatTextView titleText,
                              AppCompatTextView subtitleText,
                              AppCompatTextView valueText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.checkBox = checkBox;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

}
