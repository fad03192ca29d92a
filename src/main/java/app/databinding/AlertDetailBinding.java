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
    public final com.dorrario.md.utils.customview.AlertPbpView alertViewSummaryScreen;
    @NonNull
    public final TextView buttonViewMore;
    @NonNull
    public final com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponent layoutViewUserDetail;
    @NonNull
    public final TextView noTransactionsMessage;
    /**
     * Binding of an included toolbar layout. Its views live inside that binding rather than here.
     */
    @NonNull
    public final ToolbarBinding includedHeader;
    @NonNull
    public final TextView transactionsErrorMessage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionsRecylcerView;
    @NonNull
    public final TextView userDetailsNoDataFoundMessage;

    /**
     * Subclasses must pass views in exactly this parameter order. Several arguments share the
     * TextView type, so a swap would compile without error.
     */
    protected AlertDetailBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull com.dorrario.md.utils.customview.AlertPbpView alertViewSummaryScreen
        , @NonNull TextView buttonViewMore
        , @NonNull com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponent layoutViewUserDetail
        , @NonNull TextView noTransactionsMessage
        , @NonNull ToolbarBinding includedHeader
        , @NonNull TextView transactionsErrorMessage
        , @NonNull androidx.recyclerview.widget.RecyclerView transactionsRecylcerView
        , @NonNull TextView userDetailsNoDataFoundMessage
    ) {
        super(component, root, localFieldCount);
        this.alertViewSummaryScreen = alertViewSummaryScreen;
        this.buttonViewMore = buttonViewMore;
        this.layoutViewUserDetail = layoutViewUserDetail;
        this.noTransactionsMessage = noTransactionsMessage;
        this.includedHeader = includedHeader;
        this.transactionsErrorMessage = transactionsErrorMessage;
        this.transactionsRecylcerView = transactionsRecylcerView;
        this.userDetailsNoDataFoundMessage = userDetailsNoDataFoundMessage;
    }

}
