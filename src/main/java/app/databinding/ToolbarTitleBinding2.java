/*
 * Binds a toolbar whose title TextView follows the title variable. setTitle, or setVariable with
 * the title id, stores the value, marks bit 0x2 and requests a rebind, while invalidateAll marks
 * 0x8. executeBindings takes and clears the flags under the lock, then writes the title into
 * headerText when either bit is set. Both views are found through layout tags, so no id table is
 * needed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolbarTitleBinding2 extends ToolbarBinding4 {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Null because both views come from their layout tags: slot 0 is the Toolbar root and slot
        // 1 the title TextView.
        VIEW_IDS = null;
    }


    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarTitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private ToolbarTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Toolbar) bindings[0], (TextView) bindings[1]);
        // Clears the marker tags mapBindings used to find both views, now that the fields hold
        // them.
        toolbar.setTag(null);
        headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void setTitle(@Nullable String title) {
        // The value is stored before the flag is set, so the pass that follows reads the new
        // title.
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 13 is the binding id of the title property
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step means a setTitle call made after this point
            // sets a fresh flag and gets a pass of its own.
            mDirtyFlags = 0;
        }
        String title = mTitle;
        // 0xa is 0x2 | 0x8. For example, after setTitle("Help") the flags are 0x2, and 0x2 & 0xa
        // is 0x2, so the text is set; with flags of 0 the view is left alone.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.headerText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.dorrario.md.BR.title == variableId) {
            // A value that is neither a String nor null makes this cast throw ClassCastException;
            // unknown ids fall through and return false.
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
