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
    public final Button buttonLeft;
    public final Button btnCancelOrPrevious; // alias of buttonLeft: the name the layout's binding and callers use
    @NonNull
    public final Button buttonRight;
    public final Button btnContinue; // alias of buttonRight: the name the layout's binding and callers use
    @NonNull
    public final LinearLayout layoutContainer;

    /**
     * buttonLeft and buttonRight share a type. Only their positions here keep them apart.
     */
    protected ActionButtonsBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull Button buttonLeft
        , @NonNull Button buttonRight
        , @NonNull LinearLayout layoutContainer
    ) {
        super(component, root, localFieldCount);
        this.buttonLeft = buttonLeft;
        this.btnCancelOrPrevious = buttonLeft;
        this.buttonRight = buttonRight;
        this.btnContinue = buttonRight;
        this.layoutContainer = layoutContainer;
    }

}
