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
    public final AppCompatButton btnBeginAccountValidation; // alias of actionButton: the name the layout's binding and callers use
    public final Button secondaryButton;
    public final Button btnCancel; // alias of secondaryButton: the name the layout's binding and callers use
    public final CheckBox checkBox;
    public final CheckBox chkDontShowAgain; // alias of checkBox: the name the layout's binding and callers use
    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView ivAccountValidationImage; // alias of leadingIcon: the name the layout's binding and callers use
    public final AppCompatImageView trailingIcon;
    public final AppCompatImageView ivCancel; // alias of trailingIcon: the name the layout's binding and callers use
    public final AppCompatTextView titleText;
    public final AppCompatTextView tvValidationText; // alias of titleText: the name the layout's binding and callers use
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView tvValidationText2; // alias of subtitleText: the name the layout's binding and callers use
    public final AppCompatTextView valueText;
    public final AppCompatTextView tvValidationText3; // alias of valueText: the name the layout's binding and callers use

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
        this.btnBeginAccountValidation = actionButton;
        this.secondaryButton = secondaryButton;
        this.btnCancel = secondaryButton;
        this.checkBox = checkBox;
        this.chkDontShowAgain = checkBox;
        this.leadingIcon = leadingIcon;
        this.ivAccountValidationImage = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.ivCancel = trailingIcon;
        this.titleText = titleText;
        this.tvValidationText = titleText;
        this.subtitleText = subtitleText;
        this.tvValidationText2 = subtitleText;
        this.valueText = valueText;
        this.tvValidationText3 = valueText;
    }

}
