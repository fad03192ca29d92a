package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Six texts laid out against one guideline.
 */
public abstract class GuidelineLabelsBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;

    /**
     * text1 to text6 are same-typed and positional. A reorder compiles but moves the texts.
     */
    protected GuidelineLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView text4
        , TextView text5
        , TextView text6
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

}
