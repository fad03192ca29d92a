package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the alert screen's views. All references are final and assigned once during
 * construction.
 */
public abstract class AlertDetailBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final com.dorrario.md.utils.customview.AlertPbpView alertView;
    public final com.dorrario.md.utils.customview.AlertPbpView alertViewSummaryScreen; // alias of alertView: the name the layout's binding and callers use
    @NonNull
    public final TextView textHeader;
    public final TextView buttonViewMore; // alias of textHeader: the name the layout's binding and callers use
    @NonNull
    public final com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponent userDetailInfo;
    public final com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponent layoutViewUserDetail; // alias of userDetailInfo: the name the layout's binding and callers use
    @NonNull
    public final TextView textLabelOne;
    public final TextView noTransactionsMessage; // alias of textLabelOne: the name the layout's binding and callers use
    /**
     * Binding of an included toolbar layout. Its views live inside that binding rather than here.
     */
    @NonNull
    public final ToolbarBinding includedHeader;
    @NonNull
    public final TextView textLabelTwo;
    public final TextView transactionsErrorMessage; // alias of textLabelTwo: the name the layout's binding and callers use
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final androidx.recyclerview.widget.RecyclerView transactionsRecylcerView; // alias of recyclerList: the name the layout's binding and callers use
    @NonNull
    public final TextView textFooter;
    public final TextView userDetailsNoDataFoundMessage; // alias of textFooter: the name the layout's binding and callers use

    /**
     * Subclasses must pass views in exactly this parameter order. Several arguments share the
     * TextView type, so a swap would compile without error.
     */
    protected AlertDetailBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull com.dorrario.md.utils.customview.AlertPbpView alertView
        , @NonNull TextView textHeader
        , @NonNull com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponent userDetailInfo
        , @NonNull TextView textLabelOne
        , @NonNull ToolbarBinding includedHeader
        , @NonNull TextView textLabelTwo
        , @NonNull androidx.recyclerview.widget.RecyclerView recyclerList
        , @NonNull TextView textFooter
    ) {
        super(component, root, localFieldCount);
        this.alertView = alertView;
        this.alertViewSummaryScreen = alertView;
        this.textHeader = textHeader;
        this.buttonViewMore = textHeader;
        this.userDetailInfo = userDetailInfo;
        this.layoutViewUserDetail = userDetailInfo;
        this.textLabelOne = textLabelOne;
        this.noTransactionsMessage = textLabelOne;
        this.includedHeader = includedHeader;
        this.textLabelTwo = textLabelTwo;
        this.transactionsErrorMessage = textLabelTwo;
        this.recyclerList = recyclerList;
        this.transactionsRecylcerView = recyclerList;
        this.textFooter = textFooter;
        this.userDetailsNoDataFoundMessage = textFooter;
    }

}
