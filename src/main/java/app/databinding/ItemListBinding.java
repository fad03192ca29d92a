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
    public final LinearLayout linearLayoutCitationAlert; // alias of bottomContainer: the name the layout's binding and callers use

    public final TextView titleText;
    public final TextView tvDueAmount; // alias of titleText: the name the layout's binding and callers use

    public final Button secondButton;
    public final Button btnPreviousStep; // alias of secondButton: the name the layout's binding and callers use

    public final LinearLayout topContainer;
    public final LinearLayout linBottomButtons; // alias of topContainer: the name the layout's binding and callers use

    public final Button firstButton;
    public final Button btnContinue; // alias of firstButton: the name the layout's binding and callers use

    public final RelativeLayout contentLayout;
    public final RelativeLayout relativeLayoutCheckBox; // alias of contentLayout: the name the layout's binding and callers use

    public final RecyclerView itemList;
    public final RecyclerView rvTransactionDue; // alias of itemList: the name the layout's binding and callers use

    public final CheckBox checkBox;
    public final CheckBox cbSelectUnSelectAllMainLayout; // alias of checkBox: the name the layout's binding and callers use

    public final TextView footerText;
    public final TextView tvSelectedAmount; // alias of footerText: the name the layout's binding and callers use

    public final MaterialButton saveButton;
    public final MaterialButton buttonInfo; // alias of saveButton: the name the layout's binding and callers use

    public final TextView subtitleText;
    public final TextView tvPlanAlertTitle; // alias of subtitleText: the name the layout's binding and callers use

    public final MaterialButton cancelButton;
    public final MaterialButton buttonPayNow; // alias of cancelButton: the name the layout's binding and callers use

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
        this.btnContinue = firstButton;
        this.secondButton = secondButton;
        this.btnPreviousStep = secondButton;
        this.saveButton = saveButton;
        this.buttonInfo = saveButton;
        this.cancelButton = cancelButton;
        this.buttonPayNow = cancelButton;
        this.checkBox = checkBox;
        this.cbSelectUnSelectAllMainLayout = checkBox;
        this.topContainer = topContainer;
        this.linBottomButtons = topContainer;
        this.bottomContainer = bottomContainer;
        this.linearLayoutCitationAlert = bottomContainer;
        this.contentLayout = contentLayout;
        this.relativeLayoutCheckBox = contentLayout;
        this.itemList = itemList;
        this.rvTransactionDue = itemList;
        this.titleText = titleText;
        this.tvDueAmount = titleText;
        this.subtitleText = subtitleText;
        this.tvPlanAlertTitle = subtitleText;
        this.footerText = footerText;
        this.tvSelectedAmount = footerText;
    }
}
