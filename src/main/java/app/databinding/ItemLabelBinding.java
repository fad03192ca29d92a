/*
 * Abstract base binding that holds a label text view, a value text view and an icon image view,
 * with transponderImage as a second reference to the same icon. The constructor stores the views
 * after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLabelBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView labelView;
    @NonNull
    public final AppCompatTextView valueView;
    @NonNull
    public final AppCompatImageView iconView;
    public final AppCompatImageView transponderImage; // alias of iconView: the name the layout's binding and callers use
    /**
     * Both strings start as null, and nothing in this class assigns them.
     */
    protected String mLabelString;
    protected String mValueString;
    protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView labelView, AppCompatTextView valueView, AppCompatImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.transponderImage = iconView;
    }
}
