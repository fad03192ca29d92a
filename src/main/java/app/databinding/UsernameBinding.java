/*
 * Binds a screen under a ConstraintLayout that holds a frame, a success icon, a row with a label
 * and the username text, and a submit button. There are no variables or expressions. Construction
 * maps seven slots, hands six views to the base class and sets a dirty flag. The next
 * executeBindings clears that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

public class UsernameBinding extends FrameContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root. Slots 1 to 6 are read back in the constructor by these numbers.
        sViewsWithIds.put(R.id.frameLayoutUsernameStars, 1);
        sViewsWithIds.put(R.id.imgUsernameFragmentSuccessIcon, 2);
        sViewsWithIds.put(R.id.llUsernameText, 3);
        sViewsWithIds.put(R.id.tvYourUsername, 4);
        sViewsWithIds.put(R.id.tvUsername, 5);
        sViewsWithIds.put(R.id.btnSubmit, 6);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public UsernameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UsernameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the button (6) first and the two text views as tvUsername (5)
        // before tvYourUsername (4), so the casts must keep that order.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        // initialize components
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and hasPendingBindings stays true until executeBindings
            // runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
