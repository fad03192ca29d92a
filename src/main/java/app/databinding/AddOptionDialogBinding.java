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

    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvEmail;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvPhone;

    protected AddOptionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView tvAddress, AppCompatTextView tvEmail
            , AppCompatTextView tvName, AppCompatTextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvAddress = tvAddress;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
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
