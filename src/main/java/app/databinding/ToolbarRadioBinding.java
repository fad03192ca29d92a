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
    public final RadioButton radioDontReplace;

    public final MaterialToolbar toolbarDefault;

    public final RadioButton radioWishToReplace;

    public final Button btnYes;

    public final RadioGroup rdoButtonGroup;

    public final TextView tvWarning;

    /**
     * radioDontReplace and radioWishToReplace share a type, so passing them in the wrong order compiles
     * but exchanges the options.
     */
    protected ToolbarRadioBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnYes, RadioButton radioDontReplace, RadioButton radioWishToReplace,
            RadioGroup rdoButtonGroup, MaterialToolbar toolbarDefault, TextView tvWarning) {
        super(bindingComponent, root, localFieldCount);
        this.btnYes = btnYes;
        this.radioDontReplace = radioDontReplace;
        this.radioWishToReplace = radioWishToReplace;
        this.rdoButtonGroup = rdoButtonGroup;
        this.toolbarDefault = toolbarDefault;
        this.tvWarning = tvWarning;
    }
}
