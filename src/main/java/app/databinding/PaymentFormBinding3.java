package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base for a payment form: two buttons, number and name inputs with their layouts, an icon, three
 * texts and an included toolbar binding.
 */
public abstract class PaymentFormBinding3 extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final TextInputEditText numberEdit;
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final ImageView ivSampleTransponder;
    @NonNull
    public final AppCompatTextView text016;
    @NonNull
    public final AppCompatTextView textInfo;
    @NonNull
    public final AppCompatTextView textWhereToFindTheTransponderNumber;
    @NonNull
    public final TextInputLayout tilTransponderNumber;
    @NonNull
    public final TextInputLayout tilValidationCode;
    /**
     * This is a nested binding, not a View.
     */
    @NonNull
    public final ToolbarBinding2 includedLayout;

    /**
     * Views are passed positionally. Same-typed neighbours (the two buttons, two edits, three
     * texts, two layouts) can be swapped without a compile error, so keep the order aligned.
     */
    protected PaymentFormBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnContinue
        , TextInputEditText numberEdit
        , TextInputEditText nameEdit
        , ImageView ivSampleTransponder
        , AppCompatTextView text016
        , AppCompatTextView textInfo
        , AppCompatTextView textWhereToFindTheTransponderNumber
        , TextInputLayout tilTransponderNumber
        , TextInputLayout tilValidationCode
        , ToolbarBinding2 includedLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.numberEdit = numberEdit;
        this.nameEdit = nameEdit;
        this.ivSampleTransponder = ivSampleTransponder;
        this.text016 = text016;
        this.textInfo = textInfo;
        this.textWhereToFindTheTransponderNumber = textWhereToFindTheTransponderNumber;
        this.tilTransponderNumber = tilTransponderNumber;
        this.tilValidationCode = tilValidationCode;
        this.includedLayout = includedLayout;
    }

}
