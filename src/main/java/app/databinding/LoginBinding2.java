package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrario.md.R;

/**
 * Binding implementation for the login screen with menu buttons (login, create account, toll notice, etc).
 */
public class LoginBinding2 extends BaseLoginBinding {

    /**
     * Included layouts passed to mapBindings (none for this layout).
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the IDs of views without bound expressions to their index in the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Index 0 of the bindings array; BaseLoginBinding has no field for it, so it is kept here.
     */
    private final android.widget.FrameLayout rootFrame;
    /**
     * Dirty flags tracking state changes (initially all bits set to trigger first binding).
     */
    private long dirtyFlags = -1L;
    
    // Static initializer for view ID map
    static {
        // Index 0 is absent from this map. The root frame is found through its binding tag instead
        // of by ID, which is why only its tag is cleared.
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Map view IDs to their indices in the bindings array:
        sparseIntArray.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
        sViewsWithIds.put(R.id.btnCreateAccount, 4);
        sViewsWithIds.put(R.id.btnVideoToll, 5);
        sViewsWithIds.put(R.id.btnTollNotice, 6);
    }

    /**
     * Constructs the binding for the root view of layout (binding component, inflated root view).
     */
    public LoginBinding2(DataBindingComponent bindingComponent, View root) {
        // Map the views of the layout into a bindings array
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        // 7 = total number of views (buttons + containers) included in this binding.
    }

    /**
     * Constructor to initialize the binding with provided bindings array (for internal use).
     */
    private LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Call super with 0 local field count, then retrieve key UI views from bindings array
        super(bindingComponent, root, 0,
                (Button) bindings[4],       // btnCreateAccount
                (Button) bindings[3],       // btnLogin
                (Button) bindings[6],       // btnTollNotice
                (Button) bindings[5],       // btnVideoToll
                (FrameLayout) bindings[1],  // frameLayout
                (LinearLayout) bindings[2]  // linearLayout2
        );
        // Set up the root FrameLayout with binding support
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the root frame.
        this.rootFrame.setTag(null);
        // Links the binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the initial all-bits value with 1; the first executeBindings pass then clears
        // it.
        invalidateAll();
    }


    /**
     * No variable-based field changes in this binding (returns false since no fields).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies data binding updates (no dynamic variables to bind, so this is empty aside from flag reset).
     */
    @Override
    protected void executeBindings() {
        // Reset under the same lock that invalidateAll and hasPendingBindings take.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // No data-bound UI elements to update for this layout.
    }

    /**
     * @return true if there are pending changes not yet applied (dirtyFlags non-zero).
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    /**
     * Marks all bindings dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only zero versus non-zero matters, because executeBindings reads no bits.
            // hasPendingBindings therefore returns true from construction until the first pass.
            this.dirtyFlags = 1;
        }
        // Request a rebind.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
