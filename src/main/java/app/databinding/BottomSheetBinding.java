package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.utils.customview.BottomActionsView;

/**
 * Holds the bottom sheet's views; includedLayout is a nested CardLinearBinding, not a view.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {

    public final BottomActionsView bottomActions;
    public final Button btnAddOnTheGoTransponder;
    public final LinearLayout btnLayout;
    public final CardLinearBinding includedLayout;
    public final LinearLayoutCompat containerOtgTransponder;
    public final ScrollView scrollview;
    public final TextView tvLabelAddedOtgTransponders;

    /**
     * includedLayout comes after scrollview and before tvLabelAddedOtgTransponders here, unlike the field order.
     * Subclasses must follow this parameter list.
     */
    protected BottomSheetBinding(Object bindingComponent, View root, int localFieldCount, BottomActionsView bottomActions, Button btnAddOnTheGoTransponder, LinearLayout btnLayout, LinearLayoutCompat containerOtgTransponder, ScrollView scrollview, CardLinearBinding includedLayout, TextView tvLabelAddedOtgTransponders) {
        super(bindingComponent, root, localFieldCount);

        this.bottomActions = bottomActions;
        this.btnAddOnTheGoTransponder = btnAddOnTheGoTransponder;
        this.btnLayout = btnLayout;
        this.containerOtgTransponder = containerOtgTransponder;
        this.scrollview = scrollview;
        this.includedLayout = includedLayout;
        this.tvLabelAddedOtgTransponders = tvLabelAddedOtgTransponders;
    }
}
