/*
 * Binds a consent layout with a title, two description texts, a checkbox row with a clickable
 * label, and a continue button, all found by id under a ConstraintLayout root. mapBindings fills
 * eight slots, with slot 0 as the root. The constructor hands slots 1 to 7 to the superclass in
 * its parameter order. With no variables or observed fields, the single dirty bit only records
 * whether the first bind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class TermsConditionsBinding extends ConsentBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Ids start at slot 1 because slot 0 is kept for the tagged root.
        VIEW_IDS.put(R.id.tvTitle, 1);
        VIEW_IDS.put(R.id.tvDescriptionPoint1, 2);
        VIEW_IDS.put(R.id.tvDescriptionPoint2, 3);
        VIEW_IDS.put(R.id.checkBoxLayout, 4);
        VIEW_IDS.put(R.id.checkboxTermsCondition, 5);
        VIEW_IDS.put(R.id.tvClickableTermsAndCondition, 6);
        VIEW_IDS.put(R.id.btnContinue, 7);
    }

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public TermsConditionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private TermsConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed: button 7, checkbox row 4, checkbox 5, clickable label 6, descriptions 2
        // and 3, then title 1.
        super(bindingComponent, root, 0, (Button) bindings[7], (LinearLayout) bindings[4],
                (CheckBox) bindings[5], (TextView) bindings[6], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);
        var view0 = (ConstraintLayout) bindings[0];
        mboundView0 = view0;
        view0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The 0 passed to the superclass registers no local fields, so no observed field can
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to data, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
