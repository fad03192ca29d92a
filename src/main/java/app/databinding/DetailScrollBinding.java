package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * View holder for a scrolling detail screen with a submit button. It declares no bound variables,
 * so callers set all text through these fields.
 */
public abstract class DetailScrollBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;
    public final Button btnCancel; // alias of submitButton: the name the layout's binding and callers use
    @NonNull
    public final AppCompatImageView iconImage;
    public final AppCompatImageView imageCancel; // alias of iconImage: the name the layout's binding and callers use
    @NonNull
    public final ScrollView contentScroll;
    public final ScrollView scrollView; // alias of contentScroll: the name the layout's binding and callers use
    @NonNull
    public final AppCompatTextView titleText;
    public final AppCompatTextView textAdditionalDetails; // alias of titleText: the name the layout's binding and callers use
    @NonNull
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView textAdditionalsubDetails; // alias of subtitleText: the name the layout's binding and callers use
    @NonNull
    public final AppCompatTextView amountText;
    public final AppCompatTextView textCostPerCycle; // alias of amountText: the name the layout's binding and callers use
    @NonNull
    public final AppCompatTextView dateText;
    public final AppCompatTextView textCostPerTrip; // alias of dateText: the name the layout's binding and callers use
    @NonNull
    public final AppCompatTextView statusText;
    public final AppCompatTextView textIncludes; // alias of statusText: the name the layout's binding and callers use
    @NonNull
    public final AppCompatTextView referenceText;
    public final AppCompatTextView textTitle; // alias of referenceText: the name the layout's binding and callers use
    /**
     * Views arrive by position. Swapping two of the six AppCompatTextView arguments still compiles
     * but connects the wrong field to each view.
     */
    protected DetailScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button submitButton, AppCompatImageView iconImage, ScrollView contentScroll,
        AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText,
        AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView referenceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.btnCancel = submitButton;
        this.iconImage = iconImage;
        this.imageCancel = iconImage;
        this.contentScroll = contentScroll;
        this.scrollView = contentScroll;
        this.titleText = titleText;
        this.textAdditionalDetails = titleText;
        this.subtitleText = subtitleText;
        this.textAdditionalsubDetails = subtitleText;
        this.amountText = amountText;
        this.textCostPerCycle = amountText;
        this.dateText = dateText;
        this.textCostPerTrip = dateText;
        this.statusText = statusText;
        this.textIncludes = statusText;
        this.referenceText = referenceText;
        this.textTitle = referenceText;
    }
}
