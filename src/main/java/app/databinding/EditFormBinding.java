package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.BankAccountData;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * Exposes the seven text inputs of the form, each with its own TextInputLayout, plus a drop-down,
 * a rootContainer and a title.
 */
public abstract class EditFormBinding extends ViewDataBinding {

    /**
     * Null until setPresenter is called.
     */
    protected BankAccountData mPresenter;

    public final TextInputEditText edtAccountNumber;

    public final TextInputEditText edtAccountNumberSaved;

    public final TextInputEditText edtBankName;

    public final TextInputEditText edtNickname;

    public final TextInputEditText edtPayeeName;

    public final TextInputEditText edtRoutingNumber;

    public final TextInputEditText edtRoutingNumberSaved;

    public final MaterialDropDown mdAccountType;

    public final LinearLayout rootContainer;

    public final TextInputLayout tilAccountNumber;

    public final TextInputLayout tilAccountNumberSaved;

    public final TextInputLayout tilBankName;

    public final TextInputLayout tilNickname;

    public final TextInputLayout tilPayeeName;

    public final TextInputLayout tilRoutingNumber;

    public final TextInputLayout tilRoutingNumberSaved;

    public final TextView tvBankDetails;

    /**
     * Each argument is stored as-is. Subclasses pass views in this parameter order, so reordering
     * fields here means updating every caller.
     */
    protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText edtAccountNumber
        , TextInputEditText edtAccountNumberSaved
        , TextInputEditText edtBankName
        , TextInputEditText edtNickname
        , TextInputEditText edtPayeeName
        , TextInputEditText edtRoutingNumber
        , TextInputEditText edtRoutingNumberSaved
        , MaterialDropDown mdAccountType
        , LinearLayout rootContainer
        , TextInputLayout tilAccountNumber
        , TextInputLayout tilAccountNumberSaved
        , TextInputLayout tilBankName
        , TextInputLayout tilNickname
        , TextInputLayout tilPayeeName
        , TextInputLayout tilRoutingNumber
        , TextInputLayout tilRoutingNumberSaved
        , TextView tvBankDetails
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAccountNumber = edtAccountNumber;
        this.edtAccountNumberSaved = edtAccountNumberSaved;
        this.edtBankName = edtBankName;
        this.edtNickname = edtNickname;
        this.edtPayeeName = edtPayeeName;
        this.edtRoutingNumber = edtRoutingNumber;
        this.edtRoutingNumberSaved = edtRoutingNumberSaved;
        this.mdAccountType = mdAccountType;
        this.rootContainer = rootContainer;
        this.tilAccountNumber = tilAccountNumber;
        this.tilAccountNumberSaved = tilAccountNumberSaved;
        this.tilBankName = tilBankName;
        this.tilNickname = tilNickname;
        this.tilPayeeName = tilPayeeName;
        this.tilRoutingNumber = tilRoutingNumber;
        this.tilRoutingNumberSaved = tilRoutingNumberSaved;
        this.tvBankDetails = tvBankDetails;
    }

    /**
     * Each subclass implements this and supplies the object the form binds against.
     */
    public abstract void setPresenter(BankAccountData Presenter);
}
