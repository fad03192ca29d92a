/*
 * Collects a new postal address for the account, checks it with the server and then saves it. The
 * form is seeded from the cached profile's country and state lists. The save button builds an
 * AddressModel into the address field and asks the view model to validate it. Two LiveData streams
 * drive the rest: a suggested address opens a verification dialog, and an error code opens an
 * alert. Each path ends in addAddress, so saveAddress must have set address before either callback
 * runs.
 */
package com.dorrario.md.ui.profile.info.addinfo

import com.dorrario.md.ui.components.componentData
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.dorrario.md.R
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.data.model.ProfileDataModels.StateModel
import com.dorrario.md.data.model.States
import com.dorrario.md.ui.base.BaseFragment2
import com.dorrario.md.ui.components.BillingAddressData
import com.dorrario.md.ui.profile.info.CustomAddressDialogFragment
import app.databinding.BillingAddressBinding2 as BillingAddressBinding
import app.util.BottomActionsBinder
import listeners.AddInfoListener
import app.util.getCurrentIsoDateTime

class FragmentAddAddress : BaseFragment2<BillingAddressBinding, AccountAddInfoViewModel>() {

    /**
     * Held only between onAttach and onDetach, and only when the host activity implements
     * AddInfoListener; otherwise it stays null.
     */
    private var activityListener: AddInfoListener? = null
    var address: AddressModel? = null

    override fun getViewModelClass(): Class<AccountAddInfoViewModel> =
        AccountAddInfoViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile_add_address
    }

    override fun onAttach(context: Context){
        super.onAttach(context)
        if (context is AddInfoListener) {
            activityListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // own creation steps.
        useActivityScope = true
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        activityListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.componentBillingAddress.hidePrimaryCheckBox()
        binding.componentBillingAddress.hideSectionTitle()
        setupDefaults()
        setupBottomActions()
        observeViewModel()
    }

    private fun setupDefaults() {
        // Nothing is seeded when no profile is cached, but the bottom action labels below are
        // bound either way.
        viewModel.cachedProfile?.let { address ->
            val data = BillingAddressData()
            data.countryList = address.countries
            data.stateList = address.states
            // Preselect United States / Maryland
            val countries = data.countryList
            // The match found with firstOrNull is read back through its index, so the selection is
            // an element of the list given to the component; the state is chosen the same way.
            data.country = countries[countries.indexOf(countries.firstOrNull { it.country == "United States" })]
            val states = data.stateList
            data.state = states[states.indexOf(states.firstOrNull { it.name == "Maryland" })]
            binding.componentBillingAddress.setComponentData(data)
        }
        BottomActionsBinder.bind(
            binding = binding.bottomActions,
            negativeLabel = getString(R.string.cancel),
            positiveLabel = getString(R.string.save)
        )
    }

    private fun setupBottomActions() {
        val actions = binding.bottomActions
        actions.negativeBtn.setOnClickListener {
            (requireActivity() as AccountAddInfoActivity).onBackPressed()
        }
        actions.positiveBtn.setOnClickListener {
            if (isFastClick()) return@setOnClickListener
            if (isFormValid()) {
                saveAddress()
            } else {
                // A bad zip code gets an inline error on its text layout; any other failure gets a
                // generic toast.
                if (!binding.componentBillingAddress.isZipValid()) {
                    val layout = binding.componentBillingAddress.binding.tilZipcode
                    layout.error = getString(R.string.zipcode_validation_string)
                } else {
                    showToast(getString(R.string.msg_fill_all_information))
                }
            }
        }
    }

    private fun isComponentValid(): Boolean {
        return binding.componentBillingAddress.isRootVisible()
    }

    private fun isFormValid(): Boolean {
        // The infix and evaluates all three checks even after one fails; the form passes only if
        // the component is shown, the validator passes and the zip code is valid.
        return isComponentValid() and validator.isValid() and binding.componentBillingAddress.isZipValid()
    }

    private fun saveAddress() {
        val data = binding.componentBillingAddress.getComponentData()
        val binding = binding.componentBillingAddress.binding
        // Country and state must both be selected, since each of their fields is read with a
        // non-null assertion; the account number fills the account, user and updated-by fields
        // alike.
        address = AddressModel(
            accountID = prefsUtil.accountNumber,
            custUserID = prefsUtil.accountNumber,
            address1 = data.primaryAddress,
            city = data.city,
            countryID = data.country?.countryID!!,
            country= data.country?.countryID!!,
            countryName = data.country?.country!!,
            defaultAddress = false,
            isInvalidAddress = true,
            postalCode = data.zipcode,
            state = StateModel(
                countryID = data.country?.countryID!!,
                shortName = data.state?.shortName!!,
                nameResource = data.state?.shortName!!,
                shortNameResource = data.state?.shortName!!,
                name = data.state?.name!!,
                stateID = data.state?.stateID!!
            ),
            updatedByUserID = prefsUtil.accountNumber,
            updatedTime = getCurrentIsoDateTime()
        )
        // This only validates; the answer arrives through addressData or errorCode in
        // observeViewModel.
        showLoading()
        viewModel.run {
            validateAddress(
                prefsUtil.accessToken!!,
                address!!
            )
        }
    }

    fun observeViewModel() {
        with(viewModel) {
            // A non-null address from validation is taken as the server's suggestion and opens the
            // verification dialog; null values are ignored.
            this.addressData.observe(
                viewLifecycleOwner,
                Observer { result ->
                    result?.run { showAddressVerification(this) }
                })
            errorCode.observe(
                viewLifecycleOwner, Observer { result ->
                    if (result != null) {
                        dismissAlert()
                        // The error value is converted to an Int and used as the string resource
                        // id for the alert text.
                        showInvalidAddressMessage(result.toInt())
                    }
                }
            )
        }
    }

    /**
     * Both outcomes save an address: accepting stores the suggested addressModel after copying it
     * into the form, and rejecting stores the address the user entered.
     */
    private fun showAddressVerification(addressModel: AddressModel) {
        dismissAlert()
        uiUtils.showAddressVerification(
            parentFragmentManager,
            address = addressModel,
            listener = object : CustomAddressDialogFragment.AddressVerificationListener {
                override fun onAccepted() {
                    populateFromAddress(addressModel)
                }

                override fun onRejected() {
                    viewModel.run {
                        addAddress(
                            prefsUtil.accessToken!!,
                            address!!
                        )
                    }
                }

            })
    }

    /**
     * The positive answer saves the entered address through populateFromAddress; the negative
     * answer does nothing further.
     */
    private fun showInvalidAddressMessage(msgId: Int) {
        uiUtils.showAlertDialog(
            context = requireContext(),
            title = getString(
                R.string.confirmation
            ),
            message = getString(msgId),
            onPositive = {
                populateFromAddress(address!!)
            },
            onNegative = {

            }
        )
    }

    /**
     * Writes the model back into the form, rebuilding the state as a States object, then saves the
     * model. For example, if an accepted suggestion has a different city, the typed city is
     * replaced before the suggestion is stored.
     */
    private fun populateFromAddress(model: AddressModel) {
        val component = binding.componentBillingAddress
        val data = component.componentData
        data.primaryAddress = model.address1
        data.zipcode = model.postalCode
        data.city = model.city
        data.state = States(
            countryID = model.state.countryID, shortName = model.state.shortName,
            name = model.state.name,
            nameResource = model.state.name,
            shortNameResource = model.state.name,
            stateID = model.state.stateID
        )
        component.componentData = data
        viewModel.run {
            addAddress(
                prefsUtil.accessToken!!,
                model
            )
        }
    }

}
