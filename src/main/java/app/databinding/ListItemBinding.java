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

    public final AppCompatButton btnBeginAccountValidation;
    public final Button btnCancel;
    public final CheckBox chkDontShowAgain;
    public final AppCompatImageView ivAccountValidationImage;
    public final AppCompatImageView ivCancel;
    public final AppCompatTextView tvValidationText;
    public final AppCompatTextView tvValidationText2;
    public final AppCompatTextView tvValidationText3;

    /**
     * btnBeginAccountValidation is an AppCompatButton while btnCancel is a plain Button. The three text
     * views share a type, as do both icons, so swaps among them raise no compile error.
     */
    protected ListItemBinding(Object bindingComponent,
                              View root,
                              int localFieldCount,
                              AppCompatButton btnBeginAccountValidation,
                              Button btnCancel,
                              CheckBox chkDontShowAgain,
                              AppCompatImageView ivAccountValidationImage,
                              AppCompatImageView ivCancel,
                              AppCompatTextView tvValidationText,
                              AppCompatTextView tvValidationText2,
                              AppCompatTextView tvValidationText3
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnBeginAccountValidation = btnBeginAccountValidation;
        this.btnCancel = btnCancel;
        this.chkDontShowAgain = chkDontShowAgain;
        this.ivAccountValidationImage = ivAccountValidationImage;
        this.ivCancel = ivCancel;
        this.tvValidationText = tvValidationText;
        this.tvValidationText2 = tvValidationText2;
        this.tvValidationText3 = tvValidationText3;
    }

}
