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

    public final LinearLayout cardOptionalEmailCorrespondence;

    public final LinearLayout containerOptionalEmailCorrespondence;

    public final LinearLayout containerPreferredDeliveryMethod;

    public final MaterialDropDown mdStatementCycle;

    public final MaterialDropDown mdStatementDelivery;

    public final TextView preferredDeliveryHeader;

    public final TextView preferredDeliveryText;

    public final LinearLayout fourthLayout;

    public final MaterialButton tvEditOptional;

    /**
     * The constructor never assigns this, so it stays null until something stores a model here.
     */
    protected UserCorrespondenceData mViewModel;

    protected AbstractDropDownFormBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout cardOptionalEmailCorrespondence, LinearLayout containerOptionalEmailCorrespondence, LinearLayout containerPreferredDeliveryMethod, MaterialDropDown mdStatementCycle
        , MaterialDropDown mdStatementDelivery, TextView preferredDeliveryHeader, TextView preferredDeliveryText, LinearLayout fourthLayout
        , MaterialButton tvEditOptional) {
        super(bindingComponent, root, localFieldCount);
        this.cardOptionalEmailCorrespondence = cardOptionalEmailCorrespondence;
        this.containerOptionalEmailCorrespondence = containerOptionalEmailCorrespondence;
        this.containerPreferredDeliveryMethod = containerPreferredDeliveryMethod;
        this.mdStatementCycle = mdStatementCycle;
        this.mdStatementDelivery = mdStatementDelivery;
        this.preferredDeliveryHeader = preferredDeliveryHeader;
        this.preferredDeliveryText = preferredDeliveryText;
        this.fourthLayout = fourthLayout;
        this.tvEditOptional = tvEditOptional;
    }

    /**
     * Subclasses decide how a new model reaches the views. This class only declares the slot.
     */
    public abstract void setViewModel(UserCorrespondenceData viewModel);

    /** The layout's root container, as the component names it. */
    public android.view.ViewGroup getRootContainer() { return (android.view.ViewGroup) getRoot(); }
}
