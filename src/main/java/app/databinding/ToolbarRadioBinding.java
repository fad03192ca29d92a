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

    public final MaterialToolbar toolbar;

    public final RadioButton optionTwoRadio;

    public final Button cancelButton;

    public final RadioGroup optionGroup;

    public final TextView titleText;

    /**
     * optionOneRadio and optionTwoRadio share a type, so passing them in the wrong order compiles
     * but exchanges the options.
     */
    protected ToolbarRadioBinding(Object bindingComponent, View root, int localFieldCount,
            Button cancelButton, RadioButton optionOneRadio, RadioButton optionTwoRadio,
            RadioGroup optionGroup, MaterialToolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.optionOneRadio = optionOneRadio;
        this.optionTwoRadio = optionTwoRadio;
        this.optionGroup = optionGroup;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
}
