/*
 * Binds a transponder entry form. Two text inputs get required and minimum-length validation, two
 * info views get their info strings, and a light back-navigation toolbar is included. Slots 0 to 4
 * are found by binding tag, the toolbar include lands in slot 5, and slots 6 to 13 come by id. The
 * toolbar binding is observed as local field 0 and sets dirty bit 0x1 on change, while
 * invalidateAll sets bit 0x2 and also invalidates the toolbar. executeBindings applies the
 * validation and info text only when bit 0x2 is set, then always runs the toolbar's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.customView.InfoView;
import app.validation.ViewBindingAdapters;
import app.util.CustomViewExtensionsKt;

public class TransponderEntryBinding extends PaymentFormBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat containerLayout;
    @NonNull
    private final InfoView transponderInfo;
    @NonNull
    private final InfoView validationInfo;
    /**
     * Holds -1 until invalidateAll writes 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The slot 0 container holds the toolbar include, whose binding goes into slot 5 as a
        // ToolbarBinding2.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_back_navigation_light"},
                new int[]{5}, new int[]{R.layout.layout_toolbar_back_navigation_light});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInfo, 6);
        sViewsWithIds.put(R.id.text016, 7);
        sViewsWithIds.put(R.id.tilTransponderNumber, 8);
        sViewsWithIds.put(R.id.tilValidationCode, 9);
        sViewsWithIds.put(R.id.textWhereToFindTheTransponderNumber, 10);
        sViewsWithIds.put(R.id.ivSampleTransponder, 11);
        sViewsWithIds.put(R.id.btnCancel, 12);
        sViewsWithIds.put(R.id.btnContinue, 13);
    }

    public TransponderEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TransponderEntryBinding(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The 1 is the single observable local field, the toolbar binding.
        super(bindingComponent, root, 1, (Button) bindings[12],
                (Button) bindings[13], (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[3], (ImageView) bindings[11],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[10], (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[9], (ToolbarBinding2) bindings[5]);
        this.numberEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.containerLayout = (LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        // Both InfoViews stay private to this class and receive text only in executeBindings.
        this.transponderInfo = (InfoView) bindings[2];
        this.transponderInfo.setTag(null);
        this.validationInfo = (InfoView) bindings[4];
        this.validationInfo.setTag(null);
        // Registers the toolbar binding as a child so its rebind requests flow through this
        // binding.
        setContainedBinding(this.includedLayout);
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
        // A pending toolbar binding makes this one pending even with flags at 0.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the child as well means the next pass also refreshes the toolbar's own
        // bindings.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 marks bit 0x1. For example, flags at 0 become 1, and the next pass skips
     * the block guarded by 0x2 and only runs the toolbar's bindings.
     */
    private boolean onChangeToolbar(ToolbarBinding2 includedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flag 0x2 is set by invalidateAll; the static bindings are applied only then.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each input gets the same two rules: a required rule and a minimum length of 1, both
            // with a null message argument. They are attached only on a pass that follows
            // invalidateAll.
            ViewBindingAdapters.setRequiredValidation(numberEdit, true, null, true);
            ViewBindingAdapters.setMinLengthValidation(this.numberEdit, 1, null, false);
            ViewBindingAdapters.setRequiredValidation(nameEdit, true, null, true);
            ViewBindingAdapters.setMinLengthValidation(this.nameEdit, 1, null, false);
            // Each string is read from its own view's resources at bind time.
            CustomViewExtensionsKt.setInfoText(transponderInfo, transponderInfo.getResources().getString(R.string.transponder_info));
            CustomViewExtensionsKt.setInfoText(validationInfo, validationInfo.getResources().getString(R.string.validation_info));
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }
}
