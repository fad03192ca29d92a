/*
 * Binds an info dialog layout to the views declared by ImageTextBinding: a cancel image, a title,
 * a scroll view with an includes text, and a cancel button. mapBindings fills a 6-slot array, with
 * the root in slot 0 and the five ids of sViewIds in slots 1 to 5, and the constructor passes them
 * on by index. There are no variables, so executeBindings only clears the flag that invalidateAll
 * sets and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class InfoDialogBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public InfoDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }

    private InfoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: button 5 first, then image 1, scroll
        // view 3, includes text 4 and title 2. Keep sViewIds and these indices in step.
        super(bindingComponent, root, 0, (Button) bindings[5], (AppCompatImageView) bindings[1], (ScrollView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();

        sViewIds.put(R.id.imageCancel, 1);
        sViewIds.put(R.id.textTitle, 2);
        sViewIds.put(R.id.scrollView, 3);
        sViewIds.put(R.id.textIncludes, 4);
        sViewIds.put(R.id.btnCancel, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
