/*
 * Lets the user edit their profile details in one of two form components, chosen by whether the
 * account is pay-by-plate. On create it shows the matching component, wires the buttons, registers
 * view-model observers and then loads the default customer, whose data becomes both the form
 * contents and a saved baseline. Save validates the form and either submits straight away when the
 * address matches the baseline, or builds an AddressModel and asks the view model to validate it.
 * The view model then replies with a suggested address or an error code, and each reply leads
 * through a dialog back to submitUserInfo. That method maps the form onto the view model's default
 * customer and saves it, with an extra phone when one is present. A successful save finishes the
 * screen with RESULT_OK.
 */
package com.dorrario.md.ui.profile.info.editinfo

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import app.databinding.BottomActionsBinding3
import app.model.CustomerModel
import app.model.PrimaryAddress
import app.util.CustomerMappers
import app.util.ValidationHelper
import app.util.addOnTextChangedAction
import app.util.getCurrentIsoDateTime
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone
import app.widget.bind
import com.dorrario.md.R
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.data.model.ProfileDataModels.StateModel
import com.dorrario.md.data.model.States
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.components.UserDetailData
import com.dorrario.md.ui.profile.info.CustomAddressDialogFragment

class EditInfoActivity : BaseActivity<BottomActionsBinding3, EditInfoViewModel>() {

    /**
     * Address built by saveUserInfo from the form; the invalid-address dialog's positive action
     * reads it again with !!, so it must already be set by then.
     */
    var addressModel: AddressModel? = null
    // Set once a save with changed data has gone to address verification
    private var addressChecked = false
    /**
     * Baseline copy of the loaded customer data; isDataUnchanged reads it with !!, so it must be
     * set by onUserDataLoaded before a save reaches that check.
     */
    private var savedUserData: UserDetailData? = null

    override fun getViewModelClass(): Class<EditInfoViewModel> =
        EditInfoViewModel::class.java
    override fun getLayoutId(): Int? =
        R.layout.activity_profile_edit_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateComponentVisibility()
        setupListeners()
        // Observers are registered before loadDefaultCustomer so the customerData emission it
        // triggers reaches onUserDataLoaded.
        observeViewModel()
        dismissDialogs()
        setupFormValidation()

        viewModel.loadDefaultCustomer()

