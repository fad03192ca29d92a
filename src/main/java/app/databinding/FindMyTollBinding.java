/*
 * Binds a search form with two drop-downs, two text inputs in their input layouts and a search
 * button, and attaches empty-field validation to both inputs. The constructor maps the view tree
 * into ten slots and passes them to the superclass in its parameter order. It then clears the
 * binding tags and marks the single dirty bit. When executeBindings runs, that bit triggers one
 * setEmptyFieldValidation call per input. Only invalidateAll can set the bit again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.validation.ViewBindingAdapters;
import com.dorrario.md.R;

public class FindMyTollBinding extends DropDownInputFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 9. Slots 1 and 2, the two edit texts, are absent from this map and
        // are located through their binding tags instead.
        sViewsWithIds.put(R.id.viewTitleFindMyToll, 3);
        sViewsWithIds.put(R.id.viewContentFindMyToll, 4);
        sViewsWithIds.put(R.id.dropDownLicensePlateState, 5);
        sViewsWithIds.put(R.id.tilLicensePlateNumber, 6);
        sViewsWithIds.put(R.id.dropDownLicensePlateType, 7);
        sViewsWithIds.put(R.id.tilZipCode, 8);
        sViewsWithIds.put(R.id.btnSearch, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FindMyTollBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FindMyTollBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (com.dorrario.md.utils.customview.MaterialDropDown) bindings[5]
            , (com.dorrario.md.utils.customview.MaterialDropDown) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the binding tags that located the two edit-text fields during mapping, now that
        // the superclass holds them.
        this.inputText.setTag(null);
        this.secondInputText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists, set by invalidateAll, so validation is attached on the first bind
        // and again after each full invalidation. Both calls pass the same error string and differ
        // only in the last argument: true for inputText and false for secondInputText.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setEmptyFieldValidation(this.inputText, true, this.inputText.getResources().getString(com.dorrario.md.R.string.error_empty_field), true);
            ViewBindingAdapters.setEmptyFieldValidation(this.secondInputText, true, this.secondInputText.getResources().getString(com.dorrario.md.R.string.error_empty_field), false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
