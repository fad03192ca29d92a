/*
 * Holds final references to a panel's ConstraintLayout and its confirm Button, which a subclass
 * passes to the constructor once, after the layout is inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding2 extends ViewDataBinding {
    public final ConstraintLayout buttonLayout;

    public final Button confirmButton;
    public final Button btnAddNew; // alias of confirmButton: the name the layout's binding and callers use

    protected ButtonPanelBinding2(Object bindingComponent, View root, int localFieldCount,
            Button confirmButton, ConstraintLayout buttonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        // Both names point at one Button instance, so a click listener set through either name
        // replaces one set through the other.
        this.btnAddNew = confirmButton;
        this.buttonLayout = buttonLayout;
    }
}
