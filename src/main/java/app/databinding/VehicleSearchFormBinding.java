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
    public final LinearLayout layoutContainer;
    public final LinearLayout actionButtons; // alias of layoutContainer: the name the layout's binding and callers use
    /**
     * buttonLeft and buttonRight share a type. Only their parameter positions keep them apart.
     */
    @NonNull
    public final Button buttonLeft;
    public final Button btnContinue; // alias of buttonLeft: the name the layout's binding and callers use
    @NonNull
    public final Button buttonRight;
    public final Button btnPrevious; // alias of buttonRight: the name the layout's binding and callers use
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.constraintlayout.widget.ConstraintLayout detailsContainer; // alias of layoutRoot: the name the layout's binding and callers use
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutOptions;
    public final androidx.appcompat.widget.LinearLayoutCompat idInputLayout; // alias of layoutOptions: the name the layout's binding and callers use
    @NonNull
    public final ImageView imageIcon;
    public final ImageView imgTransponderNumber; // alias of imageIcon: the name the layout's binding and callers use
    public final ImageView ivHelpTransponder; // alias of imageIcon: the name the validation step's code uses
    @NonNull
    public final com.dorrario.md.ui.customView.InfoView infoView;
    @NonNull
    public final com.dorrario.md.utils.customview.MaterialDropDown dropDownField;
    public final com.dorrario.md.utils.customview.MaterialDropDown mdIdentificationType; // alias of dropDownField: the name the layout's binding and callers use
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textHelper;
    public final androidx.appcompat.widget.AppCompatTextView text016; // alias of textHelper: the name the layout's binding and callers use
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilInput;
    public final com.google.android.material.textfield.TextInputLayout tilIdentificationTypeID; // alias of tilInput: the name the layout's binding and callers use
    @NonNull
    public final ScrollView scrollContent;
    public final ScrollView scrollView; // alias of scrollContent: the name the layout's binding and callers use
    @NonNull
    public final TextView textMessage;
    public final TextView title; // alias of textMessage: the name the layout's binding and callers use

    /**
     * Parameter order differs from field order: scrollContent comes before textHelper and tilInput
     * here, but after them in the field list. Callers must follow the parameters, not the fields.
     */
    protected VehicleSearchFormBinding(@NonNull Object component, @NonNull View root, int localFieldCount
        , @NonNull LinearLayout layoutContainer
        , @NonNull Button buttonLeft
        , @NonNull Button buttonRight
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , @NonNull com.google.android.material.textfield.TextInputEditText inputText
        , @NonNull androidx.appcompat.widget.LinearLayoutCompat layoutOptions
        , @NonNull ImageView imageIcon
        , @NonNull com.dorrario.md.ui.customView.InfoView infoView
        , @NonNull com.dorrario.md.utils.customview.MaterialDropDown dropDownField
        , @NonNull ScrollView scrollContent
        , @NonNull androidx.appcompat.widget.AppCompatTextView textHelper
        , @NonNull com.google.android.material.textfield.TextInputLayout tilInput
        , @NonNull TextView textMessage
    ) {
        // Each field takes the argument of the same name, so assignment order here does not
        // matter.
        super(component, root, localFieldCount);
        this.layoutContainer = layoutContainer;
        this.actionButtons = layoutContainer;
        this.buttonLeft = buttonLeft;
        this.btnContinue = buttonLeft;
        this.buttonRight = buttonRight;
        this.btnPrevious = buttonRight;
        this.layoutRoot = layoutRoot;
        this.detailsContainer = layoutRoot;
        this.inputText = inputText;
        this.layoutOptions = layoutOptions;
        this.idInputLayout = layoutOptions;
        this.imageIcon = imageIcon;
        this.imgTransponderNumber = imageIcon;
        this.ivHelpTransponder = imageIcon;
        this.infoView = infoView;
        this.dropDownField = dropDownField;
        this.mdIdentificationType = dropDownField;
        this.scrollContent = scrollContent;
        this.scrollView = scrollContent;
        this.textHelper = textHelper;
        this.text016 = textHelper;
        this.tilInput = tilInput;
        this.tilIdentificationTypeID = tilInput;
        this.textMessage = textMessage;
        this.title = textMessage;
    }

}
