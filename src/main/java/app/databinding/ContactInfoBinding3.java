/*
 * Binds a ConstraintLayout row with a guideline, two text views and a delete image, none of them
 * tied to a variable. mapBindings fills five slots from the id table, with slot 0 as the root. The
 * constructor passes slots 1 to 4 to the superclass in its parameter order. The dirty flag only
 * tracks whether the first bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class ContactInfoBinding3 extends ImageTitleBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Maps each id to its slot; slot 0 is left for the tagged root, so the ids start at 1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.guidelineDetails, 1);
        VIEW_IDS.put(R.id.tvContactLabel, 2);
        VIEW_IDS.put(R.id.tvContactValue, 3);
        VIEW_IDS.put(R.id.ivDelete, 4);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ContactInfoBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ContactInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the superclass's parameter order: guideline 1, image 4, label
        // 2, value 3.
        super(bindingComponent, root, 0, (Guideline) bindings[1], (ImageView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3]);
        var view0 = (ConstraintLayout) bindings[0];
        mboundView0 = view0;
        // Clears the marker tag mapBindings used to find the root; setRootTag then ties the root
        // view to this binding.
        view0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It is set here and cleared by executeBindings, so
            // hasPendingBindings returns true only between the two calls.
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        return false;
    }
}
