/*
 * Binds a transponder entry screen under a RelativeLayout. It has a title, description and note,
 * two text inputs, an image, a terms-and-conditions check box with texts, and an accept button.
 * There are no variables; the only binding work is installing a required-field check on the two
 * inputs held as emailInput and passwordInput. The constructor maps 16 slots and calls
 * invalidateAll, which sets bit 0x1, so the first pass installs both checks. Later passes skip
 * them until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.validation.ViewBindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;

public class TransponderBinding extends ContactFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id slots start at 3 because slot 0 is the root and slots 1 and 2 are the two inputs,
        // which are found through their binding tags.
        sViewsWithIds.put(R.id.tvTitleOnTheGo, 3);
        sViewsWithIds.put(R.id.tvDescriptionOnTheGo, 4);
        sViewsWithIds.put(R.id.tvNoteMessage, 5);
        sViewsWithIds.put(R.id.idInputLayout, 6);
        sViewsWithIds.put(R.id.text016, 7);
        sViewsWithIds.put(R.id.tilTransponder, 8);
        sViewsWithIds.put(R.id.tilValidationCode, 9);
        sViewsWithIds.put(R.id.imgTransponderNumber, 10);
        sViewsWithIds.put(R.id.cbTermsAndCondition, 11);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 12);
        sViewsWithIds.put(R.id.tvClickableTermsAndCondition, 13);
        sViewsWithIds.put(R.id.btnLayout, 14);
        sViewsWithIds.put(R.id.btnAcceptContinue, 15);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public TransponderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TransponderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: button 15, its layout 14, check box 11,
        // inputs 1 and 2, input container 6, image 10, text 7, input layouts 8 and 9, and then the
        // text views 13, 4, 5, 12 and 3.
        super(bindingComponent, root, 0
                , (Button) bindings[15]
                , (LinearLayout) bindings[14]
                , (CheckBox) bindings[11]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[2]
                , (LinearLayoutCompat) bindings[6]
                , (ImageView) bindings[10]
                , (AppCompatTextView) bindings[7]
                , (TextInputLayout) bindings[8]
                , (TextInputLayout) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
        );
        // initialize components
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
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
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and reset in one locked step, so an invalidateAll during the pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // both inputs are required; bound once after inflation
        if ((1L & dirtyFlags) != 0) {
            // The same empty-check arguments apply to both inputs, so both are treated as required
            // in the same way.
            ViewBindingAdapters.bindEmptyValidation(this.emailInput, true, null, true);
            ViewBindingAdapters.bindEmptyValidation(this.passwordInput, true, null, true);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted.
        return false;
    }
}
