/*
 * Copies two strings held in superclass fields into a label and a value text view, and maps one
 * image by id. executeBindings writes valueView when bit 0x1 or 0x4 is set and labelView when 0x2
 * or 0x4 is set. Within this class only invalidateAll sets a bit (0x4), so each pass after it
 * writes both views. Field changes and variables are all rejected here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TransponderInfoBinding3 extends ItemLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. Only the image has an id entry (slot 3). The two text views carry
        // expressions and fill slots 1 and 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transponderImage, 3);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayoutCompat mboundView0;

    public TransponderInfoBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TransponderInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0. Slots 1, 2 and 3 become the label view, the value view and the image,
        // in that order.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3]);
        mboundView0 = (LinearLayoutCompat) bindings[0];
        mboundView0.setTag(null);
        // Clears the layout tags on the two expression views once mapping is done.
        labelView.setTag(null);
        valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit that both tests in executeBindings include.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueString = null;
        java.lang.String stringLabelString = null;
        // Both fields are read once into locals before any test, so one pass uses a consistent
        // pair.
        java.lang.String valueString = this.mValueString;
        java.lang.String labelString = this.mLabelString;
        // Example: after invalidateAll, dirtyFlags is 0x4. 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so
        // both strings are copied and both setText calls run.
        if ((dirtyFlags & 0x5L) != 0) {
            stringValueString = valueString;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            stringLabelString = labelString;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelView, stringLabelString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueView, stringValueString);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, so the strings are not set through this method.
        return false;
    }
}
