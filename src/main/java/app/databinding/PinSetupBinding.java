/*
 * Binds a form with two PIN fields, a visibility checkbox and a text input layout for each, and a
 * bottom action bar. The constructor maps eight slots into the superclass fields and schedules a
 * first pass. That pass, and any later full invalidation, applies the same pair of
 * ViewBindingAdapters calls to both input fields. No variables or observed fields exist, so
 * nothing else triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;

import app.validation.ViewBindingAdapters;

public class PinSetupBinding extends CheckboxFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2, the root and the two input fields, are not listed, so mapBindings locates
        // them by their binding tags.
        sViewsWithIds.put(R.id.cbIsPinVisible, 3);
        sViewsWithIds.put(R.id.tilPin, 4);
        sViewsWithIds.put(R.id.cbIsRetypePinVisible, 5);
        sViewsWithIds.put(R.id.tilRetypePin, 6);
        sViewsWithIds.put(R.id.bottomActions, 7);
    }

    public PinSetupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PinSetupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dorrario.md.utils.customview.BottomActionsView) bindings[7]
                , (CheckBox) bindings[3]
                , (CheckBox) bindings[5]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (TextInputLayout) bindings[4]
                , (TextInputLayout) bindings[6]
        );
        // The tag-mapped views drop the tags mapBindings used to find them, leaving setTag free
        // for other code.
        this.inputFirst.setTag(null);
        this.inputSecond.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirFlags;
        // Flags are copied and cleared under the lock before views are touched, so a new
        // invalidation during the pass schedules another one.
        synchronized (this) {
            dirFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // 0x1 is set only by invalidateAll, so the adapters run on the first pass and again only
        // after another full invalidation. Both fields get identical arguments, so their
        // validation stays the same.
        if ((dirFlags & 0x1L) != 0) {
            TextInputEditText inputFirst = this.inputFirst;
            ViewBindingAdapters.setFirstVisibility(inputFirst, 4, null, true);
            ViewBindingAdapters.setSecondVisibility(this.inputFirst, 4, null, true);
            TextInputEditText inputSecond = this.inputSecond;
            ViewBindingAdapters.setFirstVisibility(inputSecond, 4, null, true);
            ViewBindingAdapters.setSecondVisibility(this.inputSecond, 4, null, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
