/*
 * Binds a CoordinatorLayout screen that holds a floating actions menu with two buttons, a frame
 * container and an included overlay layout, and keeps the overlay's rebinds in step with its own.
 * The overlay is watched as local field 0, and a full change to it sets bit 0. invalidateAll sets
 * bit 1 and also invalidates the overlay. hasPendingBindings is true while either this binding or
 * the overlay has work. executeBindings clears the flags, then runs the overlay's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.BR;
import com.dorrario.md.R;

public class BillingFabBinding extends FabMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the size given to mapBindings; the overlay layout is included under
        // the root (slot 0), and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_view_overlay"},
            new int[] {1},
            new int[] {R.layout.layout_view_overlay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_billing, 2);
        sViewsWithIds.put(R.id.fabBillingAction, 3);
        sViewsWithIds.put(R.id.fabAddCreditCard, 4);
        sViewsWithIds.put(R.id.fabAddBank, 5);
    }
    // bit 0: included overlay changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BillingFabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillingFabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot through which the overlay binding is watched;
        // the arguments follow the alphabetical order of the ids, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.getbase.floatingactionbutton.FloatingActionsMenu) bindings[3]
            , (IncludeBinding) bindings[1]
            );
        // Makes this binding the overlay's container, so the overlay's rebind requests are routed
        // through this binding.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOverlay((IncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlay(IncludeBinding Overlay, int fieldId) {
        // Only a whole-binding change (BR._all) marks the overlay dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
