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
    public final LinearLayout transponderContainer; // alias of container: the name the sign-up confirm step uses
    public final LinearLayout containerTransponderList; // alias of container: the name the layout's binding and callers use
    @NonNull
    public final MaterialButton actionButton;
    public final MaterialButton tvEdit; // alias of actionButton: the name the layout's binding and callers use
    @NonNull
    public final TextView label;
    public final TextView tvTransponderLabel; // alias of label: the name the layout's binding and callers use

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
        this.transponderContainer = container;
        this.containerTransponderList = container;
        this.actionButton = actionButton;
        this.tvEdit = actionButton;
        this.label = label;
        this.tvTransponderLabel = label;
    }

}
