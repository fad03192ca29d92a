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
    public final View viewDivider;
    public final TextInputEditText etAddressLine;
    public final SummaryItemBinding includedContinueButton;
    public final TextInputLayout tilAddressLayout;
    public final ToolbarBinding includedPreviousButton;
    protected ContinueFormBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnContinue, View viewDivider, TextInputEditText etAddressLine, SummaryItemBinding includedContinueButton, TextInputLayout tilAddressLayout, ToolbarBinding includedPreviousButton) {
        // localFieldCount sizes the base class's per-field observer slots, so it must equal the
        // number of fields the subclass observes.
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.viewDivider = viewDivider;
        this.etAddressLine = etAddressLine;
        this.includedContinueButton = includedContinueButton;
        this.tilAddressLayout = tilAddressLayout;
        this.includedPreviousButton = includedPreviousButton;
    }
}
