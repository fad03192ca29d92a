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
    public final LinearLayoutCompat containerDiscountBridgePlans;
    @NonNull
    public final LinearLayout containerDiscountPlans;
    @NonNull
    public final MaterialDropDown mdAssignToVehicle;
    @NonNull
    public final MaterialDropDown mdTransponderType;
    @NonNull
    public final TextView tvDiscountLabel;
    @NonNull
    public final AppCompatTextView tvLabelDiscountBridgePlans;
    @NonNull
    public final TextView tvNoDiscount;
    @NonNull
    public final TextView tvTransponderLabel;

    /**
     * tvDiscountLabel, tvNoDiscount and tvTransponderLabel share a type. Swapping any of them compiles but shows
     * text in the wrong view.
     */
    protected DropDownFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayoutCompat containerDiscountBridgePlans
        , LinearLayout containerDiscountPlans
        , MaterialDropDown mdAssignToVehicle
        , MaterialDropDown mdTransponderType
        , TextView tvDiscountLabel
        , AppCompatTextView tvLabelDiscountBridgePlans
        , TextView tvNoDiscount
        , TextView tvTransponderLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerDiscountBridgePlans = containerDiscountBridgePlans;
        this.containerDiscountPlans = containerDiscountPlans;
        this.mdAssignToVehicle = mdAssignToVehicle;
        this.mdTransponderType = mdTransponderType;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvLabelDiscountBridgePlans = tvLabelDiscountBridgePlans;
        this.tvNoDiscount = tvNoDiscount;
        this.tvTransponderLabel = tvTransponderLabel;
    }

}
