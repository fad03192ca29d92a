package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dorrario.md.ui.customView.InfoView;

/**
 * Read-only view holder for a transaction detail layout. Every field is final and set once by the
 * constructor.
 */
public abstract class AbstractTransactionDetailBinding extends ViewDataBinding {

    public final Barrier classBarrier;

    public final TextView discountPlans;

    public final Guideline endPaddingGuideline;

    public final Guideline fiftyPercentGuideline;

    public final TextView labelLostStolen;

    public final LinearLayout llDiscounts;

    public final InfoView infoView;

    public final SwitchMaterial lostStolenSwitch;

    public final com.dorrario.md.utils.customview.MaterialDropDown mdAssignedTo;

    public final Guideline startPaddingGuideline;

    public final Barrier statusBarrier;

    /**
     * footerInclude is a nested binding rather than a view. A subclass using it must register it
     * with setContainedBinding and run executeBindingsOn for it, as PayTollsBinding does with its
     * toolbar.
     */
    public final ToolbarBinding footerInclude;

    public final TextView transponderActions;

    public final TextView transponderDetails;

    public final Barrier transponderNumberBarrier;

    public final TextView tvClassLabel;

    public final TextView tvClassValue;

    public final TextView tvNoDiscount;

    public final TextView tvNumLabel;

    public final TextView tvNumValue;

    public final TextView tvStatusLabel;

    public final TextView tvStatusValue;

    public final TextView tvTypeLabel;

    public final TextView tvTypeValue;

    public final Barrier typeBarrier;

    /**
     * Arguments are assigned purely by position. Many neighbouring parameters share a type
     * (TextView, Barrier, Guideline), so a swapped label/value pair still compiles but binds the
     * wrong view. localFieldCount goes straight to ViewDataBinding and sets how many observed
     * fields a subclass may register.
     */
    protected AbstractTransactionDetailBinding(Object bindingComponent, View root, int localFieldCount
        , Barrier classBarrier, TextView discountPlans, Guideline endPaddingGuideline, Guideline fiftyPercentGuideline, TextView labelLostStolen
        , LinearLayout llDiscounts, InfoView infoView, SwitchMaterial lostStolenSwitch, com.dorrario.md.utils.customview.MaterialDropDown mdAssignedTo
        , Guideline startPaddingGuideline, Barrier statusBarrier, ToolbarBinding footerInclude, TextView transponderActions
        , TextView transponderDetails, Barrier transponderNumberBarrier, TextView tvClassLabel, TextView tvClassValue, TextView tvNoDiscount
        , TextView tvNumLabel, TextView tvNumValue, TextView tvStatusLabel, TextView tvStatusValue, TextView tvTypeLabel
        , TextView tvTypeValue, Barrier typeBarrier) {
        super(bindingComponent, root, localFieldCount);
        this.classBarrier = classBarrier;
        this.discountPlans = discountPlans;
        this.endPaddingGuideline = endPaddingGuideline;
        this.fiftyPercentGuideline = fiftyPercentGuideline;
        this.labelLostStolen = labelLostStolen;
        this.llDiscounts = llDiscounts;
        this.infoView = infoView;
        this.lostStolenSwitch = lostStolenSwitch;
        this.mdAssignedTo = mdAssignedTo;
        this.startPaddingGuideline = startPaddingGuideline;
        this.statusBarrier = statusBarrier;
        this.footerInclude = footerInclude;
        this.transponderActions = transponderActions;
        this.transponderDetails = transponderDetails;
        this.transponderNumberBarrier = transponderNumberBarrier;
        this.tvClassLabel = tvClassLabel;
        this.tvClassValue = tvClassValue;
        this.tvNoDiscount = tvNoDiscount;
        this.tvNumLabel = tvNumLabel;
        this.tvNumValue = tvNumValue;
        this.tvStatusLabel = tvStatusLabel;
        this.tvStatusValue = tvStatusValue;
        this.tvTypeLabel = tvTypeLabel;
        this.tvTypeValue = tvTypeValue;
        this.typeBarrier = typeBarrier;
    }

}
