package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a drop-down above a list, with an included toolbar binding for the header.
 */
public abstract class DropDownListBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final com.dorrario.md.utils.customview.MaterialDropDown materialDropDownMonth;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSolriTra;
    /**
     * An included layout's binding. Its views are reached through it, not through this class.
     */
    @NonNull
    public final ToolbarBinding includedHeader;
    @NonNull
    public final TextView tvNoHistory;

    /**
     * Assignment is positional. Callers must match this parameter order.
     */
    protected DropDownListBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull com.dorrario.md.utils.customview.MaterialDropDown materialDropDownMonth
        , @NonNull androidx.recyclerview.widget.RecyclerView rvSolriTra
        , @NonNull ToolbarBinding includedHeader
        , @NonNull TextView tvNoHistory
    ) {
        super(component, root, localFieldCount);
        this.materialDropDownMonth = materialDropDownMonth;
        this.rvSolriTra = rvSolriTra;
        this.includedHeader = includedHeader;
        this.tvNoHistory = tvNoHistory;
    }

}
