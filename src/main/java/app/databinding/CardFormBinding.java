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
    public final EditText etCvv;
    @NonNull
    public final InfoView infoView;
    @NonNull
    public final MaterialDropDown mdCreditCardType;
    @NonNull
    public final RelativeLayout relCvv;
    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final TextView txtHead;
    /**
     * Set only through setViewModel in a subclass. It may be null.
     */
    protected CreditCardData mViewModel;

    /**
     * The two layouts differ in type, as do every other parameter. Order still must match what
     * subclasses pass.
     */
    protected CardFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardForm cardForm
        , EditText etCvv
        , InfoView infoView
        , MaterialDropDown mdCreditCardType
        , RelativeLayout relCvv
        , LinearLayout rootContainer
        , TextView txtHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardForm = cardForm;
        this.etCvv = etCvv;
        this.infoView = infoView;
        this.mdCreditCardType = mdCreditCardType;
        this.relCvv = relCvv;
        this.rootContainer = rootContainer;
        this.txtHead = txtHead;
    }
    /**
     * Accepts null, so callers may clear the model.
     */
    public abstract void setViewModel(@Nullable CreditCardData viewModel);

}
