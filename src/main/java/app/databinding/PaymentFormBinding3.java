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
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextInputEditText numberEdit;
    @NonNull
    public final TextInputEditText nameEdit;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView detailText;
    @NonNull
    public final TextInputLayout numberLayout;
    @NonNull
    public final TextInputLayout nameLayout;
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
        this.secondButton = secondButton;
        this.numberEdit = numberEdit;
        this.nameEdit = nameEdit;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.numberLayout = numberLayout;
        this.nameLayout = nameLayout;
        this.includedLayout = includedLayout;
    }

}
