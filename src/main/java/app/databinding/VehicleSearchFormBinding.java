package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the vehicle search form. It holds references only, each set once.
 */
public abstract class VehicleSearchFormBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final LinearLayout actionButtons;
    /**
     * btnContinue and btnPrevious share a type. Only their parameter positions keep them apart.
     */
    @NonNull
    public final Button btnContinue;
    @NonNull
    public final Button btnPrevious;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout detailsContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat idInputLayout;
    @NonNull
    public final ImageView imgTransponderNumber;
    @NonNull
    public final com.dorrario.md.ui.customView.InfoView infoView;
    @NonNull
    public final com.dorrario.md.utils.customview.MaterialDropDown mdIdentificationType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView text016;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilIdentificationTypeID;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView title;

    /**
     * Parameter order differs from field order: scrollView comes before text016 and tilIdentificationTypeID
     * here, but after them in the field list. Callers must follow the parameters, not the fields.
     */
    protected VehicleSearchFormBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull LinearLayout actionButtons
        , @NonNull Button btnContinue
        , @NonNull Button btnPrevious
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout detailsContainer
        , @NonNull com.google.android.material.textfield.TextInputEditText inputText
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat idInputLayout
        , @NonNull ImageView imgTransponderNumber
        , @NonNull com.dorrario.md.ui.customView.InfoView infoView
        , @NonNull com.dorrario.md.utils.customview.MaterialDropDown mdIdentificationType
        , @NonNull ScrollView scrollView
        , @NonNull androidx.appcompat.widget.AppCompatTextView text016
        , @NonNull com.google.android.material.textfield.TextInputLayout tilIdentificationTypeID
        , @NonNull TextView title
    ) {
        // Each field takes the argument of the same name, so assignment order here does not
        // matter.
        super(component, root, localFieldCount);
        this.actionButtons = actionButtons;
        this.btnContinue = btnContinue;
        this.btnPrevious = btnPrevious;
        this.detailsContainer = detailsContainer;
        this.inputText = inputText;
        this.idInputLayout = idInputLayout;
        this.imgTransponderNumber = imgTransponderNumber;
        this.infoView = infoView;
        this.mdIdentificationType = mdIdentificationType;
        this.scrollView = scrollView;
        this.text016 = text016;
        this.tilIdentificationTypeID = tilIdentificationTypeID;
        this.title = title;
    }

}
