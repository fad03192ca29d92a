/*
 * Wraps a nine-view item row whose only bound behaviour is a single bindEditText call on its edit
 * text. The constructor maps the views, clears the tags on the two tag-located views, and
 * invalidateAll sets flag 1. executeBindings reads and resets the flags under the lock and makes
 * the call only while that flag is set, so it repeats only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

import app.validation.ViewBindingAdapters;

public class ItemSelectionBinding extends EditProfileBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 2 to 8 are found by id; 0 and 1 have no entry here and are located through their
     * layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layoutHeader, 2);
        sViewsWithIds.put(R.id.guidelineItem, 3);
        sViewsWithIds.put(R.id.guidelineAmount, 4);
        sViewsWithIds.put(R.id.cbSelect, 5);
        sViewsWithIds.put(R.id.tvItem, 6);
        sViewsWithIds.put(R.id.containerTotal, 7);
        sViewsWithIds.put(R.id.tvTotalPrefix, 8);
    }

    public ItemSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not index order, so index 5
        // comes first; swapping two casts would hand a view to the wrong field or fail the cast at
        // runtime.
        super(bindingComponent, root, 0,
                (CheckBox) bindings[5],
                (LinearLayout) bindings[7],
                (EditText) bindings[1],
                (Guideline) bindings[4],
                (Guideline) bindings[3],
                (ConstraintLayout) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[6],
                (TextView) bindings[8]);
        this.editText.setTag(null);
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirty & 1L) != 0L) {
            ViewBindingAdapters.bindEditText(this.editText, true, null, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is rejected.
        return false;
    }
}
