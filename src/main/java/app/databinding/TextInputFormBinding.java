package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form with a button, two text inputs, two input layouts, a container and a status text.
 */
public abstract class TextInputFormBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    public final Button btnContinueSearchTolls; // alias of button: the name the layout's binding and callers use
    /**
     * This is a plain EditText, unlike inputText, which is a TextInputEditText.
     */
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final TextInputLayout inputLayout;
    public final TextInputLayout tilMailingNumber; // alias of inputLayout: the name the layout's binding and callers use
    @NonNull
    public final TextInputLayout secondInputLayout;
    public final TextInputLayout tilZipCode; // alias of secondInputLayout: the name the layout's binding and callers use
    @NonNull
    public final LinearLayout container;
    public final LinearLayout viewTitle; // alias of container: the name the layout's binding and callers use
    @NonNull
    public final TextView statusText;
    public final TextView viewWebsiteFaq; // alias of statusText: the name the layout's binding and callers use

    /**
     * inputLayout and secondInputLayout share a type, so their order decides which field each one
     * wraps.
     */
    protected TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , EditText inputEdit
        , TextInputEditText inputText
        , TextInputLayout inputLayout
        , TextInputLayout secondInputLayout
        , LinearLayout container
        , TextView statusText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.btnContinueSearchTolls = button;
        this.inputEdit = inputEdit;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.tilMailingNumber = inputLayout;
        this.secondInputLayout = secondInputLayout;
        this.tilZipCode = secondInputLayout;
        this.container = container;
        this.viewTitle = container;
        this.statusText = statusText;
        this.viewWebsiteFaq = statusText;
    }

}
