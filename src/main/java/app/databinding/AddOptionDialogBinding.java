package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

/**
 * Abstract base for the add option dialog with four labels. It is created through the static
 * inflate methods.
 */
abstract public class AddOptionDialogBinding extends ViewDataBinding {

    public final AppCompatTextView labelOne;
    public final AppCompatTextView tvAddress; // alias of labelOne: the name the layout's binding and callers use
    public final AppCompatTextView labelTwo;
    public final AppCompatTextView tvEmail; // alias of labelTwo: the name the layout's binding and callers use
    public final AppCompatTextView labelThree;
    public final AppCompatTextView tvName; // alias of labelThree: the name the layout's binding and callers use
    public final AppCompatTextView labelFour;
    public final AppCompatTextView tvPhone; // alias of labelFour: the name the layout's binding and callers use

    protected AddOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView labelOne, AppCompatTextView labelTwo
            , AppCompatTextView labelThree, AppCompatTextView labelFour) {
        super(_bindingComponent, _root, _localFieldCount);

        this.labelOne = labelOne;
        this.tvAddress = labelOne;
        this.labelTwo = labelTwo;
        this.tvEmail = labelTwo;
        this.labelThree = labelThree;
        this.tvName = labelThree;
        this.labelFour = labelFour;
        this.tvPhone = labelFour;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil.
     */
    public static AddOptionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes the component explicitly. The three-argument inflate calls it with the
     * default.
     */
    @Deprecated
    public static AddOptionDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only while fragment_add_option_dialog maps to a subclass of this type.
        // Any other layout throws ClassCastException.
        return (AddOptionDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_option_dialog, root, attachToRoot, bindingComponent);
    }
}
