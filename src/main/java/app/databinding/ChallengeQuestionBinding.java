/*
 * Binds a screen whose root ConstraintLayout holds an included component_login layout, exposed as
 * a FormBinding2 in slot 1, plus nine views found by id. The included binding is observed as local
 * field 0, and a change to it sets dirty bit 0x1. invalidateAll sets bit 0x2 and also invalidates
 * the included binding. hasPendingBindings reports work if either this binding's flags or the
 * included binding is pending. executeBindings clears the flags and then runs the included
 * binding's pending bindings; no view of this layout is set from an expression.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorrario.md.R;

public class ChallengeQuestionBinding extends ActionFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Sized to the eleven binding slots. Entry 0 says the view in slot 0 contains the
        // component_login include, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"component_login"},
                new int[]{1}, new int[]{R.layout.component_login});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackButton, 2);
        sViewsWithIds.put(R.id.tvChallengeQues, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.linearLayoutCustomerCare, 6);
        sViewsWithIds.put(R.id.tvForgotAnswer, 7);
        sViewsWithIds.put(R.id.tvCallCustomerService, 8);
        sViewsWithIds.put(R.id.tvPhoneNumber, 9);
        sViewsWithIds.put(R.id.fabDial, 10);
    }

    public ChallengeQuestionBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChallengeQuestionBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The 1 declares one observable local field: the included login binding, watched as local
        // field 0.
        super(bindingComponent, root, 1, (Button) bindings[4],
                (FloatingActionButton) bindings[10], (Guideline) bindings[5],
                (ImageView) bindings[2], (FormBinding2) bindings[1],
                (LinearLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[3],
                (TextView) bindings[7], (TextView) bindings[9]);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includedBinding);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Checked outside the lock. A pending included binding alone is enough to report true even
        // when mDirtyFlags is 0.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidates the child too, so a full rebind also refreshes the included layout.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoginComponent((FormBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 marks this binding dirty; any other id returns false and changes nothing.
     * For example, with flags at 0 such a change leaves 0 | 1 = 1 and returns true.
     */
    private boolean onChangeLoginComponent(FormBinding2 includedBinding, int fieldId) {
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
        // The flags are cleared without being read, because the pass does the same work whichever
        // bits were set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so this binding accepts no variables.
        return false;
    }
}
