/*
 * Collects the sign-up profile form, checks the mailing address with the view model and then
 * either submits the form or, in edit mode, stores it for the sign-up flow. A Next click validates
 * the form and usually sends the entered address to validateAddress. The view model's answer comes
 * back through two observed LiveData values: a suggested address opens a dialog, and an error
 * resource opens a message. Each path ends in submitProfile. The addressModel and addressChecked
 * fields carry state between the click and these asynchronous results.
 */
package com.dorrario.md.ui.signup.fragments.profile

import android.text.InputType
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import app.ids.ViewIds
import app.util.ValidationHelper
import app.util.getCurrentIsoDateTime
import app.util.anyValidatedBoxChecked
import com.dorrario.md.R
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.data.model.ProfileDataModels.StateModel
import com.dorrario.md.data.model.States
import com.dorrario.md.ui.profile.info.CustomAddressDialogFragment

class SignUpProfileFragment : BaseSignUpProfileFragment() {

    /**
     * Last address sent for validation; isAddressUnchanged also compares the form against it.
     */
    private var addressModel: AddressModel? = null
    /**
     * Set once an edit-mode change has been sent for validation, so later clicks validate again
     * without comparing; onResume clears it.
     */
    private var addressChecked = false


    /**
     * Next button click
     */
    private fun onNextClicked(view: View?) {
        // Ignores clicks while a request is running, so a second validation is not started.
        if (isLoading()) return
        if (isFormValid()) {
            if (appPrefs.isEditMode) {
                // check is address modified or not
                // if modified we will perform validation request otherwise request update profile
                if (!addressChecked) {
                    // Before any validation, addressModel is null and the comparison returns
                    // false, so the first edit-mode click always validates the address.
                    val addressUnchanged = isAddressUnchanged()
                    if (addressUnchanged) {
                        addressChecked = false
                        submitProfile()
                    } else {
                        addressChecked = true
                        saveProfileWithState()
                    }
                } else saveProfileWithState()
            } else {
                saveProfileWithState()
            }
        } else {
            // The delivery-method message is shown before the base class's failure handling.
            showDeliveryValidationError()
            onValidationFailed()
        }
    }

