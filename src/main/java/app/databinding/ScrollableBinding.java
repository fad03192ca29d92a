package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Scrollable screen with an image, a title, a subtitle and a button.
 */
public abstract class ScrollableBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    public final Button btnCancel; // alias of button: the name the layout's binding and callers use
    @NonNull
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageCancel; // alias of imageView: the name the layout's binding and callers use
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView titleText;
    public final AppCompatTextView textIncludes; // alias of titleText: the name the layout's binding and callers use
    @NonNull
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView textTitle; // alias of subtitleText: the name the layout's binding and callers use

    /**
     * titleText and subtitleText share a type. Swapping them compiles but shows each text in the
     * other's view.
     */
    protected ScrollableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , AppCompatImageView imageView
        , ScrollView scrollView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.btnCancel = button;
        this.imageView = imageView;
        this.imageCancel = imageView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.textIncludes = titleText;
        this.subtitleText = subtitleText;
        this.textTitle = subtitleText;
    }

}
