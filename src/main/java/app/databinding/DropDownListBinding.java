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
    public final com.dorrario.md.utils.customview.MaterialDropDown dropDownField;
    public final com.dorrario.md.utils.customview.MaterialDropDown materialDropDownMonth; // alias of dropDownField: the name the layout's binding and callers use
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final androidx.recyclerview.widget.RecyclerView rvSolriTra; // alias of recyclerList: the name the layout's binding and callers use
    /**
     * An included layout's binding. Its views are reached through it, not through this class.
     */
    @NonNull
    public final ToolbarBinding includedHeader;
    @NonNull
    public final TextView textTitle;
    public final TextView tvNoHistory; // alias of textTitle: the name the layout's binding and callers use

    /**
     * Assignment is positional. Callers must match this parameter order.
     */
    protected DropDownListBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull com.dorrario.md.utils.customview.MaterialDropDown dropDownField
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerList
        , @NonNull ToolbarBinding includedHeader
        , @NonNull TextView textTitle
    ) {
        super(component, root, localFieldCount);
        this.dropDownField = dropDownField;
        this.materialDropDownMonth = dropDownField;
        this.recyclerList = recyclerList;
        this.rvSolriTra = recyclerList;
        this.includedHeader = includedHeader;
        this.textTitle = textTitle;
        this.tvNoHistory = textTitle;
    }

}
