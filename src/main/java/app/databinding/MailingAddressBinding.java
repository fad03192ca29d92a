/*
 * Binds a scrollable address form and attaches required-field validation, with an empty-field
 * error message, to its two input views. The root ScrollView and the two inputs are found by
 * binding tag in slots 0 to 2, and the other five views by id in slots 3 to 7. The constructor's
 * invalidateAll sets dirty bit 0x1 and schedules a rebind. executeBindings takes and clears the
 * flags under the instance lock and applies the validation only when that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import app.validation.ViewBindingAdapters;

public class MailingAddressBinding extends TextInputFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView scrollContainer;
    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnContinueSearchTolls, 3);
        sViewsWithIds.put(R.id.viewTitle, 4);
        sViewsWithIds.put(R.id.tilMailingNumber, 5);
        sViewsWithIds.put(R.id.tilZipCode, 6);
        sViewsWithIds.put(R.id.viewWebsiteFaq, 7);
    }

    public MailingAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MailingAddressBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // No observable local fields. The two tagged inputs are slots 1 and 2, and the rest come
        // from sViewsWithIds.
        super(bindingComponent, root, 0, (Button) bindings[3], (EditText) bindings[1],
                (TextInputEditText) bindings[2], (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[6], (LinearLayout) bindings[4],
                (TextView) bindings[7]);
        // Clears the binding tags the mapping used on the two inputs and, below, on the root
        // container.
        this.inputEdit.setTag(null);
        this.inputText.setTag(null);
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no change notification arrives and this always
     * returns false.
     */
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
        // Flag 0x1 is set by invalidateAll; the empty-field validation is bound only then.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both inputs get the same call with the same string resource, and each message is
            // read from that view's own resources at bind time.
            ViewBindingAdapters.setRequiredValidation(inputEdit, true, inputEdit.getResources().getString(R.string.error_empty_field), false);
            ViewBindingAdapters.setRequiredValidation(inputText, true, inputText.getResources().getString(R.string.error_empty_field), false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
