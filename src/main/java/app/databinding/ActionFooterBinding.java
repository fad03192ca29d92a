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
    public final Button button;
    public final Button btnSubmit; // alias of button: the name the layout's binding and callers use
    @NonNull
    public final FloatingActionButton fab;
    public final FloatingActionButton fabDial; // alias of fab: the name the layout's binding and callers use
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    public final ImageView imgBackButton; // alias of imageView: the name the layout's binding and callers use
    /**
     * This is a nested binding, not a View.
     */
    @NonNull
    public final FormBinding2 includedBinding;
    @NonNull
    public final LinearLayout layout;
    public final LinearLayout linearLayoutCustomerCare; // alias of layout: the name the layout's binding and callers use
    @NonNull
    public final TextView titleText;
    public final TextView tvCallCustomerService; // alias of titleText: the name the layout's binding and callers use
    @NonNull
    public final TextView subtitleText;
    public final TextView tvChallengeQues; // alias of subtitleText: the name the layout's binding and callers use
    @NonNull
    public final TextView detailText;
    public final TextView tvForgotAnswer; // alias of detailText: the name the layout's binding and callers use
    @NonNull
    public final TextView footerText;
    public final TextView tvPhoneNumber; // alias of footerText: the name the layout's binding and callers use

    /**
     * The four trailing TextViews are same-typed, so their order must match the caller's or the
     * texts land in the wrong views.
     */
    protected ActionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , FloatingActionButton fab
        , Guideline guideline
        , ImageView imageView
        , FormBinding2 includedBinding
        , LinearLayout layout
        , TextView titleText
        , TextView subtitleText
        , TextView detailText
        , TextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.btnSubmit = button;
        this.fab = fab;
        this.fabDial = fab;
        this.guideline = guideline;
        this.imageView = imageView;
        this.imgBackButton = imageView;
        this.includedBinding = includedBinding;
        this.layout = layout;
        this.linearLayoutCustomerCare = layout;
        this.titleText = titleText;
        this.tvCallCustomerService = titleText;
        this.subtitleText = subtitleText;
        this.tvChallengeQues = subtitleText;
        this.detailText = detailText;
        this.tvForgotAnswer = detailText;
        this.footerText = footerText;
        this.tvPhoneNumber = footerText;
    }

}
