/*
 * Binds the toll-notice screen. It maps 29 view slots onto the fields of NoticeOfTollDueBinding,
 * with the back-navigation toolbar included at slot 1, and pushes one string, the notice, into
 * that toolbar's title. Writers set bits in mDirtyFlags under the object's lock and then call
 * requestRebind. executeBindings takes and clears the bits in one locked step and applies only the
 * work those bits select. The included toolbar keeps its own pending state, so invalidation,
 * pending checks and execution are each passed on to it after this binding's own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.dorrario.md.R;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class NoticeOfTollDueBindingImpl extends NoticeOfTollDueBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 29 slots: the root (0), the toolbar include under it (1), then the views by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Tells mapBindings that the root, slot 0, holds one include,
        // layout_toolbar_back_navigation, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_back_navigation"}, new int[]{1},
                new int[]{R.layout.layout_toolbar_back_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.btnAddNewPaymentMethod, 3);
        sViewsWithIds.put(R.id.btnAddNewPaymentMethodPbp, 4);
        sViewsWithIds.put(R.id.submitButton, 5);
        sViewsWithIds.put(R.id.thirdButton, 6);
        sViewsWithIds.put(R.id.billingInfoCard, 7);
        sViewsWithIds.put(R.id.amountEditText, 8);
        sViewsWithIds.put(R.id.dateEditText, 9);
        sViewsWithIds.put(R.id.contentGuideline, 10);
        sViewsWithIds.put(R.id.stateDropDown, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.rvPaymentActivity, 14);
        sViewsWithIds.put(R.id.noticeRecycler, 15);
        sViewsWithIds.put(R.id.subtitleText, 16);
        sViewsWithIds.put(R.id.renewAmtDesc, 17);
        sViewsWithIds.put(R.id.separatorView, 18);
        sViewsWithIds.put(R.id.badgeText, 19);
        sViewsWithIds.put(R.id.renewalText, 20);
        sViewsWithIds.put(R.id.amountText, 21);
        sViewsWithIds.put(R.id.dueText, 22);
        sViewsWithIds.put(R.id.statusText, 23);
        sViewsWithIds.put(R.id.dateText, 24);
        sViewsWithIds.put(R.id.labelText, 25);
        sViewsWithIds.put(R.id.valueText, 26);
        sViewsWithIds.put(R.id.extraText, 27);
        sViewsWithIds.put(R.id.footerText, 28);
    }

    // 0x1: toolbar binding changed, 0x2: notice, 0x4: full rebind
    private long mDirtyFlags = -1;
    /**
     * The root LinearLayout from slot 0 has no field in the base class, so it is kept here to
     * clear its tag.
     */
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks the inflated view tree once and fills a 29-element array indexed by the
     * slot numbers above. The private constructor then casts each slot to its declared type.
     */
    public NoticeOfTollDueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 29, sIncludes, sViewsWithIds));
    }

    private NoticeOfTollDueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count 1: the only observed field is the toolbar binding, local id 0, which
        // onFieldChange routes to onChangeToolbar.
        super(bindingComponent, view, 1
                , (ConstraintLayout) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (MaterialButton) bindings[5]
                , (Button) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (EditText) bindings[8]
                , (EditText) bindings[9]
                , (Guideline) bindings[10]
                , (MaterialDropDown) bindings[11]
                , (ProgressBar) bindings[12]
                , (TextView) bindings[13]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[15]
                , (ToolbarBinding) bindings[1]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (View) bindings[18]
                , (AppCompatTextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (TextView) bindings[28]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar's binding to this one as a child, and setRootTag then stores this
        // binding on the root. invalidateAll comes last so that every field above is assigned and
        // the first pass runs with the full-rebind bit set.
        setContainedBinding(this.toolbar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if any bit of this binding is set; otherwise it asks the toolbar, whose pending
        // work runs from this binding's executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x4 alone makes executeBindings set
            // the title and the required validation, since 0x4 & 0x6 and 0x4 & 0x4 are both
            // non-zero.
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setNotice(String notice) {
        // The value is stored before the bit is set, so a pass that sees 0x2 reads the new notice.
        // notifyPropertyChanged(0) then informs property listeners, and requestRebind schedules
        // the pass.
        this.mNotice = notice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit 0x1; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear happen under one lock, so a setter that runs after this point sets
            // fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String notice = mNotice;
        // Example: after only setNotice, dirtyFlags is 0x2. 0x2 & 0x6 is 0x2, so the title is set,
        // while 0x2 & 0x4 is 0, so the validation step is skipped. A null notice is passed to
        // setTitle as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setTitle(notice);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The payment-activity range: both dates are required (the fragment's isFormValid).
            app.validation.ViewBindingAdapters.setRequiredValidation(this.dateEditText, true, null, true);
            app.validation.ViewBindingAdapters.setRequiredValidation(this.amountEditText, true, null, true);
        }
        // Runs the toolbar's own pending bindings after its title has been set above.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; the notice comes in only through setNotice.
        return false;
    }
}
