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
    public final Button button;
    public final Button btnAddOnTheGoTransponder; // alias of button: the name the layout's binding and callers use
    public final LinearLayout contentLayout;
    public final LinearLayout btnLayout; // alias of contentLayout: the name the layout's binding and callers use
    public final CardLinearBinding includedLayout;
    public final CardLinearBinding transponderGrouped; // alias of includedLayout: the name the layout's binding uses
    public final LinearLayoutCompat toolbarLayout;
    public final LinearLayoutCompat containerOtgTransponder; // alias of toolbarLayout: the name the layout's binding and callers use
    public final ScrollView scrollView;
    public final ScrollView scrollview; // alias of scrollView: the name the layout's binding and callers use
    public final TextView titleText;
    public final TextView tvLabelAddedOtgTransponders; // alias of titleText: the name the layout's binding and callers use

    /**
     * includedLayout comes after scrollView and before titleText here, unlike the field order.
     * Subclasses must follow this parameter list.
     */
    protected BottomSheetBinding(Object bindingComponent, View root, int localFieldCount, BottomActionsView bottomActions, Button button, LinearLayout contentLayout, LinearLayoutCompat toolbarLayout, ScrollView scrollView, CardLinearBinding includedLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.bottomActions = bottomActions;
        this.button = button;
        this.btnAddOnTheGoTransponder = button;
        this.contentLayout = contentLayout;
        this.btnLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.containerOtgTransponder = toolbarLayout;
        this.scrollView = scrollView;
        this.scrollview = scrollView;
        this.includedLayout = includedLayout;
        this.transponderGrouped = includedLayout;
        this.titleText = titleText;
        this.tvLabelAddedOtgTransponders = titleText;
    }
}
