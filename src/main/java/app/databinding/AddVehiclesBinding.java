/*
 * Binds the add-vehicles screen. The static table maps seven view ids to slots 1–7. The
 * constructor has mapBindings collect those views and the root into an eight-slot array, then
 * hands them to ScrollFormBinding. mDirtyFlags records whether a binding pass is pending. The
 * layout takes no variables and watches no fields, so a pass only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class AddVehiclesBinding extends ScrollFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is its slot in the array that mapBindings returns. Slot 0 holds the
        // root, so the size passed below is one more than the highest slot: 7 + 1 = 8.
        sViewsWithIds.put(R.id.btnAddAnotherVehicle, 1);
        sViewsWithIds.put(R.id.tvTitleAddedVehicles, 2);
        sViewsWithIds.put(R.id.signUpVehicleScrollView, 3);
        sViewsWithIds.put(R.id.containerSavedVehicles, 4);
        sViewsWithIds.put(R.id.actionButtons, 5);
        sViewsWithIds.put(R.id.btnPrevious, 6);
        sViewsWithIds.put(R.id.btnContinue, 7);
    }

    public AddVehiclesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AddVehiclesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. If the layout
        // changes a view's type, the matching cast throws ClassCastException as soon as the
        // binding is built.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5],
                (Button) bindings[1],
                (Button) bindings[7],
                (Button) bindings[6], (LinearLayout) bindings[4],
                (ScrollView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1 by this point, and invalidateAll
        // narrows it to 1. Either value counts as pending, so a pass is owed from construction
        // onward.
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
