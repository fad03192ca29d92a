/*
 * Binds the profile details form to one UserDetailData view model. The form has twelve text fields
 * for identity, address, email and phone, eight drop-downs and five info views. setViewModel
 * stores the model, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings copies the model's strings into the text fields when either bit is set. It
 * attaches validation rules and info texts only when bit 0x2 is set, so these are installed after
 * construction or a full invalidate but not on each model change.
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
import app.util.CustomViewExtensionsKt;
import app.validation.ViewBindingAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dorrario.md.ui.components.UserDetailData;
import com.dorrario.md.ui.customView.InfoView;
import com.dorrario.md.utils.customview.MaterialDropDown;

public class ProfileDetailsBinding extends LargeFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 18 to 43 are views found by id. Slots 0 to 17 are the root, the twelve edit texts
        // and the five info views; these are found through their binding tags instead, which the
        // constructor then clears with setTag(null).
        sViewsWithIds.put(com.dorrario.md.R.id.personal_information, 18);
        sViewsWithIds.put(com.dorrario.md.R.id.tvTitle, 19);
        sViewsWithIds.put(com.dorrario.md.R.id.mdIdentificationType, 20);
        sViewsWithIds.put(com.dorrario.md.R.id.mdIdentificationCountry, 21);
        sViewsWithIds.put(com.dorrario.md.R.id.mdIdentificationStates, 22);
        sViewsWithIds.put(com.dorrario.md.R.id.tilID, 23);
        sViewsWithIds.put(com.dorrario.md.R.id.cbIsPasswordVisible, 24);
        sViewsWithIds.put(com.dorrario.md.R.id.account_holder_name, 25);
        sViewsWithIds.put(com.dorrario.md.R.id.tvAccountHolderTitle, 26);
        sViewsWithIds.put(com.dorrario.md.R.id.mdTitle, 27);
        sViewsWithIds.put(com.dorrario.md.R.id.tilFirstName, 28);
        sViewsWithIds.put(com.dorrario.md.R.id.tilMiddle, 29);
        sViewsWithIds.put(com.dorrario.md.R.id.tilLastName, 30);
        sViewsWithIds.put(com.dorrario.md.R.id.mdSuffix, 31);
        sViewsWithIds.put(com.dorrario.md.R.id.address_info, 32);
        sViewsWithIds.put(com.dorrario.md.R.id.mdCountry, 33);
        sViewsWithIds.put(com.dorrario.md.R.id.tilAddress, 34);
        sViewsWithIds.put(com.dorrario.md.R.id.tilUnitAptSte, 35);
        sViewsWithIds.put(com.dorrario.md.R.id.tilCity, 36);
        sViewsWithIds.put(com.dorrario.md.R.id.mdState, 37);
        sViewsWithIds.put(com.dorrario.md.R.id.tilZipcode, 38);
        sViewsWithIds.put(com.dorrario.md.R.id.tilEmail, 39);
        sViewsWithIds.put(com.dorrario.md.R.id.tilConfirmEmail, 40);
        sViewsWithIds.put(com.dorrario.md.R.id.tilPhone, 41);
        sViewsWithIds.put(com.dorrario.md.R.id.mdPhoneType, 42);
        sViewsWithIds.put(com.dorrario.md.R.id.tilPhoneExt, 43);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private long dirtyFlags = -1L;
    /**
     * Used by executeBindings to set info text. The four views are read from slots 13, 2, 4 and 6.
     */
    private final InfoView zipInfoView;
    private final InfoView idInfoView;
    private final InfoView idInfoSecondView;
    private final InfoView idInfoThirdView;

    public ProfileDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so changes made inside the model object
        // do not trigger a rebind here; only a new setViewModel call refreshes the fields.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[32]
                , (CheckBox) bindings[24]
                , (TextInputEditText) bindings[9]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[15]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[3]
                , (TextInputEditText) bindings[1]
                , (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[5]
                , (TextInputEditText) bindings[16]
                , (TextInputEditText) bindings[17]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[12]
                , (MaterialDropDown) bindings[33]
                , (MaterialDropDown) bindings[21]
                , (MaterialDropDown) bindings[22]
                , (MaterialDropDown) bindings[20]
                , (MaterialDropDown) bindings[42]
                , (MaterialDropDown) bindings[37]
                , (MaterialDropDown) bindings[31]
                , (MaterialDropDown) bindings[27]
                , (InfoView) bindings[8]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[0]
                , (TextInputLayout) bindings[34]
                , (TextInputLayout) bindings[36]
                , (TextInputLayout) bindings[40]
                , (TextInputLayout) bindings[39]
                , (TextInputLayout) bindings[28]
                , (TextInputLayout) bindings[23]
                , (TextInputLayout) bindings[30]
                , (TextInputLayout) bindings[29]
                , (TextInputLayout) bindings[41]
                , (TextInputLayout) bindings[43]
                , (TextInputLayout) bindings[35]
                , (TextInputLayout) bindings[38]
                , (TextView) bindings[26]
                , (TextView) bindings[19]
        );
        // initialize components
        this.edtAddress.setTag(null);
        this.edtCity.setTag(null);
        this.edtConfirmEmail.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstName.setTag(null);
        this.edtId.setTag(null);
        this.edtLastName.setTag(null);
        this.edtMiddle.setTag(null);
        this.edtPhone.setTag(null);
        this.edtPhoneExt.setTag(null);
        this.edtUnitAptSte.setTag(null);
        this.edtZipcode.setTag(null);
        this.zipInfoView = (InfoView) bindings[13];
        this.zipInfoView.setTag(null);
        this.idInfoView = (InfoView) bindings[2];
        this.idInfoView.setTag(null);
        this.idInfoSecondView = (InfoView) bindings[4];
        this.idInfoSecondView.setTag(null);
        this.idInfoThirdView = (InfoView) bindings[6];
        this.idInfoThirdView.setTag(null);
        this.identificationInfoView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass. That pass installs validation and info texts
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered.
        return false;
    }

    @Override
    public void setViewModel(UserDetailData ViewModel) {
        // The field is assigned before the flag is set, so the scheduled pass reads the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property id 1 changed. requestRebind then queues
        // executeBindings instead of running it at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset under the lock. A setViewModel that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if the field is replaced
        // meanwhile.
        UserDetailData viewModel = this.viewModel;
        String viewModelConfirmEmail = null;
        String viewModelZipcode = null;
        String viewModelPhoneExt = null;
        String viewModelPhone = null;
        String viewModelEmail = null;
        String viewModelLastname = null;
        String viewModelMiddleinitial = null;
        String viewModelCity = null;
        String viewModelIdentificationNumber = null;
        String viewModelCurrentAddress = null;
        String viewModelFirstname = null;
        String viewModelMiddleInitialTrim = null;
        String viewModelAddress2 = null;
        // bit 0: view model changed, bit 1: full rebind
        if ((3L & dirtyFlags) != 0) {
            // With a null model every string stays null, so the block below writes null into each
            // field and clears what was shown.
            if (viewModel != null) {
                viewModelCurrentAddress = viewModel.getAddress();
                viewModelCity = viewModel.getCity();
                viewModelConfirmEmail = viewModel.getConfirmEmail();
                viewModelEmail = viewModel.getEmail();
                viewModelFirstname = viewModel.getFirstname();
                viewModelIdentificationNumber = viewModel.getIdentificationNumber();
                viewModelLastname = viewModel.getLastname();
                viewModelMiddleinitial = viewModel.getMiddleinitial();
                viewModelZipcode = viewModel.getZipcode();
                viewModelPhoneExt = viewModel.getPhoneExt();
                viewModelPhone = viewModel.getPhone();
                viewModelAddress2 = viewModel.getAddress2();
            }
            // Only the middle initial is trimmed, so " J " shows as "J". A null initial stays
            // null.
            if (viewModelMiddleinitial != null) {
                viewModelMiddleInitialTrim = viewModelMiddleinitial.trim();
            }
        }
        // Example: after setViewModel the flags are 0x1, and 3 & 1 = 1, so the fields are filled
        // but the 2L block below is skipped. After invalidateAll the flags are 0x2, and both
        // blocks run.
        if ((3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.edtAddress, viewModelCurrentAddress);
            TextViewBindingAdapter.setText(this.edtCity, viewModelCity);
            TextViewBindingAdapter.setText(this.edtConfirmEmail, viewModelConfirmEmail);
            TextViewBindingAdapter.setText(this.edtEmail, viewModelEmail);
            TextViewBindingAdapter.setText(this.edtFirstName, viewModelFirstname);
            TextViewBindingAdapter.setText(this.edtId, viewModelIdentificationNumber);
            TextViewBindingAdapter.setText(this.edtLastName, viewModelLastname);
            TextViewBindingAdapter.setText(this.edtMiddle, viewModelMiddleInitialTrim);
            TextViewBindingAdapter.setText(this.edtPhone, viewModelPhone);
            TextViewBindingAdapter.setText(this.edtPhoneExt, viewModelPhoneExt);
            TextViewBindingAdapter.setText(this.edtUnitAptSte, viewModelAddress2);
            TextViewBindingAdapter.setText(this.edtZipcode, viewModelZipcode);
        }
        // static validation and info texts, bound once after inflation
        if ((2L & dirtyFlags) != 0) {
            // Address, city, first name, ID and last name get the same empty check. The middle
            // initial, unit, phone extension and both email fields get none.
            ViewBindingAdapters.bindEmptyValidation(this.edtAddress, true, null, true);
            ViewBindingAdapters.bindEmptyValidation(this.edtCity, true, null, true);
            // Both email fields use the "email" type rule, and each one is checked on its own.
            ViewBindingAdapters.bindTypeValidation(this.edtConfirmEmail, "email", null, true);
            ViewBindingAdapters.bindTypeValidation(this.edtEmail, "email", null, true);
            ViewBindingAdapters.bindEmptyValidation(this.edtFirstName, true, null, true);
            ViewBindingAdapters.bindEmptyValidation(this.edtId, true, null, true);
            ViewBindingAdapters.bindEmptyValidation(this.edtLastName, true, null, true);
            // Phone gets three rules in sequence: minimum length 0, maximum 10 and the "phone"
            // type. The last argument is true only on the first of them.
            ViewBindingAdapters.bindMinLengthValidation(this.edtPhone, 0, null, true);
            ViewBindingAdapters.bindMaxLengthValidation(this.edtPhone, 10, null, false);
            ViewBindingAdapters.bindTypeValidation(this.edtPhone, "phone", null, false);
            // Zip code gets a maximum of 5 and an empty check, and the empty check passes false
            // where the other fields pass true.
            ViewBindingAdapters.bindMaxLengthValidation(this.edtZipcode, 5, null, true);
            ViewBindingAdapters.bindEmptyValidation(this.edtZipcode, false, null, false);
            // Text is looked up through each view's own resources. The zip view gets zip_info, and
            // the four identification views all get id_info.
            CustomViewExtensionsKt.setInfoText(this.zipInfoView, this.zipInfoView.getResources().getString(com.dorrario.md.R.string.zip_info));
            CustomViewExtensionsKt.setInfoText(this.idInfoView, this.idInfoView.getResources().getString(com.dorrario.md.R.string.id_info));
            CustomViewExtensionsKt.setInfoText(this.idInfoSecondView, this.idInfoSecondView.getResources().getString(com.dorrario.md.R.string.id_info));
            CustomViewExtensionsKt.setInfoText(this.idInfoThirdView, this.idInfoThirdView.getResources().getString(com.dorrario.md.R.string.id_info));
            CustomViewExtensionsKt.setInfoText(this.identificationInfoView, this.identificationInfoView.getResources().getString(com.dorrario.md.R.string.id_info));
            // Only the identification info view is flagged as having a URL.
            CustomViewExtensionsKt.setInfoHasUrl(this.identificationInfoView, true);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked; no child binding is consulted.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing, so a pending 0x1 is dropped. Because 3L &
            // 0x2 is not zero, the text fields are still refilled from the model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel is rejected, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (com.dorrario.md.BR.viewModel == variableId) {
            setViewModel((UserDetailData) variable);
            return true;
        }
        return false;
    }
}
