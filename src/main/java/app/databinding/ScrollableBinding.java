package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Scrollable screen with an image, a title, a subtitle and a btnCancel.
 */
public abstract class ScrollableBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final AppCompatImageView imageCancel;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView textIncludes;
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * textIncludes and textTitle share a type. Swapping them compiles but shows each text in the
     * other's view.
     */
    protected ScrollableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , AppCompatImageView imageCancel
        , ScrollView scrollView
        , AppCompatTextView textIncludes
        , AppCompatTextView textTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.imageCancel = imageCancel;
        this.scrollView = scrollView;
        this.textIncludes = textIncludes;
        this.textTitle = textTitle;
    }

}
