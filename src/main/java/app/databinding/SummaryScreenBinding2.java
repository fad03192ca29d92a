/*
 * Binds a summary screen built from two included layouts, a back-navigation toolbar in slot 2 and
 * a financial layout in slot 3, plus an alert view and a user detail component found by id. Both
 * included bindings are observed. The financial one is local field 0 and sets dirty bit 0x1, and
 * the toolbar is local field 1 and sets bit 0x2. invalidateAll sets bit 0x4 and invalidates both
 * children. executeBindings clears the flags, sets the summary title on footerBinding when bit 0x4
 * is present, then runs the pending bindings of footerBinding and then headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;
import com.dorrario.md.ui.components.viewcomponent.ViewUserDetailInfoComponent;
import com.dorrario.md.utils.customview.AlertView;

public class SummaryScreenBinding2 extends UserDetailBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the alert view and the user detail component are found by id; the rest come from tags
     * and includes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout summaryContainer;
    @NonNull
    private final LinearLayout userDetailContainer;
    private long mDirtyFlags = -1L;

    static {
        // Entry 0 puts the toolbar include inside the slot 0 container, in slot 2. Entry 1 puts
        // the financial include inside the slot 1 container, in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_back_navigation"},
                new int[]{2}, new int[]{R.layout.layout_toolbar_back_navigation});
        sIncludes.setIncludes(1, new String[]{"layout_financial"},
                new int[]{3}, new int[]{R.layout.layout_financial});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertViewSummaryScreen, 4);
        sViewsWithIds.put(R.id.layoutViewUserDetail, 5);
    }

    public SummaryScreenBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SummaryScreenBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // The 2 declares the two observable local fields that onFieldChange dispatches on.
        super(bindingComponent, root, 2, (AlertView) bindings[4],
                (AbstractConstraintBinding) bindings[3], (ViewUserDetailInfoComponent) bindings[5],
                (ToolbarBinding) bindings[2]);
        // Registers each included binding as a child so its rebind requests go through this
        // binding; the second call follows below.
        setContainedBinding(this.headerBinding);
        this.summaryContainer = (LinearLayout) bindings[0];
        this.summaryContainer.setTag(null);
        this.userDetailContainer = (LinearLayout) bindings[1];
        this.userDetailContainer.setTag(null);
        setContainedBinding(this.footerBinding);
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
        // Either child being pending makes the whole screen pending, even when mDirtyFlags is 0.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local id other than 0 or 1 returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFinancial((AbstractConstraintBinding) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 counts. For example, flags at 0x4 plus a financial change give 0x4 | 0x1
     * = 0x5, and the title is still set on the next pass because bit 0x4 remains.
     */
    private boolean onChangeFinancial(AbstractConstraintBinding includedLayout, int fieldId) {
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

    /**
     * Returning true for property id 0 sets bit 0x2. executeBindings never tests that bit; it
     * reruns both children on every pass.
     */
    private boolean onChangeToolbar(ToolbarBinding includedLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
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
        // Flag 0x4 is set by invalidateAll; the toolbar title is set only then.
        if ((dirtyFlags & 0x4L) != 0) {
            // The title text is read from the root view's resources.
            footerBinding.setTitle(getRoot().getResources().getString(R.string.title_summary));
        }
        // Runs after the title is handed over, so this same pass covers the child's pending work.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id.
        return false;
    }
}
