/*
 * Gives callers the views of a screen made of an AlertView, a user detail component and two nested
 * bindings for included header and footer layouts. Each field is final and set once in the
 * constructor. The alert view and the detail component can also be reached under a second field
 * name that points to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponent;
import com.dorrario.md.utils.customview.AlertView;

public abstract class UserDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final AlertView alertView;
    public final AlertView alertViewSummaryScreen; // alias of alertView: the name the layout's binding and callers use
    /**
     * A nested binding rather than a view, so its own views are reached through it.
     */
    @NonNull
    public final AbstractConstraintBinding headerBinding;
    @NonNull
    public final ViewUserDetailInfoComponent userDetailInfo;
    public final ViewUserDetailInfoComponent layoutViewUserDetail; // alias of userDetailInfo: the name the layout's binding and callers use
    @NonNull
    public final ToolbarBinding footerBinding;

    protected UserDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AlertView alertView
        , AbstractConstraintBinding headerBinding
        , ViewUserDetailInfoComponent userDetailInfo
        , ToolbarBinding footerBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertView = alertView;
        this.alertViewSummaryScreen = alertView;
        this.headerBinding = headerBinding;
        this.userDetailInfo = userDetailInfo;
        this.layoutViewUserDetail = userDetailInfo;
        this.footerBinding = footerBinding;
    }

}
