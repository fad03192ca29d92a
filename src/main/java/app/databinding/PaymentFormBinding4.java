package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.ui.components.UserCorrespondenceData;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base with one bindable value, viewModel. Nothing here assigns it; setViewModel is left to the
 * subclass.
 */
public abstract class PaymentFormBinding4 extends ViewDataBinding {

    // bindable properties
    protected UserCorrespondenceData viewModel;

    // views
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout thirdRow;
    public final MaterialDropDown dropDownOne;
    public final MaterialDropDown dropDownTwo;
    public final MaterialDropDown dropDownThree;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    public final RelativeLayout summaryLayout;
    public final LinearLayout footerLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;

    /**
     * The parameters come in groups of three that share a type: rows, drop-downs and labels.
     * Primary and secondary are both MaterialButton. A swap within any group compiles, so
     * subclasses must keep this exact order.
     */
    protected PaymentFormBinding4(Object bindingComponent, View root, int localFieldCount
            , LinearLayout firstRow,
              LinearLayout secondRow,
              LinearLayout thirdRow,
              MaterialDropDown dropDownOne,
              MaterialDropDown dropDownTwo,
              MaterialDropDown dropDownThree,
              TextView labelOne,
              TextView labelTwo,
              TextView labelThree,
              RelativeLayout summaryLayout,
              LinearLayout footerLayout,
              MaterialButton primaryButton,
              MaterialButton secondaryButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.dropDownOne = dropDownOne;
        this.dropDownTwo = dropDownTwo;
        this.dropDownThree = dropDownThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.summaryLayout = summaryLayout;
        this.footerLayout = footerLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(UserCorrespondenceData data);

}
