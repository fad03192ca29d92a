/*
 * Binds a vehicles screen holding an included back-navigation toolbar, an add button, a
 * saved-vehicles scroll area and container, and a fragment container. The toolbar include is kept
 * in its own field and registered as a child binding, and invalidateAll and hasPendingBindings
 * include it. On a full invalidation, executeBindings gives the toolbar the vehicles title from
 * string resources. It then runs the toolbar's pending bindings, so the title is handled in the
 * same pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class VehiclesBinding extends ScrollFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final ToolbarBinding toolbar;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // The array has six slots: 0 is the root, 1 the toolbar include declared on slot 0, and 2
        // to 5 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
                0
                , new String[]{"layout_toolbar_back_navigation"}
                , new int[]{1}
                , new int[]{R.layout.layout_toolbar_back_navigation});

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnAddVehicle, 2);
        sViewsWithIds.put(R.id.layoutSavedVehicle, 3);
        sViewsWithIds.put(R.id.savedVehiclesContainer, 4);
        sViewsWithIds.put(R.id.vehicleFragmentContainer, 5);
    }

    public VehiclesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VehiclesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed field slots are declared, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.ScrollView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.FrameLayout) bindings[5]
        );
        this.toolbar = (ToolbarBinding) bindings[1];
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The toolbar is invalidated along with this binding, so its next pass is full too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirFlags;
        synchronized (this) {
            dirFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        if ((dirFlags & 0x1L) != 0) {
            // Bit 0x1 is set only by invalidateAll, so the title is reloaded from resources once
            // per full invalidation.
            this.toolbar.setTitle(getRoot().getResources().getString(R.string.title_vehicles));
        }
        // Runs after setTitle, so the toolbar's pending bindings, including any set by that call,
        // execute in this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
