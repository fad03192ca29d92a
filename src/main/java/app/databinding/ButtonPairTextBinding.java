/*
 * Binds two strings to a pair of buttons. Each setter records its text, sets a dirty bit and
 * requests a rebind; executeBindings later reads and clears the bits under the instance lock and
 * pushes only the changed text to its button. The constructor maps the three views, clears their
 * tags and calls invalidateAll, so the first pass sets both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ButtonPairTextBinding extends BottomActionButtonsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayoutCompat container;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 4 before any binding pass
     * runs.
     */
    private long dirtyFlags = -1L;

    public ButtonPairTextBinding(DataBindingComponent bindingComponent, View root) {
        // The count 3 sizes the mapped array: the container at index 0 and the two buttons at 1
        // and 2, none of them located by id since the id map is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonPairTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);

        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);

        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the text for the primary button.
     */
    @Override
    public void setPrimaryText(String primary) {
        this.primaryText = primary;
        synchronized (this) {
            // Setting the bit under the lock keeps a concurrent executeBindings from losing it
            // between its read and its reset.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Sets the text for the secondary button.
     */
    @Override
    public void setSecondaryText(String secondary) {
        this.secondaryText = secondary;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Internal: re-applies text values and updates UI accordingly.
     */
    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String secondary = secondaryText;
        String primary = primaryText;
        // Flag 1: secondary text, flag 2: primary text, flag 4: all bindings.
        long mask = 5L & dirty;

        // Mask 6 takes flags 2 and 4. With dirty 2 after only setPrimaryText, 2 & 6 is 2 so the
        // primary text is applied, while 2 & 5 is 0 and the secondary button keeps its text.
        if ((dirty & 6L) != 0L) {
            TextViewBindingAdapter.setText(primaryButton, primary);
        }

        if (mask != 0L) {
            TextViewBindingAdapter.setText(secondaryButton, secondary);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell the variable is not part of this layout.
        if (com.dorrario.md.BR.primaryText == variableId) {
            setPrimaryText((String) variable);
            return true;
        }
        if (com.dorrario.md.BR.secondaryText == variableId) {
            setSecondaryText((String) variable);
            return true;
        }
        return false;
    }
}
