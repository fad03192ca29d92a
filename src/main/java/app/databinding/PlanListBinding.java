package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Base for a layout with one bindable value, enabledFlag. The view fields are assigned once, in
 * the constructor.
 */
public abstract class PlanListBinding extends ViewDataBinding {
    // bindable properties
    protected Boolean enabledFlag;
    /** The flag under the name the generated binding of activity_transactions reads and writes. */
    protected Boolean mEnabledFlag;

    // views
    public final Button primaryButton;
    public final Button btnExportAsPdf; // alias of primaryButton: the name the layout's binding and callers use
    public final LinearLayout buttonBar;
    public final LinearLayout btnLoadmoreLayout; // alias of buttonBar: the name the layout's binding and callers use
    public final Button secondaryButton;
    public final Button exportAs; // alias of secondaryButton: the name the layout's binding and callers use
    public final FrameLayout frameOne;
    public final FrameLayout exportAsPdfButtonFrameLayout; // alias of frameOne: the name the layout's binding and callers use
    public final TextView titleText;
    public final TextView exportAsPdfText; // alias of titleText: the name the layout's binding and callers use
    public final Button tertiaryButton;
    public final Button loadmoreButton; // alias of tertiaryButton: the name the layout's binding and callers use
    public final LinearLayout secondBar;
    public final LinearLayout mainlayoutTransactions; // alias of secondBar: the name the layout's binding and callers use
    public final MaterialDropDown dropDownOne;
    public final MaterialDropDown mdContentFilter; // alias of dropDownOne: the name the layout's binding and callers use
    public final MaterialDropDown dropDownTwo;
    public final MaterialDropDown mdEndDate; // alias of dropDownTwo: the name the layout's binding and callers use
    public final MaterialDropDown dropDownThree;
    public final MaterialDropDown mdLicPlateNum; // alias of dropDownThree: the name the layout's binding and callers use
    public final MaterialDropDown dropDownFour;
    public final MaterialDropDown mdStartDate; // alias of dropDownFour: the name the layout's binding and callers use
    public final MaterialDropDown dropDownFive;
    public final MaterialDropDown mdTransponderNum; // alias of dropDownFive: the name the layout's binding and callers use
    public final FrameLayout frameTwo;
    public final FrameLayout nestedScrollView; // alias of frameTwo: the name the layout's binding and callers use

    public final RelativeLayout contentLayout;
    public final RecyclerView itemList;
    public final RecyclerView rvTransaction; // alias of itemList: the name the layout's binding and callers use
    public final ToolbarBinding toolbarInclude;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView tvNoTransactions; // alias of labelTwo: the name the layout's binding and callers use

    /**
     * Three Buttons, five MaterialDropDowns, three TextViews, two LinearLayouts and two
     * FrameLayouts are passed by position. A swap within one type compiles, so subclasses must
     * follow this parameter order exactly.
     */
    protected PlanListBinding(Object bindingComponent, View root, int localFieldCount,
                              Button primaryButton,
                              LinearLayout buttonBar,
                              Button secondaryButton,
                              FrameLayout frameOne,
                              TextView titleText,
                              Button tertiaryButton,
                              LinearLayout secondBar,
                              MaterialDropDown dropDownOne,
                              MaterialDropDown dropDownTwo,
                              MaterialDropDown dropDownThree,
                              MaterialDropDown dropDownFour,
                              MaterialDropDown dropDownFive,
                              FrameLayout frameTwo,
                              RelativeLayout contentLayout,
                              RecyclerView itemList,
                              ToolbarBinding toolbarInclude,
                              TextView labelOne,
                              TextView labelTwo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.btnExportAsPdf = primaryButton;
        this.buttonBar = buttonBar;
        this.btnLoadmoreLayout = buttonBar;
        this.secondaryButton = secondaryButton;
        this.exportAs = secondaryButton;
        this.frameOne = frameOne;
        this.exportAsPdfButtonFrameLayout = frameOne;
        this.titleText = titleText;
        this.exportAsPdfText = titleText;
        this.tertiaryButton = tertiaryButton;
        this.loadmoreButton = tertiaryButton;
        this.secondBar = secondBar;
        this.mainlayoutTransactions = secondBar;
        this.dropDownOne = dropDownOne;
        this.mdContentFilter = dropDownOne;
        this.dropDownTwo = dropDownTwo;
        this.mdEndDate = dropDownTwo;
        this.dropDownThree = dropDownThree;
        this.mdLicPlateNum = dropDownThree;
        this.dropDownFour = dropDownFour;
        this.mdStartDate = dropDownFour;
        this.dropDownFive = dropDownFive;
        this.mdTransponderNum = dropDownFive;
        this.frameTwo = frameTwo;
        this.nestedScrollView = frameTwo;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.rvTransaction = itemList;
        this.toolbarInclude = toolbarInclude;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.tvNoTransactions = labelTwo;
    }

    //bindable properties of this binder
    public abstract void setEnabledFlag(Boolean flag);
}
