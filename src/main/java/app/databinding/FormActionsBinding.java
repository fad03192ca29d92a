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
    public final Button btnAdd;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilAmount;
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
        , @NonNull Button btnAdd
        , @NonNull Button btnDelete
        , @NonNull Button btnUpdate
        , @NonNull com.google.android.material.textfield.TextInputEditText inputText
        , @NonNull com.google.android.material.textfield.TextInputLayout tilAmount
        , @NonNull ToolbarBinding includedHeader
    ) {
        super(component, root, localFieldCount);
        this.btnAdd = btnAdd;
        this.btnDelete = btnDelete;
        this.btnUpdate = btnUpdate;
        this.inputText = inputText;
        this.tilAmount = tilAmount;
        this.includedHeader = includedHeader;
    }

}
