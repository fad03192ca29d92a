package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.ui.components.UserCorrespondenceData;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * View holder for a form with two drop-downs, four containers and a submit button, plus a slot for
 * its view model.
 */
public abstract class AbstractDropDownFormBinding extends ViewDataBinding {

    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final MaterialDropDown firstDropDown;

    public final MaterialDropDown secondDropDown;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final LinearLayout fourthLayout;

    public final MaterialButton submitButton;

    /**
     * The constructor never assigns this, so it stays null until something stores a model here.
     */
    protected UserCorrespondenceData mViewModel;

    protected AbstractDropDownFormBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, MaterialDropDown firstDropDown
        , MaterialDropDown secondDropDown, TextView firstLabel, TextView secondLabel, LinearLayout fourthLayout
        , MaterialButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstDropDown = firstDropDown;
        this.secondDropDown = secondDropDown;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.fourthLayout = fourthLayout;
        this.submitButton = submitButton;
    }

    /**
     * Subclasses decide how a new model reaches the views. This class only declares the slot.
     */
    public abstract void setViewModel(UserCorrespondenceData viewModel);

}
