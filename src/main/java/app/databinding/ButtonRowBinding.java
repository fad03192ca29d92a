package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * One row: container, Material button and label.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextView label;

    /**
     * Each type is distinct, so a wrong order fails to compile.
     */
    protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , MaterialButton actionButton
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.actionButton = actionButton;
        this.label = label;
    }

}
