/*
 * Maps the tag-account profile layout's 44 views into a slot array once, hands them to
 * DetailFormBinding by slot, and on each scheduled pass fills the text fields from the bound
 * UserDetailData and attaches field validation. A two-bit dirty mask drives each pass. Bit 0x2,
 * set by invalidateAll, runs both the text and the validation work, while bit 0x1, set by
 * bindViewModel, refreshes only the texts. Flags are read and cleared under the object's lock, so
 * a change made during a pass requests another pass rather than being lost.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.validation.ViewBindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.UserDetailData;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

/**
 * The binding of component_user_details (the tag-account profile form), written as the
 * data-binding step would: every view by id, the root as the form layout, the form's texts from
 * its UserDetailData and the rules of its required fields.
 */
public class AccountDetailsBinding extends DetailFormBinding {
    /**
     * No layouts come in through include tags, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills, with slot 0 left for the root;
     * these indexes must match the casts in the private constructor, e.g. edtAddress is slot 29
     * and is read as bindings[29].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots group by kind: 1 is the consent box, 2 to 10 the drop-downs, 11 the info view, 12
        // to 26 the input layouts, 27 and 28 the phone type labels and 29 to 43 the edit texts,
        // which with the root makes 44.
        sViewsWithIds.put(com.dorrario.md.R.id.cbConsent, 1);
        sViewsWithIds.put(com.dorrario.md.R.id.edtAddress, 29);
        sViewsWithIds.put(com.dorrario.md.R.id.edtAddress2, 30);
        sViewsWithIds.put(com.dorrario.md.R.id.edtAltPhoneExt, 31);
        sViewsWithIds.put(com.dorrario.md.R.id.edtAltPhone, 32);
        sViewsWithIds.put(com.dorrario.md.R.id.edtCity, 33);
        sViewsWithIds.put(com.dorrario.md.R.id.edtConfirmEmail, 34);
        sViewsWithIds.put(com.dorrario.md.R.id.edtEmail, 35);
        sViewsWithIds.put(com.dorrario.md.R.id.edtFirstName, 36);
        sViewsWithIds.put(com.dorrario.md.R.id.edtIdNumber, 37);
        sViewsWithIds.put(com.dorrario.md.R.id.edtLastName, 38);
        sViewsWithIds.put(com.dorrario.md.R.id.edtMiddle, 39);
        sViewsWithIds.put(com.dorrario.md.R.id.edtPhoneExt, 40);
        sViewsWithIds.put(com.dorrario.md.R.id.edtPhone, 41);
        sViewsWithIds.put(com.dorrario.md.R.id.edtTitle, 42);
        sViewsWithIds.put(com.dorrario.md.R.id.edtZipcode, 43);
        sViewsWithIds.put(com.dorrario.md.R.id.mdAltPhoneType, 2);
        sViewsWithIds.put(com.dorrario.md.R.id.mdCountry, 3);
        sViewsWithIds.put(com.dorrario.md.R.id.mdIdentificationCountry, 4);
        sViewsWithIds.put(com.dorrario.md.R.id.mdIdentificationStates, 5);
        sViewsWithIds.put(com.dorrario.md.R.id.mdIdentificationType, 6);
        sViewsWithIds.put(com.dorrario.md.R.id.mdPhoneType, 7);
        sViewsWithIds.put(com.dorrario.md.R.id.mdState, 8);
        sViewsWithIds.put(com.dorrario.md.R.id.mdTitle, 9);
        sViewsWithIds.put(com.dorrario.md.R.id.mdSuffix, 10);
        sViewsWithIds.put(com.dorrario.md.R.id.infoView, 11);
        sViewsWithIds.put(com.dorrario.md.R.id.tilAddress, 12);
        sViewsWithIds.put(com.dorrario.md.R.id.tilAddress2, 13);
        sViewsWithIds.put(com.dorrario.md.R.id.tilAltPhoneExt, 14);
        sViewsWithIds.put(com.dorrario.md.R.id.tilAltPhone, 15);
        sViewsWithIds.put(com.dorrario.md.R.id.tilCity, 16);
        sViewsWithIds.put(com.dorrario.md.R.id.tilConfirmEmail, 17);
        sViewsWithIds.put(com.dorrario.md.R.id.tilEmail, 18);
        sViewsWithIds.put(com.dorrario.md.R.id.tilFirstName, 19);
        sViewsWithIds.put(com.dorrario.md.R.id.tilIdNumber, 20);
        sViewsWithIds.put(com.dorrario.md.R.id.tilLastName, 21);
        sViewsWithIds.put(com.dorrario.md.R.id.tilMiddle, 22);
        sViewsWithIds.put(com.dorrario.md.R.id.tilPhoneExt, 23);
        sViewsWithIds.put(com.dorrario.md.R.id.tilPhone, 24);
        sViewsWithIds.put(com.dorrario.md.R.id.tilTitle, 25);
        sViewsWithIds.put(com.dorrario.md.R.id.tilZipcode, 26);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAltPhoneTypeLabel, 27);
        sViewsWithIds.put(com.dorrario.md.R.id.tvPhoneTypeLabel, 28);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows this to 0x2; bit 0x1 marks a
     * new view model and bit 0x2 a full rebind.
     */
    private long dirtyFlags = -1L;

