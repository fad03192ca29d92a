package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Two drop-downs and two text inputs, each with a layout, in two containers, plus a button.
 */
public abstract class DropDownInputFormBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final MaterialDropDown firstDropDown;
    @NonNull
    public final MaterialDropDown secondDropDown;
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final TextInputEditText secondInputText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout secondContainer;

    /**
     * Every parameter after the button comes in a same-typed pair (drop-downs, edits, layouts,
     * containers). A swapped pair compiles silently, so keep the first and second order.
     */
    protected DropDownInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , MaterialDropDown firstDropDown
        , MaterialDropDown secondDropDown
        , TextInputEditText inputText
        , TextInputEditText secondInputText
        , TextInputLayout inputLayout
        , TextInputLayout secondInputLayout
        , LinearLayout container
        , LinearLayout secondContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.firstDropDown = firstDropDown;
        this.secondDropDown = secondDropDown;
        this.inputText = inputText;
        this.secondInputText = secondInputText;
        this.inputLayout = inputLayout;
        this.secondInputLayout = secondInputLayout;
        this.container = container;
        this.secondContainer = secondContainer;
    }

}
