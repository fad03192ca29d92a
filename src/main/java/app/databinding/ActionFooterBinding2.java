package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Footer with one message and one action button inside a LinearLayout. The three references never
 * change after construction.
 */
public abstract class ActionFooterBinding2 extends ViewDataBinding {
    public final MaterialButton actionButton;

    public final TextView messageText;

    public final LinearLayout rootContainer;

    protected ActionFooterBinding2(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootContainer, TextView messageText, MaterialButton actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootContainer = rootContainer;
        this.messageText = messageText;
        this.actionButton = actionButton;
    }
}
