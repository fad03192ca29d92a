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
    /**
     * buttonLeft and buttonRight share a type. Only their parameter positions keep them apart.
     */
    @NonNull
    public final Button buttonLeft;
    @NonNull
    public final Button buttonRight;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputText;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutOptions;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final com.dorrario.md.ui.customView.InfoView infoView;
    @NonNull
    public final com.dorrario.md.utils.customview.MaterialDropDown dropDownField;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textHelper;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilInput;
    @NonNull
    public final ScrollView scrollContent;
    @NonNull
    public final TextView textMessage;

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
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.layoutRoot = layoutRoot;
        this.inputText = inputText;
        this.layoutOptions = layoutOptions;
        this.imageIcon = imageIcon;
        this.infoView = infoView;
        this.dropDownField = dropDownField;
        this.scrollContent = scrollContent;
        this.textHelper = textHelper;
        this.tilInput = tilInput;
        this.textMessage = textMessage;
    }

}
