package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponent;
import com.dorrario.md.utils.customview.AlertView;

/**
 * Holds an alert view, the user detail component, and header and footer include bindings.
 */
public abstract class UserDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final AlertView alertViewSummaryScreen;
    @NonNull
    public final AbstractConstraintBinding headerBinding;
    @NonNull
    public final ViewUserDetailInfoComponent layoutViewUserDetail;
    @NonNull
    public final ToolbarBinding footerBinding;

    /**
     * Every parameter has a distinct type, so a misordered call fails to compile rather than
     * binding the wrong view.
     */
    protected UserDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AlertView alertViewSummaryScreen
        , AbstractConstraintBinding headerBinding
        , ViewUserDetailInfoComponent layoutViewUserDetail
        , ToolbarBinding footerBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertViewSummaryScreen = alertViewSummaryScreen;
        this.headerBinding = headerBinding;
        this.layoutViewUserDetail = layoutViewUserDetail;
        this.footerBinding = footerBinding;
    }

}
