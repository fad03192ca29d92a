/*
 * Binds a reset-password layout into its superclass and, on each full pass, attaches length
 * validation to one text field and sets the info view's title and text from string resources.
 * mapBindings finds twelve views by id at slots 3 to 14 and two views by tag: the info view at
 * slot 1 and an edit text at slot 2. The constructor clears the tags it used and calls
 * invalidateAll. executeBindings swaps the dirty flag to 0 under the lock and applies all three
 * updates only when bit 0 was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.SecurityQuestionComponent;
import com.dorrario.md.ui.customView.InfoView;

import app.validation.ViewBindingAdapters;
import app.util.CustomViewExtensionsKt;

public class ResetPasswordBindingImpl extends SecurityQuestionsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids begin at 3 because slots 1 and 2 are filled from layout tags, not from this table.
        sViewsWithIds.put(R.id.stepOneScrollview, 3);
        sViewsWithIds.put(R.id.detailsContainer, 4);
        sViewsWithIds.put(R.id.componentSecurityQuestion, 5);
        sViewsWithIds.put(R.id.tvNewPass, 6);
        sViewsWithIds.put(R.id.tilPassword, 7);
        sViewsWithIds.put(R.id.cbIsPasswordVisible, 8);
        sViewsWithIds.put(R.id.tilRetypePassword, 9);
        sViewsWithIds.put(R.id.etConfirmPassword, 10);
        sViewsWithIds.put(R.id.cbIsRetypePasswordVisible, 11);
        sViewsWithIds.put(R.id.actionButtons, 12);
        sViewsWithIds.put(R.id.btnPrevious, 13);
        sViewsWithIds.put(R.id.btnContinue, 14);
    }

    // views
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public ResetPasswordBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // 15 slots: the root at 0, the two tagged views at 1 and 2, and the ids at 3 through 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ResetPasswordBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass constructor's order; slot 12, the actionButtons layout,
        // comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (Button) bindings[14]
            , (Button) bindings[13]
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[11]
            , (SecurityQuestionComponent) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[2]
            , (InfoView) bindings[1]
            , (ScrollView) bindings[3]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[9]
            , (TextView) bindings[6]
        );
        // Views that were matched by tag have their tags reset to null once they are mapped.
        this.answerTwoInput.setTag(null);
        this.infoView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 requests the only kind of pass this binding has, which applies all three
            // updates.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // The field count is 0, so no change report reaches this binding's flags.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then clearing inside the lock means a flag set while the views are being
        // updated below survives for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With no observables or variables, bit 0 comes only from invalidateAll, so these calls
        // repeat only after an invalidation.
        if ((dirtyFlags & 0x1) != 0) {

            // The message is read through the field's own resources, and the other arguments are
            // fixed literals passed straight to the adapter.
            ViewBindingAdapters.bindLengthValidation(this.answerTwoInput, 8, this.answerTwoInput.getResources().getString(R.string.password_validation_string), true);
            // Both info-view strings are resolved from the view's resources on every full pass
            // rather than kept between passes.
            CustomViewExtensionsKt.setInfoText(this.infoView, this.infoView.getResources().getString(R.string.reset_password_info));
            CustomViewExtensionsKt.setInfoTitle(this.infoView, this.infoView.getResources().getString(R.string.create_new_password));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id yields false.
        return false;
    }
}
