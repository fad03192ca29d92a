package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Holds two checkbox and input pairs plus the bottom actions; each field is set once.
 */
public abstract class CheckboxFormBinding extends ViewDataBinding {
    public final BottomActionsView bottomActions;
    public final CheckBox cbIsPinVisible;
    public final CheckBox cbIsRetypePinVisible;
    public final TextInputEditText inputFirst;
    public final TextInputEditText inputSecond;
    public final TextInputLayout tilPin;
    public final TextInputLayout tilRetypePin;

    /**
     * Parameters come in same-typed pairs, first then second. Passing a pair reversed compiles but
     * swaps which view each field refers to.
     */
    protected CheckboxFormBinding(Object bindingComponent, View root, int localFieldCount, BottomActionsView bottomActions, CheckBox cbIsPinVisible, CheckBox cbIsRetypePinVisible, TextInputEditText inputFirst, TextInputEditText inputSecond, TextInputLayout tilPin, TextInputLayout tilRetypePin) {
        super(bindingComponent, root, localFieldCount);

        this.bottomActions = bottomActions;
        this.cbIsPinVisible = cbIsPinVisible;
        this.cbIsRetypePinVisible = cbIsRetypePinVisible;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.tilPin = tilPin;
        this.tilRetypePin = tilRetypePin;
    }
}
