package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of a list layout with two button rows. The references are fixed at construction.
 */
public abstract class ItemListBinding extends ViewDataBinding {
    public final LinearLayout bottomContainer;

    public final TextView titleText;

    public final Button secondButton;

    public final LinearLayout topContainer;

    public final Button firstButton;

    public final RelativeLayout contentLayout;

    public final RecyclerView itemList;

    public final CheckBox checkBox;

    public final TextView footerText;

    public final MaterialButton saveButton;

    public final TextView subtitleText;

    public final MaterialButton cancelButton;

    /**
     * The arguments are positional: two Buttons, then two MaterialButtons, two LinearLayouts and
     * three TextViews. Exchanging two arguments of the same type compiles silently but binds the
     * wrong views.
     */
    protected ItemListBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton,
            Button secondButton, MaterialButton saveButton, MaterialButton cancelButton,
            CheckBox checkBox, LinearLayout topContainer, LinearLayout bottomContainer,
            RelativeLayout contentLayout, RecyclerView itemList, TextView titleText,
            TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.checkBox = checkBox;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
