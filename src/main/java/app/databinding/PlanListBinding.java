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

    // views
    public final Button primaryButton;
    public final LinearLayout buttonBar;
    public final Button secondaryButton;
    public final FrameLayout frameOne;
    public final TextView titleText;
    public final Button tertiaryButton;
    public final LinearLayout secondBar;
    public final MaterialDropDown dropDownOne;
    public final MaterialDropDown dropDownTwo;
    public final MaterialDropDown dropDownThree;
    public final MaterialDropDown dropDownFour;
    public final MaterialDropDown dropDownFive;
    public final FrameLayout frameTwo;

    public final RelativeLayout contentLayout;
    public final RecyclerView itemList;
    public final ToolbarBinding toolbarInclude;
    public final TextView labelOne;
    public final TextView labelTwo;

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
        this.buttonBar = buttonBar;
        this.secondaryButton = secondaryButton;
        this.frameOne = frameOne;
        this.titleText = titleText;
        this.tertiaryButton = tertiaryButton;
        this.secondBar = secondBar;
        this.dropDownOne = dropDownOne;
        this.dropDownTwo = dropDownTwo;
        this.dropDownThree = dropDownThree;
        this.dropDownFour = dropDownFour;
        this.dropDownFive = dropDownFive;
        this.frameTwo = frameTwo;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.toolbarInclude = toolbarInclude;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }

    //bindable properties of this binder
    public abstract void setEnabledFlag(Boolean flag);
}
