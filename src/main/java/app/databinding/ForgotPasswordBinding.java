/*
 * Binds the forgot-password screen: a RelativeLayout root holding a ConstraintLayout with an
 * included component layout, plus the inputs, drop-down, info view and buttons exposed through
 * SecurityQuestionsBinding3. The included layout's binding is held as contactInfo, set as a
 * contained binding and tracked as local field 0, so invalidation, pending checks and execution
 * pass through to it. Two dirty bits drive executeBindings: bit 2 from invalidateAll sets the info
 * view's text, and bit 1 from a change in the included binding only re-runs that binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.R;
import com.dorrario.md.ui.components.SecurityQuestionComponent;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;
import app.util.CustomViewExtensionsKt;

public class ForgotPasswordBinding extends SecurityQuestionsBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout6;
    private final ConstraintLayout rootConstraintLayout;

    private long mDirtyFlags = -1L;

    public ForgotPasswordBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Eighteen slots: the root, the ConstraintLayout, the info view, the included binding at
        // 3, and ids 4 to 17.
        this(component, view, mapBindings(component, view, 18, sIncludes, sViewsWithIds));
    }

    private ForgotPasswordBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The third argument, 1, is the local field count; it reserves field 0 for the included
        // binding handled in onFieldChange.
        super(component, view, 1
                , (Button) bindings[16]
                , (LinearLayout) bindings[15]
                , (Button) bindings[17]
                , (SecurityQuestionComponent) bindings[12]
                , (TextInputEditText) bindings[11]
                , (TextView) bindings[6]
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[4]
                , (ImageView) bindings[14]
                , (InfoView) bindings[2]
                , (LinearLayout) bindings[13]
                , (AccountPinBinding) bindings[3]
                , (MaterialDropDown) bindings[7]
                , (AppCompatTextView) bindings[9]
                , (TextInputLayout) bindings[10]
                , (TextView) bindings[5]
        );
        // The info view has no entry in the id map, so its slot comes from its layout tag, which
        // is cleared once the view is captured.
        this.infoView.setTag(null);
        setContainedBinding(this.contactInfo);
        this.rootLayout6 = (RelativeLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.rootConstraintLayout = (ConstraintLayout) bindings[1];
        this.rootConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 2 sets the text. The constructor leaves the flags at 2, so the first pass sets
        // it. A later change in contactInfo sets the flags to 1, and since 1 & 2 is 0, only
        // executeBindingsOn runs.
        if ((dirtyFlags & 2L) != 0)
            CustomViewExtensionsKt.setInfoText(this.infoView, this.infoView.getResources().getString(R.string.transponder_info));

        executeBindingsOn(this.contactInfo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the included binding also counts as pending here.
        if (this.contactInfo.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so the next pass rebuilds it as well as the
        // info text.
        this.contactInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeForgotPasswordComponent((AccountPinBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeForgotPasswordComponent(AccountPinBinding ContactInfo, int fieldId) {
        // Only fieldId 0 sets bit 1; any other field id from the included binding is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The layout included inside slot 1, the ConstraintLayout, is stored in slot 3.
        sIncludes.setIncludes(1, new String[]{"component_forgot_password"}, new int[]{3}, new int[]{R.layout.component_forgot_password});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackButton, 4);
        sViewsWithIds.put(R.id.tvForgotPwd, 5);
        sViewsWithIds.put(R.id.hintLab, 6);
        sViewsWithIds.put(R.id.mdIdentificationType, 7);
        sViewsWithIds.put(R.id.idInputLayout, 8);
        sViewsWithIds.put(R.id.text016, 9);
        sViewsWithIds.put(R.id.tilIdentificationTypeID, 10);
        sViewsWithIds.put(R.id.etIdentificationTypeID, 11);
        sViewsWithIds.put(R.id.componentSecurityQuestion, 12);
        sViewsWithIds.put(R.id.layotimage, 13);
        sViewsWithIds.put(R.id.imgTransponderNumber, 14);
        sViewsWithIds.put(R.id.btnLayout, 15);
        sViewsWithIds.put(R.id.btnCancel, 16);
        sViewsWithIds.put(R.id.btnSave, 17);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
