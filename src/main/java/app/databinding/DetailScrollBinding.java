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
    public final Button btnCancel;
    @NonNull
    public final AppCompatImageView imageCancel;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView textAdditionalDetails;
    @NonNull
    public final AppCompatTextView textAdditionalsubDetails;
    @NonNull
    public final AppCompatTextView textCostPerCycle;
    @NonNull
    public final AppCompatTextView textCostPerTrip;
    @NonNull
    public final AppCompatTextView textIncludes;
    @NonNull
    public final AppCompatTextView textTitle;
    /**
     * Views arrive by position. Swapping two of the six AppCompatTextView arguments still compiles
     * but connects the wrong field to each view.
     */
    protected DetailScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, AppCompatImageView imageCancel, ScrollView scrollView,
        AppCompatTextView textAdditionalDetails, AppCompatTextView textAdditionalsubDetails, AppCompatTextView textCostPerCycle,
        AppCompatTextView textCostPerTrip, AppCompatTextView textIncludes, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.imageCancel = imageCancel;
        this.scrollView = scrollView;
        this.textAdditionalDetails = textAdditionalDetails;
        this.textAdditionalsubDetails = textAdditionalsubDetails;
        this.textCostPerCycle = textCostPerCycle;
        this.textCostPerTrip = textCostPerTrip;
        this.textIncludes = textIncludes;
        this.textTitle = textTitle;
    }
}
