package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the form's view references. All of them are final and set exactly once in the
 * constructor.
 */
public abstract class FormActionsBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final Button btnPrimary;
    public final Button btnAdd; // alias of btnPrimary: the name the layout's binding and callers use
    @NonNull
    public final Button btnSecondary;
    public final Button btnDelete; // alias of btnSecondary: the name the layout's binding and callers use
    @NonNull
    public final Button btnTertiary;
    public final Button btnUpdate; // alias of btnTertiary: the name the layout's binding and callers use
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilInput;
    public final com.google.android.material.textfield.TextInputLayout tilAmount; // alias of tilInput: the name the layout's binding and callers use
    /**
     * This is the binding of an included layout, not a view. Its own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding includedHeader;

    /**
     * localFieldCount is the number of observed fields a subclass tracks. It is handed unchanged
     * to ViewDataBinding.
     */
    protected FormActionsBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull Button btnPrimary
        , @NonNull Button btnSecondary
        , @NonNull Button btnTertiary
        , @NonNull com.google.android.material.textfield.TextInputEditText inputText
        , @NonNull com.google.android.material.textfield.TextInputLayout tilInput
        , @NonNull ToolbarBinding includedHeader
    ) {
        super(component, root, localFieldCount);
        this.btnPrimary = btnPrimary;
        this.btnAdd = btnPrimary;
        this.btnSecondary = btnSecondary;
        this.btnDelete = btnSecondary;
        this.btnTertiary = btnTertiary;
        this.btnUpdate = btnTertiary;
        this.inputText = inputText;
        this.tilInput = tilInput;
        this.tilAmount = tilInput;
        this.includedHeader = includedHeader;
    }

}
