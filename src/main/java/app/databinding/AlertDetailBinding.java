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
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponent userDetailInfo;
    @NonNull
    public final TextView textLabelOne;
    /**
     * Binding of an included toolbar layout. Its views live inside that binding rather than here.
     */
    @NonNull
    public final ToolbarBinding includedHeader;
    @NonNull
    public final TextView textLabelTwo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final TextView textFooter;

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
        this.textHeader = textHeader;
        this.userDetailInfo = userDetailInfo;
        this.textLabelOne = textLabelOne;
        this.includedHeader = includedHeader;
        this.textLabelTwo = textLabelTwo;
        this.recyclerList = recyclerList;
        this.textFooter = textFooter;
    }

}
