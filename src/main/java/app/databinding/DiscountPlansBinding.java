package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.ui.components.DiscountPlansComponent;

/**
 * Wraps a single discount plans component, with no bound variables.
 */
public abstract class DiscountPlansBinding extends ViewDataBinding {
    @NonNull
    public final DiscountPlansComponent discountPlansComponent;

    protected DiscountPlansBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DiscountPlansComponent discountPlansComponent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountPlansComponent = discountPlansComponent;
    }

}
