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
    public final View dividerBottom; // alias of viewBackground: the name the layout's binding and callers use
    @NonNull
    public final com.dorrario.md.ui.components.QuantitySelectionComponent quantitySelector;
    public final com.dorrario.md.ui.components.QuantitySelectionComponent tvQuantityLabel; // alias of quantitySelector: the name the layout's binding and callers use
    @NonNull
    public final TextView textQuantity;
    public final TextView tvSelectTranspondersLabel; // alias of textQuantity: the name the layout's binding and callers use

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
        this.dividerBottom = viewBackground;
        this.quantitySelector = quantitySelector;
        this.tvQuantityLabel = quantitySelector;
        this.textQuantity = textQuantity;
        this.tvSelectTranspondersLabel = textQuantity;
    }

}
