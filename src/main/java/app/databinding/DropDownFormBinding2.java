package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Two drop-downs and four texts across two containers. There are no variables, so nothing needs
 * setting.
 */
public abstract class DropDownFormBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat compatLayout;
    public final LinearLayoutCompat containerDiscountBridgePlans; // alias of compatLayout: the name the layout's binding and callers use
    @NonNull
    public final LinearLayout linearLayout;
    public final LinearLayout containerDiscountPlans; // alias of linearLayout: the name the layout's binding and callers use
    @NonNull
    public final MaterialDropDown firstDropDown;
    public final MaterialDropDown mdAssignToVehicle; // alias of firstDropDown: the name the layout's binding and callers use
    @NonNull
    public final MaterialDropDown secondDropDown;
    public final MaterialDropDown mdTransponderType; // alias of secondDropDown: the name the layout's binding and callers use
    @NonNull
    public final TextView firstText;
    public final TextView tvDiscountLabel; // alias of firstText: the name the layout's binding and callers use
    @NonNull
    public final AppCompatTextView labelText;
    public final AppCompatTextView tvLabelDiscountBridgePlans; // alias of labelText: the name the layout's binding and callers use
    @NonNull
    public final TextView valueText;
    public final TextView tvNoDiscount; // alias of valueText: the name the layout's binding and callers use
    @NonNull
    public final TextView footerText;
    public final TextView tvTransponderLabel; // alias of footerText: the name the layout's binding and callers use

    /**
     * firstText, valueText and footerText share a type. Swapping any of them compiles but shows
     * text in the wrong view.
     */
    protected DropDownFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat compatLayout
        , LinearLayout linearLayout
        , MaterialDropDown firstDropDown
        , MaterialDropDown secondDropDown
        , TextView firstText
        , AppCompatTextView labelText
        , TextView valueText
        , TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compatLayout = compatLayout;
        this.containerDiscountBridgePlans = compatLayout;
        this.linearLayout = linearLayout;
        this.containerDiscountPlans = linearLayout;
        this.firstDropDown = firstDropDown;
        this.mdAssignToVehicle = firstDropDown;
        this.secondDropDown = secondDropDown;
        this.mdTransponderType = secondDropDown;
        this.firstText = firstText;
        this.tvDiscountLabel = firstText;
        this.labelText = labelText;
        this.tvLabelDiscountBridgePlans = labelText;
        this.valueText = valueText;
        this.tvNoDiscount = valueText;
        this.footerText = footerText;
        this.tvTransponderLabel = footerText;
    }

}
