/*
 * Holds final references to the views of a payment-details layout, which a subclass hands over
 * once through the constructor. Part of them are exposed a second time through getters named after
 * the layout ids. Fields and getters return the same instances, so code using either name reaches
 * one view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.utils.customview.MaterialDropDown;

public abstract class PaymentDetailsBinding extends ViewDataBinding {
    public final View divider;

    public final TextView titleText;

    public final ConstraintLayout rootLayout;

    public final TextView labelText;

    public final TextInputEditText inputField;

    public final Button primaryButton;

    public final Button secondaryButton;

    public final FloatingActionButton fab;

    public final MaterialDropDown dropDown;

    public final TextView subtitleText;

    public final ImageButton closeButton;

    public final TextInputLayout inputLayout;

    public final TextView amountText;

    public final TextView referenceText;

    public final ImageView iconView;

    public final TextView detailText;

    public final TextView dateText;

    public final TextView valueText;

    public final TextView hintText;

    public final TextView footerText;

    public final TextView statusText;

    /**
     * Parameter order differs from field order, and many neighbouring parameters share the
     * TextView type, so a subclass that swaps two arguments still compiles and silently binds the
     * wrong views.
     */
    protected PaymentDetailsBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton,
            Button primaryButton, Button secondaryButton, TextInputEditText inputField,
            FloatingActionButton fab, ImageView iconView, MaterialDropDown dropDown,
            ConstraintLayout rootLayout, TextInputLayout inputLayout, TextView titleText,
            TextView subtitleText, TextView labelText, TextView valueText, TextView detailText,
            TextView amountText, TextView statusText, TextView dateText, TextView referenceText,
            TextView footerText, TextView hintText, View divider) {
        // localFieldCount goes to ViewDataBinding unchanged, where it sizes the slots the base
        // class keeps for observed fields.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputField = inputField;
        this.fab = fab;
        this.iconView = iconView;
        this.dropDown = dropDown;
        this.rootLayout = rootLayout;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.referenceText = referenceText;
        this.footerText = footerText;
        this.hintText = hintText;
        // divider is typed as plain View, so any view class in the layout can fill it.
        this.divider = divider;
    }

    // Names the screens use for these views (their ids in the layout).
    public ImageButton getAddButton() { return closeButton; }
    /**
     * getBtnSend and getBtnVisitWebsite hand out primaryButton and secondaryButton, so listeners
     * set through a getter and through the field land on the same Button.
     */
    public Button getBtnSend() { return primaryButton; }
    public Button getBtnVisitWebsite() { return secondaryButton; }
    public FloatingActionButton getFabDial() { return fab; }
    public ImageView getIvDelete() { return iconView; }
    public MaterialDropDown getMdCountry() { return dropDown; }
    public ConstraintLayout getRootContainer() { return rootLayout; }
    /**
     * getTvLocationLink returns detailText rather than a field with a matching name, so whatever
     * view the subclass passes as detailText is what this getter returns.
     */
    public TextView getTvLocationLink() { return detailText; }
}
