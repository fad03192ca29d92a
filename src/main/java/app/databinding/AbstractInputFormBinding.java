package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * View holder for an input form with two buttons, a drop-down, two edit fields, an info view and
 * text labels.
 */
public abstract class AbstractInputFormBinding extends ViewDataBinding {

    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final MaterialDropDown dropDown;

    public final EditText inputFirst;

    public final EditText inputSecond;

    public final InfoView infoView;

    public final ConstraintLayout rootLayout;

    public final TextView textFirst;

    public final TextView textSecond;

    public final RelativeLayout relativeLayout;

    /**
     * Several parameters share a type (two MaterialButtons, two EditTexts, two TextViews).
     * Swapping either pair compiles but binds the wrong view.
     */
    protected AbstractInputFormBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton firstButton, MaterialButton secondButton, MaterialDropDown dropDown
        , EditText inputFirst, EditText inputSecond, InfoView infoView, ConstraintLayout rootLayout
        , TextView textFirst, TextView textSecond, RelativeLayout relativeLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.dropDown = dropDown;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.infoView = infoView;
        this.rootLayout = rootLayout;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.relativeLayout = relativeLayout;
    }

}
