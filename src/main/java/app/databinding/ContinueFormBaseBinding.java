package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base class holding the view references for a form with continue and previous controls;
 * subclasses pass in the views found in their layout.
 */
public abstract class ContinueFormBaseBinding extends ViewDataBinding {

    public final Button btnPay;
    public final View divider;
    public final TextInputEditText etPaymentMethod;
    public final SummaryItemBinding includedContinueButton;
    public final TextInputLayout tilCreditCard;
    public final ToolbarBinding includedPreviousButton;
    protected ContinueFormBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnPay, View divider, TextInputEditText etPaymentMethod, SummaryItemBinding includedContinueButton, TextInputLayout tilCreditCard, ToolbarBinding includedPreviousButton) {
        // localFieldCount sizes the base class's per-field observer slots, so it must equal the
        // number of fields the subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.btnPay = btnPay;
        this.divider = divider;
        this.etPaymentMethod = etPaymentMethod;
        this.includedContinueButton = includedContinueButton;
        this.tilCreditCard = tilCreditCard;
        this.includedPreviousButton = includedPreviousButton;
    }
}