    /**
     * Finds the views under root once; the count of 44 must stay one more than the highest slot in
     * sViewsWithIds or a view would be dropped.
     */
    public AccountDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    /**
     * Arguments follow the DetailFormBinding constructor's order, not the slot order, so each cast
     * picks its slot by index; slot 0 is the LinearLayout root.
     */
    private AccountDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[1],
                (TextInputEditText) bindings[29],
                (TextInputEditText) bindings[30],
                (TextInputEditText) bindings[31],
                (TextInputEditText) bindings[32],
                (TextInputEditText) bindings[33],
                (TextInputEditText) bindings[34],
                (TextInputEditText) bindings[35],
                (TextInputEditText) bindings[36],
                (TextInputEditText) bindings[37],
                (TextInputEditText) bindings[38],
                (TextInputEditText) bindings[39],
                (TextInputEditText) bindings[40],
                (TextInputEditText) bindings[41],
                (TextInputEditText) bindings[42],
                (TextInputEditText) bindings[43],
                (MaterialDropDown) bindings[2],
                (MaterialDropDown) bindings[3],
                (MaterialDropDown) bindings[4],
                (MaterialDropDown) bindings[5],
                (MaterialDropDown) bindings[6],
                (MaterialDropDown) bindings[7],
                (MaterialDropDown) bindings[8],
                (MaterialDropDown) bindings[9],
                (MaterialDropDown) bindings[10],
                (InfoView) bindings[11],
                (LinearLayout) bindings[0],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[13],
                (TextInputLayout) bindings[14],
                (TextInputLayout) bindings[15],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[17],
                (TextInputLayout) bindings[18],
                (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[21],
                (TextInputLayout) bindings[22],
                (TextInputLayout) bindings[23],
                (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[25],
                (TextInputLayout) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28]);
        // Clears the tag on the root container that mapping relied on, then registers this binding
        // on the root view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Makes the first pass a full rebind, so the validation rules are attached even if no view
        // model is ever bound.
        invalidateAll();
    }

    /**
     * Stores the model, sets bit 0x1 under the lock, notifies listeners of BR.viewModel and
     * requests a pass; that pass refreshes only the texts, and a null model is stored but leaves
     * the fields untouched.
     */
    @Override
    public void bindViewModel(UserDetailData viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dorrario.md.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Takes and zeroes the flags together under the lock, so bits set while this pass runs start a
     * later pass instead of being cleared unseen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserDetailData viewModel = this.mViewModel;
        // Runs for either bit but only with a model: after the constructor alone (flags 0x2, no
        // model) it is skipped, and after bindViewModel it sets these twelve texts. Title, the
        // alternate phone and its extension, and the drop-downs are not filled here.
        if ((3L & dirtyFlags) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(this.edtFirstName, viewModel.getFirstname());
            TextViewBindingAdapter.setText(this.edtMiddle, viewModel.getMiddleinitial());
            TextViewBindingAdapter.setText(this.edtLastName, viewModel.getLastname());
            TextViewBindingAdapter.setText(this.edtAddress, viewModel.getAddress());
            TextViewBindingAdapter.setText(this.edtAddress2, viewModel.getAddress2());
            TextViewBindingAdapter.setText(this.edtCity, viewModel.getCity());
            TextViewBindingAdapter.setText(this.edtZipcode, viewModel.getZipcode());
            TextViewBindingAdapter.setText(this.edtPhone, viewModel.getPhone());
            TextViewBindingAdapter.setText(this.edtPhoneExt, viewModel.getPhoneExt());
            TextViewBindingAdapter.setText(this.edtEmail, viewModel.getEmail());
            TextViewBindingAdapter.setText(this.edtConfirmEmail, viewModel.getConfirmEmail());
            TextViewBindingAdapter.setText(this.edtIdNumber, viewModel.getIdentificationNumber());
        }
        // Only a full rebind attaches the rules, so binding a new view model does not attach them
        // again; first name, last name, address and city are checked for empty, both e-mail fields
        // for e-mail form, and the zipcode gets a length limit of 5.
        if ((2L & dirtyFlags) != 0) {
            ViewBindingAdapters.bindEmptyValidation(this.edtFirstName, true, null, true);
            ViewBindingAdapters.bindEmptyValidation(this.edtLastName, true, null, true);
            ViewBindingAdapters.bindEmptyValidation(this.edtAddress, true, null, true);
            ViewBindingAdapters.bindEmptyValidation(this.edtCity, true, null, true);
            ViewBindingAdapters.bindTypeValidation(this.edtEmail, "email", null, true);
            ViewBindingAdapters.bindTypeValidation(this.edtConfirmEmail, "email", null, true);
            ViewBindingAdapters.bindMaxLengthValidation(this.edtZipcode, 5, null, true);
        }
    }

    /**
     * True while any bit is set, including the all-ones start value before the constructor's
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with 0x2 rather than adding to them; since the text block tests both
     * bits, a full rebind still refreshes the texts when a model is set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only BR.viewModel is handled and any other id returns false; the cast throws if the variable
     * is not a UserDetailData.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.dorrario.md.BR.viewModel == variableId) {
            bindViewModel((UserDetailData) variable);
            return true;
        }
        return false;
    }

    /**
     * The local field count is 0, so no observable fields are registered and there is no change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
