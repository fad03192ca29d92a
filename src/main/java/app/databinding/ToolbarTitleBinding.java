/*
 * Binds a toolbar layout whose title comes from a string variable set through setTitle or
 * setVariable. Setting the title stores it, marks dirty bit 1 and schedules a rebind, and
 * executeBindings then copies the stored title into the Toolbar. invalidateAll marks bit 2
 * instead, which also forces the title to be reapplied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class ToolbarTitleBinding extends ToolbarBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayoutCompat rootLayout4;

    // Dirty flag for binding
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the logout image is looked up by id. The array also holds the root at 0 and the
        // toolbar at 1, so its size is 3.
        sViewsWithIds.put(R.id.imgLogout, 2);
    }

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayoutCompat) bindings[2],
                (Toolbar) bindings[1]);

        rootLayout4 = (LinearLayoutCompat) bindings[0];
        rootLayout4.setTag(null);

        toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The title is read after the flags are cleared. Mask 0x3 covers bit 1 from setTitle and
        // bit 2 from invalidateAll, so either one pushes the title, as with flags of 2 right after
        // construction.
        String titleValue = this.title;

        if ((dirtyFlags & 0x3L) != 0L) {
            toolbar.setTitle(titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int field, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTitle(String title) {
        // The field is written before the flag is set, so any pass that sees bit 1 also sees the
        // new title.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the title id is accepted, and any other id returns false. A non-String value for
        // title fails with a ClassCastException at the cast.
        if (com.dorrario.md.BR.title == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }
}
