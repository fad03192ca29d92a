package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.braintreepayments.cardform.view.CardForm;
import com.dorrario.md.ui.components.CreditCardData;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Card entry form. Its only bindable input is the CreditCardData view model.
 */
public abstract class CardFormBinding extends ViewDataBinding {
    @NonNull
    public final CardForm cardForm;
    @NonNull
    public final EditText amountEdit;
    public final EditText etCvv; // alias of amountEdit: the name the layout's binding and callers use
    @NonNull
    public final InfoView infoView;
    @NonNull
    public final MaterialDropDown dropDown;
    public final MaterialDropDown mdCreditCardType; // alias of dropDown: the name the layout's binding and callers use
    @NonNull
    public final RelativeLayout formLayout;
    public final RelativeLayout relCvv; // alias of formLayout: the name the layout's binding and callers use
    @NonNull
    public final LinearLayout contentLayout;
    public final LinearLayout rootContainer; // alias of contentLayout: the name the layout's binding and callers use
    @NonNull
    public final TextView hintText;
    public final TextView txtHead; // alias of hintText: the name the layout's binding and callers use
    /**
     * Set only through setViewModel in a subclass. It may be null.
     */
    protected CreditCardData mViewModel;
    protected CreditCardData viewModel; // the name the billing card form binding assigns

    /**
     * The two layouts differ in type, as do every other parameter. Order still must match what
     * subclasses pass.
     */
    protected CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardForm cardForm
        , EditText amountEdit
        , InfoView infoView
        , MaterialDropDown dropDown
        , RelativeLayout formLayout
        , LinearLayout contentLayout
        , TextView hintText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardForm = cardForm;
        this.amountEdit = amountEdit;
        this.etCvv = amountEdit;
        this.infoView = infoView;
        this.dropDown = dropDown;
        this.mdCreditCardType = dropDown;
        this.formLayout = formLayout;
        this.relCvv = formLayout;
        this.contentLayout = contentLayout;
        this.rootContainer = contentLayout;
        this.hintText = hintText;
        this.txtHead = hintText;
    }
    /**
     * Accepts null, so callers may clear the model.
     */
    public abstract void setViewModel(@Nullable CreditCardData viewModel);

}