        // Only labels the two buttons; their click handlers are attached in setupListeners.
        requireBinding().bottomActions.bind(
            getString(R.string.cancel),
            getString(R.string.save)
        )
    }

    /**
     * Both branches build the same AddressModel and differ only in which component they read. The
     * account id fills accountId, addressId and customerId, and every country and state field is
     * read with !!, so a form without a chosen country or state throws here.
     */
    private fun saveUserInfo() {
        addressModel = if (prefsUtil.isPayByPlate()) {
            val uiData = requireBinding().userDetailsPayByPlate.componentData
            val binder = requireBinding().userDetailsPayByPlate.binding

            AddressModel(
                accountId = prefsUtil.getAccountId(),
                addressId = prefsUtil.getAccountId(),
                isActive = false,
                isVerified = true,
                address1 = uiData.address,
                address2 = uiData.address2,
                postalCode = uiData.zipcode,
                city = uiData.city,
                countryId = uiData.country?.countryID!!,
                countryCode = uiData.country?.countryID!!,
                countryName = uiData.country?.country!!,
                state = StateModel(
                    countryId = uiData.country?.countryID!!,
                    stateId = uiData.state?.stateId!!,
                    stateCode = uiData.state?.stateCode!!,
                    stateName = uiData.state?.stateName!!,
                    cityName = uiData.state?.stateName!!,
                    countryName = uiData.state?.stateName!!
                ),
                customerId = prefsUtil.getAccountId(),
                verificationDate = getCurrentIsoDateTime(),
            )
        } else {
            val uiData = requireBinding().userDetails.componentData
            val binder = requireBinding().userDetails.binding

            AddressModel(
                accountId = prefsUtil.getAccountId(),
                addressId = prefsUtil.getAccountId(),
                isActive = false,
                isVerified = true,
                address1 = uiData.address,
                address2 = uiData.address2,
                postalCode = uiData.zipcode,
                city = uiData.city,
                countryId = uiData.country?.countryID!!,
                countryCode = uiData.country?.countryID!!,
                countryName = uiData.country?.country!!,
                state = StateModel(
                    countryId = uiData.country?.countryID!!,
                    stateId = uiData.state?.stateId!!,
                    stateCode = uiData.state?.stateCode!!,
                    stateName = uiData.state?.stateName!!,
                    cityName = uiData.state?.stateName!!,
                    countryName = uiData.state?.stateName!!
                ),
                customerId = prefsUtil.getAccountId(),
                verificationDate = getCurrentIsoDateTime(),
            )
        }
        // Open dialogs are dismissed before the request, so the suggestion or error dialog that
        // follows is not stacked on an old one.
        dismissDialogs()
        viewModel.validateAddress(prefsUtil.getAccountNumber()!!, addressModel!!)
    }

    private fun finishWithResult() {
        // Returns the launching intent unchanged as the result data.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Uses the same pay-by-plate switch as updateComponentVisibility, so it always returns the
     * data of the visible component.
     */
    private fun getCurrentComponentData(): UserDetailData {
        return if (prefsUtil.isPayByPlate())
            requireBinding().userDetailsPayByPlate.componentData
        else
            requireBinding().userDetails.componentData
    }

    private fun setupListeners() = with(requireBinding()) {

        buttonsBinding.toolbar.setNavigationOnClickListener { view -> onNavigationClick(view) }
        bottomActions.negativeBtn.setOnClickListener { view -> onCancelClicked(view) }
        bottomActions.positiveBtn.setOnClickListener { view -> onSaveClicked(view) }
        // Only the standard component's password checkbox gets a listener; toggleInputType also
        // changes only that component's field.
        userDetails.binding.showPasswordCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            toggleInputType(buttonView, isChecked)
        }

    }

    private fun onNavigationClick(view: View) {
        onBackPressed()
    }

    private fun onCancelClicked(view: View) {
        if (isRapidClick()) return
        finish()
    }

    /**
     * First valid save with an unchanged address submits directly; with a changed address it sets
     * addressChecked and sends the address for validation. After that, every valid save skips the
     * comparison and goes to validation, even if the fields were restored to the baseline.
     */
    private fun onSaveClicked(view: View) {
        if (isRapidClick()) return

        if (isFormValid()) {
            if(addressChecked.not()){
                if(isDataUnchanged()){
                    addressChecked = false
                    submitUserInfo()
                    return
                }
                addressChecked = true
            }
            saveUserInfo()
        } else {
            // post queues the scroll and message on the view's message queue, so they run after
            // the current click has been handled.
            requireBinding().scrollView.post { showFillAllInfoMessage() }
        }
    }

    private fun showFillAllInfoMessage() {
        requireBinding().scrollView.fullScroll(android.view.View.FOCUS_UP)
        showErrorMessage(getString(R.string.msg_fill_all_information))
    }

    private fun toggleInputType(buttonView: CompoundButton?, isChecked: Boolean) {
        // Checked shows plain text; unchecked adds the password variation, which masks the
        // characters.
        requireBinding().userDetails.binding.passwordInput.inputType = if (isChecked) {
            InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
    }

    /**
     * Exactly one of the two groups is visible; nameInfo inside the standard component is shown in
     * either mode.
     */
    private fun updateComponentVisibility() = with(requireBinding()) {
        val isPayByPlate = prefsUtil.isPayByPlate()
        userDetailsPayByPlate.setGroupVisibleOrGone(isPayByPlate)
        userDetails.setGroupVisibleOrGone(!isPayByPlate)
        userDetails.binding.nameInfo.setVisibleOrGone(true)
    }

    private fun hasExistingData(uiData: UserDetailData): Boolean {
        // True when either name is non-empty. bindUserData uses it to make the pay-by-plate form
        // editable only for a customer who already has a name.
        return uiData.firstname.isNotEmpty() || uiData.lastname.isNotEmpty()
    }

    private fun isFormValid(): Boolean {
        return if (prefsUtil.isPayByPlate()) {
            isPayByPlateFormValid()
        } else {
            // The infix and does not short-circuit, so all three checks run and each one can mark
            // its own errors even when an earlier check fails.
            requireBinding().userDetails.isContainerValid() and ValidationHelper.validateAll(
                validator,
                requireBinding().userDetails.mandatoryFields,
            ) and requireBinding().userDetails.validate()
        }
    }

    private fun isPayByPlateFormValid(): Boolean {
        // Here too, and runs every check, so the mandatory fields, phone type and phone number are
        // all validated on each save.
        return ValidationHelper.validateAll(
            validator,
            requireBinding().userDetailsPayByPlate.mandatoryFields,
        ) and requireBinding().userDetailsPayByPlate.isPhoneTypeValid() and requireBinding().userDetailsPayByPlate.isPhoneValid()
    }

    private fun observeViewModel() {
        viewModel.customerData.observe(this) { uiData -> onUserDataLoaded(uiData) }
        // Any emission, true, false or null, is treated as a successful save.
        viewModel.customerFound.observe(this) { updated -> onSaveSuccess(updated) }
        viewModel.addressData.observe(this) { address -> onAddressSuggested(address) }
        viewModel.errorCode.observe(this) { code -> onInvalidAddressCode(code) }
    }

    private fun onUserDataLoaded(uiData: UserDetailData) {
        // The copy is the baseline for isDataUnchanged; the component receives the original
        // object, which later form edits modify.
        savedUserData = uiData.copy()
        bindUserData(uiData)
    }

    private fun onSaveSuccess(updated: Boolean?) {
        hideProgress2()
        showMessage(getString(R.string.label_success), "")

        finishWithResult()
    }

    private fun onAddressSuggested(address: AddressModel?) {
        // A null suggestion is ignored and leaves the progress indicator as it is.
        address?.let { showAddressVerificationDialog(it) }
    }

    private fun onInvalidAddressCode(code: Int?) {
        // The code is used as a string resource id for the message; null codes are ignored.
        code?.let {
            hideProgress2()
            showInvalidAddressMessage(it)
        }
    }

    private fun bindUserData(uiData: UserDetailData) = with(requireBinding()) {

        // The standard component is made read-only with the alternate phone hidden. The
        // pay-by-plate component is editable only when hasExistingData is true.
        if (!prefsUtil.isPayByPlate()) {
            userDetails.componentData = uiData
            userDetails.setReadOnly()
            userDetails.hideAltPhone()
        } else {
            userDetailsPayByPlate.componentData = uiData
            userDetailsPayByPlate.setEditable(hasExistingData(uiData))
        }
        hideProgress2()
    }

    /**
     * Changes the view model's default customer in place so that primaryAddress is never null when
     * CustomerMappers.updateProfile receives it.
     */
    private fun getEditState(): CustomerModel {
        val state = viewModel.defaultCustomerModel
        if (state.primaryAddress == null) {
            val address = PrimaryAddress()
            state.primaryAddress = address
        }
        return viewModel.defaultCustomerModel
    }

    /**
     * Maps the visible form onto the edit state. When the mapped customer has an additional phone,
     * the phone and the customer are saved together; otherwise only the customer is saved.
     */
    private fun submitUserInfo() {
        val uiData = getCurrentComponentData()
        val accountId = prefsUtil.getAccountId()

        val customer = CustomerMappers.updateProfile(
            uiData,
            getEditState(), accountId
        )

        dismissDialogs()
        val phone = customer.additionalPhone
        if (phone == null)
            viewModel.saveCustomer(customer)
        else {
            val additionalPhone = CustomerMappers.toAdditionalPhone(phone)
            viewModel.savePhoneAndCustomer(customer, additionalPhone)
        }
    }

    private fun setupFormValidation() = with(requireBinding()) {

        // Remove confirm email input view
        userDetails.binding.confirmEmailLayout.visibility = View.GONE
        userDetails.binding.emailLayout.hint = getString(R.string.label_primary_email_editinfo)

        if (prefsUtil.isPayByPlate()) {
            // The pay-by-plate form starts with a failed validation result. Each zip-code change
            // revalidates the field and hides inputLayout3 again, and sets inputLayout4's hint
            // again.
            ValidationHelper.applyValidationResult(false, validator)
            userDetailsPayByPlate.binding.edtZipcode.addOnTextChangedAction { etZip ->
                ValidationHelper.validateRequiredField(etZip, validator)
                userDetailsPayByPlate.binding.inputLayout3.visibility = View.GONE
                userDetailsPayByPlate.binding.inputLayout4.hint = getString(R.string.label_primary_email_editinfo)
            }
        }
    }

    private fun showAddressVerificationDialog(address: AddressModel) {
        hideProgress2()

        // Verified applies the suggested address to the form and then submits. Cancelled submits
        // the form as it stands, without the suggestion.
        uiUtils.showAddressVerification(
            fm = supportFragmentManager,
            address = address,
            listener = object : CustomAddressDialogFragment.AddressVerificationListener {
                override fun onAddressVerified() {
                    applyAddressToForm(address)
                }

                override fun onVerificationCancelled() {
                    submitUserInfo()
                }
            }
        )
    }

    private fun showInvalidAddressMessage(msgId: Int) {
        // Positive applies the address built in saveUserInfo and submits it anyway; negative only
        // closes the dialog, leaving the form open for editing.
        uiUtils.showConfirmDialog(
            context = this,
            Title = getString(R.string.confirmation),
            message = getString(msgId),
            positive = {
                applyAddressToForm(addressModel!!)
            },
            negative = {}
        )
    }

    /**
     * Writes the address into the visible component's existing data object through apply and
     * assigns it back. State ids and codes are read with !!, so an address without a state throws
     * before anything is submitted.
     */
    private fun applyAddressToForm(address: AddressModel) {
        val isPayByPlate = prefsUtil.isPayByPlate()
        if (isPayByPlate) {
            val plate = requireBinding().userDetailsPayByPlate
            plate.componentData = requireBinding().userDetailsPayByPlate.componentData.apply {
                this.address = address.address1
                this.address2 = address.address2
                this.zipcode = address.postalCode
                val country = address.countryId
                this.city = address.city
                this.state = States(
                    countryId = country,
                    id = address.state?.stateId!!,
                    code = address.state?.stateCode!!,
                    name = address.state?.stateName!!,
                    description = address.state?.stateName!!,
                    stateID = address.state?.stateName!!
                )
            }
        } else {
            val component = requireBinding().userDetails
            component.componentData = requireBinding().userDetails.componentData.apply {
                this.address = address.address1
                this.address2 = address.address2
                this.zipcode = address.postalCode
                val country = address.countryId
                this.city = address.city
                this.state = States(
                    countryId = country,
                    id = address.state?.stateId!!,
                    code = address.state?.stateCode!!,
                    name = address.state?.stateName!!,
                    description = address.state?.stateName!!,
                    stateID = address.state?.stateName!!
                )
            }
        }
        submitUserInfo()
    }

    /**
     * Compares six address fields of the baseline, trimmed, with the current form values, which
     * are not trimmed. For example, a baseline city of " Springfield " matches "Springfield" but
     * not "Springfield ". Country is compared by name and state by stateCode, and a null country
     * or state on either side throws.
     */
    fun isDataUnchanged(): Boolean {
        savedUserData!!.run {
            val addr = address.trim()
            val addr2 = address2.trim()
            val city = city.trim()
            val country = country!!.country.trim()
            val state = state!!.stateCode!!.trim()
            val zipcode = zipcode.trim()

            val current: UserDetailData = if (prefsUtil.isPayByPlate()) {
                requireBinding().userDetailsPayByPlate.componentData
            } else {
                requireBinding().userDetails.componentData
            }
            // Each field adds 1 on a match and 0 otherwise; keeping only the 1s and requiring a
            // size of 6 means every field must match.
            val matches = mutableListOf<Int>().apply {
                add(if (addr == current.address) 1 else 0)
                add(if (addr2 == current.address2) 1 else 0)
                add(if (city == current.city) 1 else 0)
                add(if (state == current.state!!.stateCode) 1 else 0)
                add(if (country == current.country!!.country) 1 else 0)
                add(if (zipcode == current.zipcode) 1 else 0)
            }.filter { it == 1 }
            return matches.size == 6
        }
    }

    companion object
}
