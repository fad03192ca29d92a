/*
 * Binds the transponder form. A single tree walk fills thirteen slots, the tags on the two text
 * inputs are cleared, and invalidateAll schedules the first pass. That pass calls
 * ViewBindingAdapters.setInputEnabled for each input with constant arguments; the layout has no
 * variables or observed fields, so later passes repeat the call only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.validation.ViewBindingAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;

public class TransponderFormBindingImpl extends TransponderFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // Ids cover slots 3 to 12 only; slot 0 is the root, and slots 1 and 2 are the edit texts
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackButton, 3);
        sViewsWithIds.put(R.id.tvTitleOnTheGo, 4);
        sViewsWithIds.put(R.id.tvDescriptionOnTheGo, 5);
        sViewsWithIds.put(R.id.tvNoteMessage, 6);
        sViewsWithIds.put(R.id.tilTransponder, 7);
        sViewsWithIds.put(R.id.tilValidationCode, 8);
        sViewsWithIds.put(R.id.imgTransponderNumber, 9);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 10);
        sViewsWithIds.put(R.id.tvClickableTermsAndCondition, 11);
        sViewsWithIds.put(R.id.btnAcceptContinue, 12);
    }

    public TransponderFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private TransponderFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count is 0; the casts reorder slots into the superclass parameter order, so
        // slot 12 becomes btnAcceptContinue, the first view argument.
        super(bindingComponent, view, 0
                , (Button) bindings[12]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[9]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
        );
        // Clears the binding tags on the two inputs once mapping has used them, as is done for the
        // root below.
        this.etTransponder.setTag(null);
        this.etValidationCode.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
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
            mDirtyFlags = 1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by the initial -1 and by invalidateAll; with the flag at 0 this block is
        // skipped, so the adapter runs once per invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setInputEnabled(this.etTransponder, true, null, true);
            ViewBindingAdapters.setInputEnabled(this.etValidationCode, true, null, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variable id is rejected.
        return false;
    }
}
