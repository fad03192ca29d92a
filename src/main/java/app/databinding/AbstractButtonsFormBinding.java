package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View holder for a form with cancel, confirm and help buttons, an agreement check box and one
 * text input. Fields are set once by the constructor.
 */
public abstract class AbstractButtonsFormBinding extends ViewDataBinding {

    public final LinearLayout actionButtons;

    public final Button btnContinue;

    public final Button btnPinReset;

    public final Button btnPrevious;

    public final CheckBox cbIsRetypePinVisible;

    public final LinearLayout detailsContainer;

    public final TextInputEditText etAccountPin;

    public final TextView firstTimeVideo;

    public final TextView sectionTitle;

    public final TextInputLayout tilAccountPin;

    public final TextView tvNeedHelp;

    /**
     * Three Buttons and then three TextViews split by other types. Within each run, order decides
     * which view each field gets.
     */
    protected AbstractButtonsFormBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout actionButtons, Button btnContinue, Button btnPinReset, Button btnPrevious
        , CheckBox cbIsRetypePinVisible, LinearLayout detailsContainer, TextInputEditText etAccountPin, TextView firstTimeVideo
        , TextView sectionTitle, TextInputLayout tilAccountPin, TextView tvNeedHelp) {
        super(bindingComponent, root, localFieldCount);
        this.actionButtons = actionButtons;
        this.btnContinue = btnContinue;
        this.btnPinReset = btnPinReset;
        this.btnPrevious = btnPrevious;
        this.cbIsRetypePinVisible = cbIsRetypePinVisible;
        this.detailsContainer = detailsContainer;
        this.etAccountPin = etAccountPin;
        this.firstTimeVideo = firstTimeVideo;
        this.sectionTitle = sectionTitle;
        this.tilAccountPin = tilAccountPin;
        this.tvNeedHelp = tvNeedHelp;
    }

}
