package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Toolbar layout with a two-option RadioGroup and a cancel button.
 */
public abstract class ToolbarRadioBinding extends ViewDataBinding {
    public final RadioButton optionOneRadio;
    public final RadioButton radioDontReplace; // alias of optionOneRadio: the name the layout's binding and callers use

    public final MaterialToolbar toolbar;
    public final MaterialToolbar toolbarDefault; // alias of toolbar: the name the layout's binding and callers use

    public final RadioButton optionTwoRadio;
    public final RadioButton radioWishToReplace; // alias of optionTwoRadio: the name the layout's binding and callers use

    public final Button cancelButton;
    public final Button btnYes; // alias of cancelButton: the name the layout's binding and callers use

    public final RadioGroup optionGroup;
    public final RadioGroup rdoButtonGroup; // alias of optionGroup: the name the layout's binding and callers use

    public final TextView titleText;
    public final TextView tvWarning; // alias of titleText: the name the layout's binding and callers use

    /**
     * optionOneRadio and optionTwoRadio share a type, so passing them in the wrong order compiles
     * but exchanges the options.
     */
    protected ToolbarRadioBinding(Object bindingComponent, View root, int localFieldCount,
            Button cancelButton, RadioButton optionOneRadio, RadioButton optionTwoRadio,
            RadioGroup optionGroup, MaterialToolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.btnYes = cancelButton;
        this.optionOneRadio = optionOneRadio;
        this.radioDontReplace = optionOneRadio;
        this.optionTwoRadio = optionTwoRadio;
        this.radioWishToReplace = optionTwoRadio;
        this.optionGroup = optionGroup;
        this.rdoButtonGroup = optionGroup;
        this.toolbar = toolbar;
        this.toolbarDefault = toolbar;
        this.titleText = titleText;
        this.tvWarning = titleText;
    }
}
