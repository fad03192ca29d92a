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
 * Base with one bindable value, mViewModel. Nothing here assigns it; setViewModel is left to the
 * subclass.
 */
public abstract class PaymentFormBinding4 extends ViewDataBinding {

    // bindable properties
    protected UserCorrespondenceData mViewModel;

    // views
    public final LinearLayout firstRow;
    public final LinearLayout cardOptionalEmailCorrespondence; // alias of firstRow: the name the layout's binding and callers use
    public final LinearLayout secondRow;
    public final LinearLayout containerOptionalEmailCorrespondence; // alias of secondRow: the name the layout's binding and callers use
    public final LinearLayout thirdRow;
    public final LinearLayout containerPreferredDeliveryMethod; // alias of thirdRow: the name the layout's binding and callers use
    public final MaterialDropDown dropDownOne;
    public final MaterialDropDown mdLanguage; // alias of dropDownOne: the name the layout's binding and callers use
    public final MaterialDropDown dropDownTwo;
    public final MaterialDropDown mdStatementCycle; // alias of dropDownTwo: the name the layout's binding and callers use
    public final MaterialDropDown dropDownThree;
    public final MaterialDropDown mdStatementDelivery; // alias of dropDownThree: the name the layout's binding and callers use
    public final TextView labelOne;
    public final TextView preferenceHeader; // alias of labelOne: the name the layout's binding and callers use
    public final TextView labelTwo;
    public final TextView preferredDeliveryHeader; // alias of labelTwo: the name the layout's binding and callers use
    public final TextView labelThree;
    public final TextView preferredDeliveryText; // alias of labelThree: the name the layout's binding and callers use

    public final RelativeLayout summaryLayout;
    public final RelativeLayout relCorrospondence; // alias of summaryLayout: the name the layout's binding and callers use
    public final LinearLayout footerLayout;
    public final MaterialButton primaryButton;
    public final MaterialButton tvEdit; // alias of primaryButton: the name the layout's binding and callers use
    public final MaterialButton secondaryButton;
    public final MaterialButton tvEditOptional; // alias of secondaryButton: the name the layout's binding and callers use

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
        this.cardOptionalEmailCorrespondence = firstRow;
        this.secondRow = secondRow;
        this.containerOptionalEmailCorrespondence = secondRow;
        this.thirdRow = thirdRow;
        this.containerPreferredDeliveryMethod = thirdRow;
        this.dropDownOne = dropDownOne;
        this.mdLanguage = dropDownOne;
        this.dropDownTwo = dropDownTwo;
        this.mdStatementCycle = dropDownTwo;
        this.dropDownThree = dropDownThree;
        this.mdStatementDelivery = dropDownThree;
        this.labelOne = labelOne;
        this.preferenceHeader = labelOne;
        this.labelTwo = labelTwo;
        this.preferredDeliveryHeader = labelTwo;
        this.labelThree = labelThree;
        this.preferredDeliveryText = labelThree;
        this.summaryLayout = summaryLayout;
        this.relCorrospondence = summaryLayout;
        this.footerLayout = footerLayout;
        this.primaryButton = primaryButton;
        this.tvEdit = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tvEditOptional = secondaryButton;
    }

    public abstract void setViewModel(UserCorrespondenceData data);

}
