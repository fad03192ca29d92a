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
    public final MaterialButton btnDelete; // alias of firstButton: the name the layout's binding and callers use

    public final MaterialButton secondButton;
    public final MaterialButton btnEdit; // alias of secondButton: the name the layout's binding and callers use

    public final MaterialDropDown dropDown;
    public final MaterialDropDown ddPayOrder; // alias of dropDown: the name the layout's binding and callers use

    public final EditText inputFirst;
    public final EditText etBankAccount; // alias of inputFirst: the name the layout's binding and callers use

    public final EditText inputSecond;
    public final EditText etStatus; // alias of inputSecond: the name the layout's binding and callers use

    public final InfoView infoView;

    public final ConstraintLayout rootLayout;

    public final TextView textFirst;
    public final TextView tvBankAccountLabel; // alias of textFirst: the name the layout's binding and callers use

    public final TextView textSecond;
    public final TextView tvStatusLabel; // alias of textSecond: the name the layout's binding and callers use

    public final RelativeLayout relativeLayout;
    public final RelativeLayout tvStatusLayout; // alias of relativeLayout: the name the layout's binding and callers use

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
        this.btnDelete = firstButton;
        this.secondButton = secondButton;
        this.btnEdit = secondButton;
        this.dropDown = dropDown;
        this.ddPayOrder = dropDown;
        this.inputFirst = inputFirst;
        this.etBankAccount = inputFirst;
        this.inputSecond = inputSecond;
        this.etStatus = inputSecond;
        this.infoView = infoView;
        this.rootLayout = rootLayout;
        this.textFirst = textFirst;
        this.tvBankAccountLabel = textFirst;
        this.textSecond = textSecond;
        this.tvStatusLabel = textSecond;
        this.relativeLayout = relativeLayout;
        this.tvStatusLayout = relativeLayout;
    }

}
