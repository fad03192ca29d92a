/*
 * Binds a sign-up security form with cards for username, password, PIN and security questions,
 * mapping thirty-one slots into the superclass fields. On the first pass, and on any later full
 * invalidation, executeBindings attaches validation to four input fields through
 * ViewBindingAdapters. The username gets a letters-and-digits pattern and a visible state, the new
 * password gets a check with a message from resources, and the PIN and retyped PIN get identical
 * rules. The binding has no variables or observed fields, so only invalidateAll marks it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.SecurityQuestionComponent;

import app.validation.ViewBindingAdapters;

public class SignUpSecurityBinding extends SecurityQuestionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Slots 0 to 4 are absent: the root and the four input fields that executeBindings
        // configures. mapBindings finds them by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrario.md.R.id.signUpSecurityScrollView, 5);
        sViewsWithIds.put(com.dorrario.md.R.id.cardCreateUsername, 6);
        sViewsWithIds.put(com.dorrario.md.R.id.textLabelCreateUsername, 7);
        sViewsWithIds.put(com.dorrario.md.R.id.tilUsername, 8);
        sViewsWithIds.put(com.dorrario.md.R.id.ivHelpUsername, 9);
        sViewsWithIds.put(com.dorrario.md.R.id.btnEditUsernameSignup, 10);
        sViewsWithIds.put(com.dorrario.md.R.id.cardNewPassword, 11);
        sViewsWithIds.put(com.dorrario.md.R.id.textLabelNewPassword, 12);
        sViewsWithIds.put(com.dorrario.md.R.id.ivHelpPassword, 13);
        sViewsWithIds.put(com.dorrario.md.R.id.tilPassword, 14);
        sViewsWithIds.put(com.dorrario.md.R.id.cbIsPasswordVisible, 15);
        sViewsWithIds.put(com.dorrario.md.R.id.btnEditPasswordSignup, 16);
        sViewsWithIds.put(com.dorrario.md.R.id.tilRetypePassword, 17);
        sViewsWithIds.put(com.dorrario.md.R.id.edtRetypePassword, 18);
        sViewsWithIds.put(com.dorrario.md.R.id.cbIsRetypePasswordVisible, 19);
        sViewsWithIds.put(com.dorrario.md.R.id.cardPin, 20);
        sViewsWithIds.put(com.dorrario.md.R.id.textLabelPin, 21);
        sViewsWithIds.put(com.dorrario.md.R.id.ivHelpPin, 22);
        sViewsWithIds.put(com.dorrario.md.R.id.tilPin, 23);
        sViewsWithIds.put(com.dorrario.md.R.id.cbIsPinVisible, 24);
        sViewsWithIds.put(com.dorrario.md.R.id.btnEditPinSignup, 25);
        sViewsWithIds.put(com.dorrario.md.R.id.tilRetypePin, 26);
        sViewsWithIds.put(com.dorrario.md.R.id.cbIsRetypePinVisible, 27);
        sViewsWithIds.put(com.dorrario.md.R.id.card_security_questions, 28);
        sViewsWithIds.put(com.dorrario.md.R.id.componentSecurityQuestion, 29);
        sViewsWithIds.put(com.dorrario.md.R.id.bottomActions, 30);
    }

    public SignUpSecurityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 slots are the root, the four tag-mapped inputs, and the 26 id-mapped views in
        // slots 5 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private SignUpSecurityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The retyped-password field comes from slot 18 by id and gets no adapter call in
        // executeBindings, unlike the four tag-mapped inputs.
        super(bindingComponent, root, 0
                , (com.dorrario.md.utils.customview.BottomActionsView) bindings[30]
                , (AppCompatImageButton) bindings[16]
                , (AppCompatImageButton) bindings[25]
                , (AppCompatImageButton) bindings[10]
                , (CardView) bindings[6]
                , (CardView) bindings[11]
                , (CardView) bindings[20]
                , (CardView) bindings[28]
                , (CheckBox) bindings[15]
                , (CheckBox) bindings[24]
                , (CheckBox) bindings[19]
                , (CheckBox) bindings[27]
                , (SecurityQuestionComponent) bindings[29]
                , (TextInputEditText) bindings[2]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[18]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[22]
                , (ImageView) bindings[9]
                , (ScrollView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[12]
                , (TextView) bindings[21]
                , (TextInputLayout) bindings[14]
                , (TextInputLayout) bindings[23]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[26]
                , (TextInputLayout) bindings[8]
        );
        // The four tag-mapped inputs and the root clear the tags mapBindings used to find them.
        this.edtNewPassword.setTag(null);
        this.edtPin.setTag(null);
        this.edtRetypePin.setTag(null);
        this.edtUsername.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag; it is set here and cleared by executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirFlags;
        // Flags are copied and zeroed under the lock before views are touched. A full invalidation
        // arriving during the pass sets 0x1 again and schedules another pass.
        synchronized (this) {
            dirFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        // All adapter calls sit behind the single full-invalidation bit, so they run once per
        // invalidateAll rather than on input changes.
        if ((dirFlags & 0x1L) != 0) {
            TextInputEditText edtNewPassword = this.edtNewPassword;
            // The validation message is looked up from the view's resources at bind time and
            // passed along with the number 8.
            ViewBindingAdapters.setSecondVisibility(edtNewPassword, 8, edtNewPassword.getResources().getString(com.dorrario.md.R.string.password_validation_string), true);
            TextInputEditText edtPin = this.edtPin;
            // The PIN and retyped PIN get the same first and second calls with equal arguments, so
            // both fields apply one rule set.
            ViewBindingAdapters.setFirstVisibility(edtPin, 4, null, true);
            ViewBindingAdapters.setSecondVisibility(this.edtPin, 4, null, true);
            TextInputEditText edtRetypePin = this.edtRetypePin;
            ViewBindingAdapters.setFirstVisibility(edtRetypePin, 4, null, true);
            ViewBindingAdapters.setSecondVisibility(this.edtRetypePin, 4, null, true);
            TextInputEditText edtUsername = this.edtUsername;
            // The pattern is one or more ASCII letters or digits, so an empty string cannot match
            // it.
            ViewBindingAdapters.setRegex(edtUsername, "[a-zA-Z0-9]+", null, true);
            ViewBindingAdapters.setVisibleState(this.edtUsername, true, null, false);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
