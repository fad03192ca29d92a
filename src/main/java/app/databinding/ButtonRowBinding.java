package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * One row: containerTransponderList, Material button and tvTransponderLabel.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerTransponderList;
    @NonNull
    public final MaterialButton tvEdit;
    @NonNull
    public final TextView tvTransponderLabel;

    /**
     * Each type is distinct, so a wrong order fails to compile.
     */
    protected ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerTransponderList
        , MaterialButton tvEdit
        , TextView tvTransponderLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTransponderList = containerTransponderList;
        this.tvEdit = tvEdit;
        this.tvTransponderLabel = tvTransponderLabel;
    }

}
