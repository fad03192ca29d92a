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
    public final View dividerBottom;
    @NonNull
    public final com.dorrario.md.ui.components.QuantitySelectionComponent tvQuantityLabel;
    @NonNull
    public final TextView tvSelectTranspondersLabel;

    /**
     * The parameter order fixes which view becomes which field. Callers must follow it.
     */
    protected QuantitySelectionBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull View dividerBottom
        , @NonNull com.dorrario.md.ui.components.QuantitySelectionComponent tvQuantityLabel
        , @NonNull TextView tvSelectTranspondersLabel
    ) {
        super(component, root, localFieldCount);
        this.dividerBottom = dividerBottom;
        this.tvQuantityLabel = tvQuantityLabel;
        this.tvSelectTranspondersLabel = tvSelectTranspondersLabel;
    }

}
