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
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    /**
     * An included layout's binding. Its views are reached through it, not through this class.
     */
    @NonNull
    public final ToolbarBinding includedHeader;
    @NonNull
    public final TextView textTitle;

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
        this.recyclerList = recyclerList;
        this.includedHeader = includedHeader;
        this.textTitle = textTitle;
    }

}
