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
    public final CheckBox checkBoxFirst;
    public final CheckBox cbIsPinVisible; // alias of checkBoxFirst: the name the layout's binding and callers use
    public final CheckBox checkBoxSecond;
    public final CheckBox cbIsRetypePinVisible; // alias of checkBoxSecond: the name the layout's binding and callers use
    public final TextInputEditText inputFirst;
    public final TextInputEditText inputSecond;
    public final TextInputLayout inputLayoutFirst;
    public final TextInputLayout tilPin; // alias of inputLayoutFirst: the name the layout's binding and callers use
    public final TextInputLayout inputLayoutSecond;
    public final TextInputLayout tilRetypePin; // alias of inputLayoutSecond: the name the layout's binding and callers use

    /**
     * Parameters come in same-typed pairs, first then second. Passing a pair reversed compiles but
     * swaps which view each field refers to.
     */
    protected CheckboxFormBinding(Object bindingComponent, View root, int localFieldCount, BottomActionsView bottomActions, CheckBox checkBoxFirst, CheckBox checkBoxSecond, TextInputEditText inputFirst, TextInputEditText inputSecond, TextInputLayout inputLayoutFirst, TextInputLayout inputLayoutSecond) {
        super(bindingComponent, root, localFieldCount);

        this.bottomActions = bottomActions;
        this.checkBoxFirst = checkBoxFirst;
        this.cbIsPinVisible = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.cbIsRetypePinVisible = checkBoxSecond;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.inputLayoutFirst = inputLayoutFirst;
        this.tilPin = inputLayoutFirst;
        this.inputLayoutSecond = inputLayoutSecond;
        this.tilRetypePin = inputLayoutSecond;
    }
}
