package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.ui.components.UserCorrespondenceData;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * View holder for a form with two drop-downs, four containers and a submit button, plus a slot for
 * its view model.
 */
public abstract class AbstractDropDownFormBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;
    public final LinearLayout cardOptionalEmailCorrespondence; // alias of firstLayout: the name the layout's binding and callers use

    public final LinearLayout secondLayout;
    public final LinearLayout containerOptionalEmailCorrespondence; // alias of secondLayout: the name the layout's binding and callers use

    public final LinearLayout thirdLayout;
    public final LinearLayout containerPreferredDeliveryMethod; // alias of thirdLayout: the name the layout's binding and callers use

    public final MaterialDropDown firstDropDown;
    public final MaterialDropDown mdStatementCycle; // alias of firstDropDown: the name the layout's binding and callers use

    public final MaterialDropDown secondDropDown;
    public final MaterialDropDown mdStatementDelivery; // alias of secondDropDown: the name the layout's binding and callers use

    public final TextView firstLabel;
    public final TextView preferredDeliveryHeader; // alias of firstLabel: the name the layout's binding and callers use

    public final TextView secondLabel;
    public final TextView preferredDeliveryText; // alias of secondLabel: the name the layout's binding and callers use

    public final LinearLayout fourthLayout;

    public final MaterialButton submitButton;
    public final MaterialButton tvEditOptional; // alias of submitButton: the name the layout's binding and callers use

    /**
     * The constructor never assigns this, so it stays null until something stores a model here.
     */
    protected UserCorrespondenceData mViewModel;

    protected AbstractDropDownFormBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, MaterialDropDown firstDropDown
        , MaterialDropDown secondDropDown, TextView firstLabel, TextView secondLabel, LinearLayout fourthLayout
        , MaterialButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.cardOptionalEmailCorrespondence = firstLayout;
        this.secondLayout = secondLayout;
        this.containerOptionalEmailCorrespondence = secondLayout;
        this.thirdLayout = thirdLayout;
        this.containerPreferredDeliveryMethod = thirdLayout;
        this.firstDropDown = firstDropDown;
        this.mdStatementCycle = firstDropDown;
        this.secondDropDown = secondDropDown;
        this.mdStatementDelivery = secondDropDown;
        this.firstLabel = firstLabel;
        this.preferredDeliveryHeader = firstLabel;
        this.secondLabel = secondLabel;
        this.preferredDeliveryText = secondLabel;
        this.fourthLayout = fourthLayout;
        this.submitButton = submitButton;
        this.tvEditOptional = submitButton;
    }

    /**
     * Subclasses decide how a new model reaches the views. This class only declares the slot.
     */
    public abstract void setViewModel(UserCorrespondenceData viewModel);

    /** The layout's root container, as the component names it. */
    public android.view.ViewGroup getRootContainer() { return (android.view.ViewGroup) getRoot(); }
}
