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
    /**
     * This is a plain EditText, unlike inputText, which is a TextInputEditText.
     */
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView statusText;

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
        this.inputEdit = inputEdit;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.secondInputLayout = secondInputLayout;
        this.container = container;
        this.statusText = statusText;
    }

}
