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
    public final LinearLayout cardOptionalEmailCorrespondence;
    public final LinearLayout containerOptionalEmailCorrespondence;
    public final LinearLayout containerPreferredDeliveryMethod;
    public final MaterialDropDown mdLanguage;
    public final MaterialDropDown mdStatementCycle;
    public final MaterialDropDown mdStatementDelivery;
    public final TextView preferenceHeader;
    public final TextView preferredDeliveryHeader;
    public final TextView preferredDeliveryText;

    public final RelativeLayout relCorrospondence;
    public final LinearLayout footerLayout;
    public final MaterialButton tvEdit;
    public final MaterialButton tvEditOptional;

    /**
     * The parameters come in groups of three that share a type: rows, drop-downs and labels.
     * Primary and secondary are both MaterialButton. A swap within any group compiles, so
     * subclasses must keep this exact order.
     */
    protected PaymentFormBinding4(Object bindingComponent, View root, int localFieldCount
            , LinearLayout cardOptionalEmailCorrespondence,
              LinearLayout containerOptionalEmailCorrespondence,
              LinearLayout containerPreferredDeliveryMethod,
              MaterialDropDown mdLanguage,
              MaterialDropDown mdStatementCycle,
              MaterialDropDown mdStatementDelivery,
              TextView preferenceHeader,
              TextView preferredDeliveryHeader,
              TextView preferredDeliveryText,
              RelativeLayout relCorrospondence,
              LinearLayout footerLayout,
              MaterialButton tvEdit,
              MaterialButton tvEditOptional
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardOptionalEmailCorrespondence = cardOptionalEmailCorrespondence;
        this.containerOptionalEmailCorrespondence = containerOptionalEmailCorrespondence;
        this.containerPreferredDeliveryMethod = containerPreferredDeliveryMethod;
        this.mdLanguage = mdLanguage;
        this.mdStatementCycle = mdStatementCycle;
        this.mdStatementDelivery = mdStatementDelivery;
        this.preferenceHeader = preferenceHeader;
        this.preferredDeliveryHeader = preferredDeliveryHeader;
        this.preferredDeliveryText = preferredDeliveryText;
        this.relCorrospondence = relCorrospondence;
        this.footerLayout = footerLayout;
        this.tvEdit = tvEdit;
        this.tvEditOptional = tvEditOptional;
    }

    public abstract void setViewModel(UserCorrespondenceData data);

}
