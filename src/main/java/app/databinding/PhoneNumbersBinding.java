/*
 * Binds a LinearLayout with three rows of phone views, each with a guideline, a label, a value
 * text and a delete icon, plus an extension label and value. mapBindings fills seventeen slots:
 * the root goes in slot 0 and the sixteen views with ids go in slots 1 to 16. The constructor
 * passes all sixteen to SummaryCardBinding. Nothing is bound from data, so the dirty flag only
 * records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class PhoneNumbersBinding extends SummaryCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are listed row by row: slots 1 to 5 hold the first row with its container, 6 to 10
        // the second row with its container, 11 to 14 the third row, and 15 and 16 the extension.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearPhoneType, 1);
        sViewsWithIds.put(R.id.guidelineDetails1, 2);
        sViewsWithIds.put(R.id.tvHomePhoneLabel1, 3);
        sViewsWithIds.put(R.id.tvPhomneTypeValue, 4);
        sViewsWithIds.put(R.id.ivDelete1, 5);
        sViewsWithIds.put(R.id.linearWork, 6);
        sViewsWithIds.put(R.id.guidelineDetails2, 7);
        sViewsWithIds.put(R.id.tvHomePhoneLabel2, 8);
        sViewsWithIds.put(R.id.tvPhomneWorkValue, 9);
        sViewsWithIds.put(R.id.ivDelete2, 10);
        sViewsWithIds.put(R.id.guidelineDetails, 11);
        sViewsWithIds.put(R.id.tvHomePhoneLabel, 12);
        sViewsWithIds.put(R.id.tvPhomneValue, 13);
        sViewsWithIds.put(R.id.ivDelete, 14);
        sViewsWithIds.put(R.id.tvPhoneExtLabel, 15);
        sViewsWithIds.put(R.id.tvPhoneExtValue, 16);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PhoneNumbersBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PhoneNumbersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the view ids, which here groups them by type.
        // First come the guidelines from slots 11, 2 and 7, then the delete icons 14, 5 and 10,
        // then the two row containers 1 and 6, then the text views. The fourth argument is
        // therefore slot 14, ivDelete.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag, so the first pass of the binding cycle counts as pending.
        invalidateAll();
    }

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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
