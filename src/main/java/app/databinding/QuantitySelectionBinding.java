package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the quantity selector and its background and label. References never change after
 * construction.
 */
public abstract class QuantitySelectionBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final View viewBackground;
    @NonNull
    public final com.dorrario.md.ui.components.QuantitySelectionComponent quantitySelector;
    @NonNull
    public final TextView textQuantity;

    /**
     * The parameter order fixes which view becomes which field. Callers must follow it.
     */
    protected QuantitySelectionBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull View viewBackground
        , @NonNull com.dorrario.md.ui.components.QuantitySelectionComponent quantitySelector
        , @NonNull TextView textQuantity
    ) {
        super(component, root, localFieldCount);
        this.viewBackground = viewBackground;
        this.quantitySelector = quantitySelector;
        this.textQuantity = textQuantity;
    }

}
