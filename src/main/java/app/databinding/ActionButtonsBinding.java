package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a pair of buttons in a container. References never change after construction.
 */
public abstract class ActionButtonsBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final Button btnCancelOrPrevious;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final LinearLayout layoutContainer;

    /**
     * btnCancelOrPrevious and btnContinue share a type. Only their positions here keep them apart.
     */
    protected ActionButtonsBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull Button btnCancelOrPrevious
        , @NonNull Button btnContinue
        , @NonNull LinearLayout layoutContainer
    ) {
        super(component, root, localFieldCount);
        this.btnCancelOrPrevious = btnCancelOrPrevious;
        this.btnContinue = btnContinue;
        this.layoutContainer = layoutContainer;
    }

}
