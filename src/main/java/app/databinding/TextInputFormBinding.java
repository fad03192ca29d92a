package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Form with a btnContinueSearchTolls, two text inputs, two input layouts, a viewTitle and a status text.
 */
public abstract class TextInputFormBinding extends ViewDataBinding {
    @NonNull
    public final Button btnContinueSearchTolls;
    /**
     * This is a plain EditText, unlike inputText, which is a TextInputEditText.
     */
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextInputEditText inputText;
    @NonNull
    public final TextInputLayout tilMailingNumber;
    @NonNull
    public final TextInputLayout tilZipCode;
    @NonNull
    public final LinearLayout viewTitle;
    @NonNull
    public final TextView viewWebsiteFaq;

    /**
     * tilMailingNumber and tilZipCode share a type, so their order decides which field each one
     * wraps.
     */
    protected TextInputFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnContinueSearchTolls
        , EditText inputEdit
        , TextInputEditText inputText
        , TextInputLayout tilMailingNumber
        , TextInputLayout tilZipCode
        , LinearLayout viewTitle
        , TextView viewWebsiteFaq
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinueSearchTolls = btnContinueSearchTolls;
        this.inputEdit = inputEdit;
        this.inputText = inputText;
        this.tilMailingNumber = tilMailingNumber;
        this.tilZipCode = tilZipCode;
        this.viewTitle = viewTitle;
        this.viewWebsiteFaq = viewWebsiteFaq;
    }

}
