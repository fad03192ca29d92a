package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Button, Material FAB, guideline, image, four texts and an included login component binding.
 */
public abstract class ActionFooterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final FloatingActionButton fabDial;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imgBackButton;
    /**
     * This is a nested binding, not a View.
     */
    @NonNull
    public final FormBinding2 includedBinding;
    @NonNull
    public final LinearLayout linearLayoutCustomerCare;
    @NonNull
    public final TextView tvCallCustomerService;
    @NonNull
    public final TextView tvChallengeQues;
    @NonNull
    public final TextView tvForgotAnswer;
    @NonNull
    public final TextView tvPhoneNumber;

    /**
     * The four trailing TextViews are same-typed, so their order must match the caller's or the
     * texts land in the wrong views.
     */
    protected ActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , FloatingActionButton fabDial
        , Guideline guideline
        , ImageView imgBackButton
        , FormBinding2 includedBinding
        , LinearLayout linearLayoutCustomerCare
        , TextView tvCallCustomerService
        , TextView tvChallengeQues
        , TextView tvForgotAnswer
        , TextView tvPhoneNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.fabDial = fabDial;
        this.guideline = guideline;
        this.imgBackButton = imgBackButton;
        this.includedBinding = includedBinding;
        this.linearLayoutCustomerCare = linearLayoutCustomerCare;
        this.tvCallCustomerService = tvCallCustomerService;
        this.tvChallengeQues = tvChallengeQues;
        this.tvForgotAnswer = tvForgotAnswer;
        this.tvPhoneNumber = tvPhoneNumber;
    }

}
