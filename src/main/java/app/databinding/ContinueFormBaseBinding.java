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

    public final Button btnContinue;
    public final Button btnPay; // alias of btnContinue: the name the layout's binding and callers use
    public final View viewDivider;
    public final View divider; // alias of viewDivider: the name the layout's binding and callers use
    public final TextInputEditText etAddressLine;
    public final TextInputEditText etPaymentMethod; // alias of etAddressLine: the name the layout's binding and callers use
    public final SummaryItemBinding includedContinueButton;
    public final TextInputLayout tilAddressLayout;
    public final TextInputLayout tilCreditCard; // alias of tilAddressLayout: the name the layout's binding and callers use
    public final ToolbarBinding includedPreviousButton;
    protected ContinueFormBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnContinue, View viewDivider, TextInputEditText etAddressLine, SummaryItemBinding includedContinueButton, TextInputLayout tilAddressLayout, ToolbarBinding includedPreviousButton) {
        // localFieldCount sizes the base class's per-field observer slots, so it must equal the
        // number of fields the subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.btnPay = btnContinue;
        this.viewDivider = viewDivider;
        this.divider = viewDivider;
        this.etAddressLine = etAddressLine;
        this.etPaymentMethod = etAddressLine;
        this.includedContinueButton = includedContinueButton;
        this.tilAddressLayout = tilAddressLayout;
        this.tilCreditCard = tilAddressLayout;
        this.includedPreviousButton = includedPreviousButton;
    }
}
