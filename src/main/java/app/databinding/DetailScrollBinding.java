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
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ScrollView contentScroll;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView amountText;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView referenceText;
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
        this.iconImage = iconImage;
        this.contentScroll = contentScroll;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.referenceText = referenceText;
    }
}
