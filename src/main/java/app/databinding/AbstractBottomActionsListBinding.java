package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * View holder for a list screen: bottom actions, the recycler and an empty-state text. All are
 * final and set only by the constructor.
 */
public abstract class AbstractBottomActionsListBinding extends ViewDataBinding {

    public final BottomActionsView bottomActions;

    public final RecyclerView itemList;
    public final RecyclerView scrollview; // alias of itemList: the name the layout's binding and callers use

    public final AppCompatTextView emptyText;
    public final AppCompatTextView tvSelectDiscountPlans; // alias of emptyText: the name the layout's binding and callers use

    protected AbstractBottomActionsListBinding(Object bindingComponent, View root, int localFieldCount
        , BottomActionsView bottomActions, RecyclerView itemList, AppCompatTextView emptyText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomActions = bottomActions;
        this.itemList = itemList;
        this.scrollview = itemList;
        this.emptyText = emptyText;
        this.tvSelectDiscountPlans = emptyText;
    }

}
