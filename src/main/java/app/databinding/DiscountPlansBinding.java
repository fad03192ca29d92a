/*
 * Exposes the layout's one DiscountPlansComponent under two final fields set to the same object,
 * so either name reaches the same view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.DiscountPlansComponent;

public abstract class DiscountPlansBinding extends ViewDataBinding {
    @NonNull
    public final DiscountPlansComponent discountPlans;
    public final DiscountPlansComponent discountPlansComponent; // alias of discountPlans: the name the layout's binding and callers use

    /**
     * The component arrives already looked up; the other three arguments pass straight to
     * ViewDataBinding.
     */
    protected DiscountPlansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DiscountPlansComponent discountPlans
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountPlans = discountPlans;
        this.discountPlansComponent = discountPlans;
    }

}
