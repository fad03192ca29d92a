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

    public final MaterialButton btnDelete;

    public final MaterialButton btnEdit;

    public final MaterialDropDown ddPayOrder;

    public final EditText etBankAccount;

    public final EditText etStatus;

    public final InfoView infoView;

    public final ConstraintLayout rootLayout;

    public final TextView tvBankAccountLabel;

    public final TextView tvStatusLabel;

    public final RelativeLayout tvStatusLayout;

    /**
     * Several parameters share a type (two MaterialButtons, two EditTexts, two TextViews).
     * Swapping either pair compiles but binds the wrong view.
     */
    protected AbstractInputFormBinding(Object bindingComponent, View root, int localFieldCount
        , MaterialButton btnDelete, MaterialButton btnEdit, MaterialDropDown ddPayOrder
        , EditText etBankAccount, EditText etStatus, InfoView infoView, ConstraintLayout rootLayout
        , TextView tvBankAccountLabel, TextView tvStatusLabel, RelativeLayout tvStatusLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.btnEdit = btnEdit;
        this.ddPayOrder = ddPayOrder;
        this.etBankAccount = etBankAccount;
        this.etStatus = etStatus;
        this.infoView = infoView;
        this.rootLayout = rootLayout;
        this.tvBankAccountLabel = tvBankAccountLabel;
        this.tvStatusLabel = tvStatusLabel;
        this.tvStatusLayout = tvStatusLayout;
    }

}
