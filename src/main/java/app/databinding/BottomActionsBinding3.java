package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponent;
import com.dorrario.md.ui.components.userdetailcomponents.UserDetailComponentPayByPlate;
import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Base that holds a bottom actions view, both user detail variants, a scroll view and a nested
 * ToolbarBinding.
 */
public abstract class BottomActionsBinding3 extends ViewDataBinding {

    public final BottomActionsView bottomActions;
    public final UserDetailComponent componentUserDetails;
    public final UserDetailComponentPayByPlate componentUserDetailsPayByPlate;
    public final ScrollView layoutUserDetailEdit;
    public final ToolbarBinding buttonsBinding;

    /**
     * buttonsLayout is a nested binding, not a view. It is stored as buttonsBinding.
     */
    protected BottomActionsBinding3(Object bindingComponent, View root, int localFieldCount
            , BottomActionsView bottomActions
            , UserDetailComponent componentUserDetails, UserDetailComponentPayByPlate componentUserDetailsPayByPlate
            , ScrollView layoutUserDetailEdit, ToolbarBinding buttonsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.bottomActions = bottomActions;
        this.componentUserDetails = componentUserDetails;
        this.componentUserDetailsPayByPlate = componentUserDetailsPayByPlate;
        this.layoutUserDetailEdit = layoutUserDetailEdit;
        this.buttonsBinding = buttonsLayout;
    }
}