    private fun onInputTypeToggled(buttonView: CompoundButton, checked: Boolean) {
        val formBinding = binding.userDetail.getBinding()
        val passwordInput = formBinding.passwordInput
        // Checked shows the password as plain text; unchecked adds the password variation, which
        // masks it.
        passwordInput.inputType = if (checked) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * In edit mode a filled form is stored for the sign-up flow and the flow continues.
     * Otherwise the form is checked and submitted.
     */
    private fun submitProfile() {
        if (appPrefs.isEditMode) {
            // In edit mode a non-empty form goes to the cache repository instead of being
            // registered.
            if (!binding.userDetail.isEmpty) {
                // Hide the loading dialog
                hideLoading()

                // Set user data for sign-up flow
                cacheRepository.signUpForm = binding.userDetail.componentData

                // Collect selected account options
                val selectedOptions = collectPreferences()
                cacheRepository.accountOptions = selectedOptions

                // The state id is copied only when the view model's details hold a state.
                viewModel.detailsLiveData.value?.state?.let { state ->
                    appPrefs.selectedStateId = state.stateId
                }

                refreshData()
                return
            }
            // An empty edit-mode form falls through to a full submission, marked as edit mode.
            binding.userDetail.componentData.editMode = true
        } else if (!binding.userDetail.isValid) {
            val error = getString(R.string.msg_fill_all_information)
            showError(error)
            onValidationFailed()
            return
        }

        submitFormData()
    }

    private fun saveProfileWithState() {
        val data = binding.userDetail.componentData
        val formBinding = binding.userDetail.getBinding()
        val accountId = appPrefs.accountId
        val accountId2 = appPrefs.accountId
        val accountId3 = appPrefs.accountId
        val address = data.address
        val address2 = data.address2
        val city = data.city
        val country = data.country
        // The country and state must be set, since the non-null assertions throw otherwise.
        val countryId = country?.countryID!!
        val cName = country.country!!
        val zipcode = data.zipcode
        val isoDate = getCurrentIsoDateTime()
        val state = data.state
        val stateId = state?.stateId!!
        // The state code fills the code, abbreviation and short name fields alike.
        val state1 = StateModel(
            countryId,
            stateName = state.stateName!!,
            stateCode = state.stateCode!!,
            stateAbbreviation = state.stateCode!!,
            shortStateName = state.stateCode!!,
            stateId = stateId
        )
        // The same account id fills both id arguments and modifiedBy, and the current ISO time is
        // the modified date.
        val addressModel = AddressModel(
            accountId,
            accountId2,
            address,
            address2,
            city = city,
            countryId = countryId,
            addressCountryId = countryId,
            country = cName,
            isDefault = false,
            isMailing = true,
            zipcode = zipcode,
            state = state1,
            modifiedBy = accountId3,
            modifiedDate = isoDate
        )

        // Stored before the request so the result handlers and isAddressUnchanged can read it.
        setAddressModel(addressModel)
        showLoading()
        // Requires a stored access token; the answer arrives through addressLiveData or
        // invalidAddressMessage.
        viewModel.validateAddress(appPrefs.getAccessToken()!!, getAddressModel()!!)
    }

    /**
     * Check all fields are valid
     */
    private fun isFormValid(): Boolean {
        return with(binding) {
            // Infix and does not short-circuit, so every check runs even after an earlier one
            // fails.
            userDetail.isAddressValid and inputComponent.isValid and
                    userDetail.isEmailValid and userDetail.isValid.and(
                ValidationHelper.validateAll(
                    validator, userDetail.getMandatoryFields(),
                )
            )
        }
    }


    private fun onAddressSuggested(addressModel: AddressModel?) {
        // A null suggestion is ignored; the loading indicator stays until another result arrives.
        if (addressModel != null) showAddressVerificationDialog(addressModel)
    }

    private fun onInvalidMessage(stringResId: Int?) {
        // A null resource id means no error, so nothing is shown.
        if (stringResId != null) {
            hideLoading()
            showInvalidAddressMessage(stringResId)
        }
    }

    private fun showAddressVerificationDialog(address: AddressModel) {
        hideLoading()
        uiUtils.showVerificationDialog(
            parentFragmentManager,
            address = address,
            listener = object : CustomAddressDialogFragment.AddressVerificationListener {
                // Accepting copies the suggested address into the form and then submits.
                override fun onAccept() {
                    uiUtils.dismiss(parentFragmentManager)
                    applyAddressToForm(address)
                }

                // Rejecting submits the form with the address as entered.
                override fun onReject() {
                    submitProfile()
                    uiUtils.dismiss(parentFragmentManager)
                }
            }
        )
    }

    private fun showInvalidAddressMessage(message: Int) {
        // Confirming copies the stored address back into the form and submits; cancelling leaves
        // the form open.
        uiUtils.showMessageDialog(requireContext(), getString(R.string.confirmation), getString(message),
            onPositive = { applyAddressToForm(getAddressModel()!!) },
            onNegative = {}
        )
    }

    private fun applyAddressToForm(address: AddressModel) {
        val component = binding.userDetail
        val componentData = component.componentData
        componentData.address = address.address
        componentData.address2 = address.address2
        componentData.zipcode = address.zipcode
        componentData.city = address.city
        // Only the address country id goes into the state; the form's country is not changed here.
        val countryId: Int = address.addressCountryId
        val state = address.state
        val stateId = state?.stateId!!
        val stateName = state.stateName!!
        val stateCode = state.stateCode!!
        val stateCode2 = state.stateCode!!
        val shortStateName = state.stateCode!!
        val items = States(
            countryId,
            stateName = stateName,
            stateCode = stateCode,
            stateAbbreviation = stateCode2,
            shortStateName = shortStateName,
            stateId = stateId
        )
        componentData.state = items
        // The edited data is assigned back to the component before submission.
        component.componentData = componentData
        submitProfile()
    }

    private fun showDeliveryValidationError() {
        val view: View = requireView()
        val viewById: LinearLayout = view.findViewById(ViewIds.containerPreferredDeliveryMethod)

        // If no validated box in the delivery container is checked, the delivery message is shown;
        // otherwise the general fill-all message.
        val error = if (!anyValidatedBoxChecked(viewById)) getString(R.string.preferred_delivery_validation_string)
        else getString(R.string.msg_fill_all_information)
        showError(error)
    }

    fun getAddressModel(): AddressModel? {
        return addressModel
    }

    fun setAddressModel(addressModel: AddressModel?) {
        this.addressModel = addressModel
    }

    /**
     * True only when a stored address exists and its address lines, city, state name, country id
     * and zip code all equal the form's; for example, a changed city alone gives false.
     */
    fun isAddressUnchanged(): Boolean {
        // Stays false when no address model is stored
        var isUnChanged = false

        // Current form data
        val addressModel = addressModel
        val userDetail = binding.userDetail.componentData

        if (addressModel != null) {
            val isAddressSame = addressModel.address == userDetail.address
            val isAddress2Same = addressModel.address2 == userDetail.address2
            val b1 = isAddressSame && isAddress2Same
            val isCitySame = addressModel.city == userDetail.city
            val b2 = b1 && isCitySame
            // Requires a state on both sides and a country in the form, or the assertions throw.
            val isStateSame = addressModel.state!!.stateName == userDetail.state!!
                .stateName
            val b3 = b2 && isStateSame
            val isCountrySame = addressModel.countryId == userDetail.country!!.countryID
            val b4 = b3 && isCountrySame
            val isZipcodeSame = addressModel.zipcode == userDetail.zipcode
            isUnChanged = b4 && isZipcodeSame
        }

        return isUnChanged
    }

    override fun onResume() {
        super.onResume()
        // Reset the address check flag
        addressChecked = false
    }

    /**
     * Observers are bound to the view lifecycle, so they stop when the view is destroyed.
     */
    fun observeAddressValidation() {
        with(viewModel) {
            addressLiveData.observe(viewLifecycleOwner) {
                onAddressSuggested(it)
            }
            invalidAddressMessage.observe(viewLifecycleOwner) {
                onInvalidMessage(it)
            }
        }
    }

    override fun setupFormValidation() {
        // Clears any loading state left from an earlier request.
        setLoading(false)
    }

    override fun setupListeners() {
        observeAddressValidation()
        binding.nextButton.setOnClickListener { onNextClicked(it) }
        // The toggle switch controls whether the password field is masked.
        binding.userDetail.getBinding().toggleSwitch.setOnCheckedChangeListener { buttonView, checked -> onInputTypeToggled(buttonView, checked) }
    }

    /**
     * Registers the form data: shows loading, marks registration as running, then submits the user
     * details.
     */
    protected open fun submitFormData() {
        showLoading()
        val componentData = binding.userDetail.componentData
        with(viewModel) {
            setRegistering(true)
            submitSecurityQuestions(componentData.getUserDetailData())
        }
    }

    /**
     * Passes the shared LiveData to the base class.
     */
    fun setSharedLiveData(sharedLiveData: MutableLiveData<Any>) {
        attachSharedLiveData(sharedLiveData)
    }
}
