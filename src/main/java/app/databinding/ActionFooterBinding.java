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
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView imageView;
    /**
     * This is a nested binding, not a View.
     */
    @NonNull
    public final FormBinding2 includedBinding;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView footerText;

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
        this.fab = fab;
        this.guideline = guideline;
        this.imageView = imageView;
        this.includedBinding = includedBinding;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

}
