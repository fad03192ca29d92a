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
    public final Button firstButton;
    public final Button btnCancel; // alias of firstButton: the name the layout's binding and callers use
    @NonNull
    public final Button secondButton;
    public final Button btnContinue; // alias of secondButton: the name the layout's binding and callers use
    @NonNull
    public final TextInputEditText numberEdit;
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final ImageView iconImage;
    public final ImageView ivSampleTransponder; // alias of iconImage: the name the layout's binding and callers use
    @NonNull
    public final AppCompatTextView titleText;
    public final AppCompatTextView text016; // alias of titleText: the name the layout's binding and callers use
    @NonNull
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView textInfo; // alias of subtitleText: the name the layout's binding and callers use
    @NonNull
    public final AppCompatTextView detailText;
    public final AppCompatTextView textWhereToFindTheTransponderNumber; // alias of detailText: the name the layout's binding and callers use
    @NonNull
    public final TextInputLayout numberLayout;
    public final TextInputLayout tilTransponderNumber; // alias of numberLayout: the name the layout's binding and callers use
    @NonNull
    public final TextInputLayout nameLayout;
    public final TextInputLayout tilValidationCode; // alias of nameLayout: the name the layout's binding and callers use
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
        , Button firstButton
        , Button secondButton
        , TextInputEditText numberEdit
        , TextInputEditText nameEdit
        , ImageView iconImage
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView detailText
        , TextInputLayout numberLayout
        , TextInputLayout nameLayout
        , ToolbarBinding2 includedLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.btnCancel = firstButton;
        this.secondButton = secondButton;
        this.btnContinue = secondButton;
        this.numberEdit = numberEdit;
        this.nameEdit = nameEdit;
        this.iconImage = iconImage;
        this.ivSampleTransponder = iconImage;
        this.titleText = titleText;
        this.text016 = titleText;
        this.subtitleText = subtitleText;
        this.textInfo = subtitleText;
        this.detailText = detailText;
        this.textWhereToFindTheTransponderNumber = detailText;
        this.numberLayout = numberLayout;
        this.tilTransponderNumber = numberLayout;
        this.nameLayout = nameLayout;
        this.tilValidationCode = nameLayout;
        this.includedLayout = includedLayout;
    }

}
