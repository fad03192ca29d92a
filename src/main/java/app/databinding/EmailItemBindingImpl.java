/*
 * Binds the email-item layout: one tree walk finds the root and four id-tagged views, which are
 * passed to the GuidelineImageBinding2 constructor. The layout has no variables or observed
 * fields, so the only pending work is the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class EmailItemBindingImpl extends GuidelineImageBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineDetails, 1);
        sViewsWithIds.put(R.id.tvEmailLabel, 2);
        sViewsWithIds.put(R.id.tvEmailValue, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
    }


    public EmailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: index 0 is the root ConstraintLayout, and the ids map the guideline to 1,
        // the two text views to 2 and 3, and the delete image to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private EmailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Superclass order differs from index order: guideline (1), image (4), then the texts (2,
        // 3); reordering these casts would hand views to the wrong parameters.
        super(bindingComponent, view, 0
                , (Guideline) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        synchronized (this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
