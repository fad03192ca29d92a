/*
 * Binds a layout with a RelativeLayout root and seven id-tagged views (two images, two texts, a
 * check box and two buttons) to the fields of OptionRowBinding. mapBindings fills an eight-slot
 * array, the superclass gets slots 1 to 7, and slot 0 is kept as the root. The constructor then
 * tags the root and calls invalidateAll, which schedules executeBindings. No variable or
 * observable field is bound, so the dirty flags only record that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class AccountValidationBinding extends OptionRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public AccountValidationBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Eight slots: the root at 0 plus the seven ids in the static block.
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }

    private AccountValidationBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots follow the static id map, not parameter order: ivCancel is slot 1 and goes in
        // fifth, and btnCancel is slot 7 and goes in second.
        super(component, view, 0
                , (AppCompatButton) bindings[5]
                , (Button) bindings[7]
                , (CheckBox) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock so an invalidateAll on another thread
            // cannot slip between the two steps; no view is updated from them.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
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

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCancel, 1);
        sViewsWithIds.put(R.id.ivAccountValidationImage, 2);
        sViewsWithIds.put(R.id.tvValidationText, 3);
        sViewsWithIds.put(R.id.tvValidationText2, 4);
        sViewsWithIds.put(R.id.btnBeginAccountValidation, 5);
        sViewsWithIds.put(R.id.chkDontShowAgain, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
