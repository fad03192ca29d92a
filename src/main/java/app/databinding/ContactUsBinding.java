/*
 * Binds a layout that embeds a toolbar layout as a nested binding. mapBindings fills 15 slots:
 * slot 0 is the root, slot 1 is the included toolbar binding built from sIncludes, and slots 2–14
 * are the views listed by id. The constructor passes these to the parent and registers the toolbar
 * as a contained binding. invalidateAll sets bit 0x2 and invalidates the toolbar, and the next
 * pass sets the toolbar title from a string resource, then runs the toolbar's own bindings. A
 * change inside the toolbar arrives through onFieldChange as bit 0x1, which re-runs only the
 * toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContactUsBinding extends ActionPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 15 matches the bindings array. setIncludes records that the view in slot 0
        // contains one include, layout_toolbar_back_navigation, whose binding goes into slot 1 and
        // is inflated from the given layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_back_navigation"}, new int[] { 1 }, new int[] { com.dorrario.md.R.layout.layout_toolbar_back_navigation });
        
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrario.md.R.id.tvVisitWebsite, 2);
        sViewsWithIds.put(com.dorrario.md.R.id.btnVisitWebsite, 3);
        sViewsWithIds.put(com.dorrario.md.R.id.tvWebsiteLink, 4);
        sViewsWithIds.put(com.dorrario.md.R.id.btnTollRateCalculator, 5);
        sViewsWithIds.put(com.dorrario.md.R.id.btnFaq, 6);
        sViewsWithIds.put(com.dorrario.md.R.id.btnLatestNews, 7);
        sViewsWithIds.put(com.dorrario.md.R.id.btnContactUs, 8);
        sViewsWithIds.put(com.dorrario.md.R.id.tvNeedHelp, 9);
        sViewsWithIds.put(com.dorrario.md.R.id.tvContactNo, 10);
        sViewsWithIds.put(com.dorrario.md.R.id.tvImpaired, 11);
        sViewsWithIds.put(com.dorrario.md.R.id.cardView, 12);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAutoDial, 13);
        sViewsWithIds.put(com.dorrario.md.R.id.fabDial, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ContactUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 15, sIncludes, sViewsWithIds));
    }
    private ContactUsBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings_) {
        // The 1 reserves one observed local field, id 0, which setContainedBinding below fills
        // with the toolbar binding.
        super(bindingComponent, root_, 1
            , (com.google.android.material.button.MaterialButton) bindings_[8]
            , (com.google.android.material.button.MaterialButton) bindings_[6]
            , (com.google.android.material.button.MaterialButton) bindings_[7]
            , (com.google.android.material.button.MaterialButton) bindings_[5]
            , (android.widget.Button) bindings_[3]
            , (androidx.cardview.widget.CardView) bindings_[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings_[14]
            , (ToolbarBinding) bindings_[1]
            , (android.widget.TextView) bindings_[13]
            , (android.widget.TextView) bindings_[10]
            , (android.widget.TextView) bindings_[11]
            , (android.widget.TextView) bindings_[9]
            , (android.widget.TextView) bindings_[2]
            , (android.widget.TextView) bindings_[4]
            );

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings_[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as local field 0 so its property changes reach
        // onFieldChange; without this, changes inside the toolbar would not schedule a pass on
        // this binding.
        setContainedBinding(this.contentComponent);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, the contained toolbar binding; any other id falls through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ToolbarBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // 0 stands for any property of the included binding
            case 0: {
                // Bit 0x1 records the toolbar change, and returning true tells the caller a rebind
                // is needed.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so a change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x2 is set only by invalidateAll, so the title is applied on a full rebind and not
        // on a toolbar change. Example: after invalidateAll the flags are 0x2 and the title is
        // set; a later toolbar change gives flags 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentComponent.setTitle(getRoot().getResources().getString(com.dorrario.md.R.string.title_help));
        }
        // Runs the toolbar binding's pending work inside this pass rather than leaving it to a
        // separate scheduled pass.
        ViewDataBinding.executeBindingsOn(contentComponent);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested binding can have work pending even when this one has none, so both are
        // checked.
        if (contentComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the title bit; the toolbar's own state is reset by invalidating it
                // directly on the next line.
                mDirtyFlags = 0x2L;
        }
        contentComponent.invalidateAll();
    
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
