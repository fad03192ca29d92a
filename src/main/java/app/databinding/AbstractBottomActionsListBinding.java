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

    public final RecyclerView scrollview;

    public final AppCompatTextView tvSelectDiscountPlans;

    protected AbstractBottomActionsListBinding(Object bindingComponent, View root, int localFieldCount
        , BottomActionsView bottomActions, RecyclerView scrollview, AppCompatTextView tvSelectDiscountPlans
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomActions = bottomActions;
        this.scrollview = scrollview;
        this.tvSelectDiscountPlans = tvSelectDiscountPlans;
    }

}
