/*
 * Declares the views of a user-detail editing layout for a concrete binding to fill: a bottom
 * actions view, a plain and a pay-by-plate user-detail component, a scroll view and an included
 * toolbar's binding. Apart from bottomActions and the toolbar binding, each is stored under two
 * field names that refer to the same instance.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponent;
import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponentPayByPlate;
import com.dorrario.md.utils.customview.BottomActionsView;

public abstract class BottomActionsBinding3 extends ViewDataBinding {

    public final BottomActionsView bottomActions;
    public final UserDetailComponent userDetails;
    public final UserDetailComponent componentUserDetails; // alias of userDetails: the name the layout's binding and callers use
    public final UserDetailComponentPayByPlate userDetailsPayByPlate;
    public final UserDetailComponentPayByPlate componentUserDetailsPayByPlate; // alias of userDetailsPayByPlate: the name the layout's binding and callers use
    public final ScrollView scrollView;
    public final ScrollView layoutUserDetailEdit; // alias of scrollView: the name the layout's binding and callers use
    /**
     * A nested binding of an included layout rather than a view; the constructor's buttonsLayout
     * argument is stored here.
     */
    public final ToolbarBinding buttonsBinding;

    /**
     * Arguments are positional, so a subclass must pass them in exactly this order.
     */
    protected BottomActionsBinding3(Object bindingComponent, View root, int localFieldCount
            , BottomActionsView bottomActions
            , UserDetailComponent userDetails, UserDetailComponentPayByPlate userDetailsPayByPlate
            , ScrollView scrollView, ToolbarBinding buttonsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomActions = bottomActions;
        this.userDetails = userDetails;
        this.componentUserDetails = userDetails;
        this.userDetailsPayByPlate = userDetailsPayByPlate;
        this.componentUserDetailsPayByPlate = userDetailsPayByPlate;
        this.scrollView = scrollView;
        this.layoutUserDetailEdit = scrollView;
        this.buttonsBinding = buttonsLayout;
    }
}
