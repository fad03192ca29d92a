/*
 * Abstract base binding that holds final references to a dialog layout's cancel button, cancel
 * image, container, scroll view and title, which concrete bindings fill through its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class CancelDialogBaseBinding extends ViewDataBinding {

    public final Button btnCancel;
    public final AppCompatImageView imageCancel;
    public final LinearLayoutCompat containerLayout;
    public final ScrollView scrollView;
    public final AppCompatTextView textTitle;
    /**
     * localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored as given, so
     * the subclass decides which mapped slot becomes which field.
     */
    protected CancelDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, Button btnCancel, AppCompatImageView imageCancel, LinearLayoutCompat containerLayout, ScrollView scrollView, AppCompatTextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.imageCancel = imageCancel;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.textTitle = textTitle;
    }
}
