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
    public final LinearLayout contentLayout;
    public final CardLinearBinding includedLayout;
    public final LinearLayoutCompat toolbarLayout;
    public final ScrollView scrollView;
    public final TextView titleText;

    /**
     * includedLayout comes after scrollView and before titleText here, unlike the field order.
     * Subclasses must follow this parameter list.
     */
    protected BottomSheetBinding(Object bindingComponent, View root, int localFieldCount, BottomActionsView bottomActions, Button button, LinearLayout contentLayout, LinearLayoutCompat toolbarLayout, ScrollView scrollView, CardLinearBinding includedLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.bottomActions = bottomActions;
        this.button = button;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.scrollView = scrollView;
        this.includedLayout = includedLayout;
        this.titleText = titleText;
    }
}
