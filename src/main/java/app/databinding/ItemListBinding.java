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
    public final LinearLayout linearLayoutCitationAlert;

    public final TextView tvDueAmount;

    public final Button btnPreviousStep;

    public final LinearLayout linBottomButtons;

    public final Button btnContinue;

    public final RelativeLayout relativeLayoutCheckBox;

    public final RecyclerView rvTransactionDue;

    public final CheckBox cbSelectUnSelectAllMainLayout;

    public final TextView tvSelectedAmount;

    public final MaterialButton buttonInfo;

    public final TextView tvPlanAlertTitle;

    public final MaterialButton buttonPayNow;

    /**
     * The arguments are positional: two Buttons, then two MaterialButtons, two LinearLayouts and
     * three TextViews. Exchanging two arguments of the same type compiles silently but binds the
     * wrong views.
     */
    protected ItemListBinding(Object bindingComponent, View root, int localFieldCount, Button btnContinue,
            Button btnPreviousStep, MaterialButton buttonInfo, MaterialButton buttonPayNow,
            CheckBox cbSelectUnSelectAllMainLayout, LinearLayout linBottomButtons, LinearLayout linearLayoutCitationAlert,
            RelativeLayout relativeLayoutCheckBox, RecyclerView rvTransactionDue, TextView tvDueAmount,
            TextView tvPlanAlertTitle, TextView tvSelectedAmount) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.btnPreviousStep = btnPreviousStep;
        this.buttonInfo = buttonInfo;
        this.buttonPayNow = buttonPayNow;
        this.cbSelectUnSelectAllMainLayout = cbSelectUnSelectAllMainLayout;
        this.linBottomButtons = linBottomButtons;
        this.linearLayoutCitationAlert = linearLayoutCitationAlert;
        this.relativeLayoutCheckBox = relativeLayoutCheckBox;
        this.rvTransactionDue = rvTransactionDue;
        this.tvDueAmount = tvDueAmount;
        this.tvPlanAlertTitle = tvPlanAlertTitle;
        this.tvSelectedAmount = tvSelectedAmount;
    }
}
