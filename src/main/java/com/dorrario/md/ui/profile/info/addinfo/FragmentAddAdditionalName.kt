/*
 * Collects an extra name and one identity document, builds a ContactModel from the form, and
 * passes it to the view model with addAdditionalName. onViewCreated fills the title, suffix,
 * country, state and document-type drop-downs from the view model's cachedProfile, preselects
 * "United States" and its state "Maryland", and then wires the buttons. Picking a document type
 * stores it in selectedType and shows the state drop-down only for the first type. Picking a
 * country rebinds the state list to that country's states. The save button runs both validations
 * before submitForm decides which ID field gets the number typed into edtLicenseNumber.
 */
package com.dorrario.md.ui.profile.info.addinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import com.dorrario.md.R
import com.dorrario.md.data.model.States
import com.dorrario.md.ui.base.BaseFragment2
import app.util.ItemSelectedListener
import app.ids.IdDocumentTypes
import app.databinding.AbstractFormScrollBinding
import app.util.BottomActionsBinder
import listeners.AddInfoListener
import app.model.ContactModel
import app.model.Country
import app.util.appendAsterisk
import app.util.allDropDownsValid
import app.util.bindPasswordToggle
import app.util.getCurrentIsoDateTime

class FragmentAddAdditionalName : BaseFragment2<AbstractFormScrollBinding, AccountAddInfoViewModel>() {

    /**
     * Set in onAttach only when the host context implements AddInfoListener, and cleared in
     * onDetach.
     */
    private var listener: AddInfoListener? = null


    /**
     * These lists and selections are filled by setupDropDowns and the drop-down callbacks, then
     * read by submitForm. Each stays null until it is loaded or chosen.
     */
    private var countries: List<Country>? = null
    private var states: List<States>? = null
    private var selectedCountry: Country? = null
    private var selectedState: States? = null
    /**
     * While this is null no type has been picked, so submitForm takes its final else branch (the
     * driver-licence layout).
     */
    private var selectedType: String? = null


    private fun submitForm() {

        val model: ContactModel

        // The type at index 2 puts the number into passportID and the type at index 1 puts it into
        // militaryID. Both of these branches send driverLicStateId 0 even when a state was picked
        // earlier.
        if (selectedType == IdDocumentTypes.getTypes()[2]) {
            model = ContactModel(
                contactID = prefsUtil.accountId,
                defaultName = false,
                driverLicStateId = 0,
                countryID = selectedCountry?.countryID ?: 0,
                firstName = binding.inputFirst.text.toString(),
                lastName = binding.inputSecond.text.toString(),
                zip = binding.edtMiddle.text.toString(),
                nameSuffix = binding.mdTitle.text,
                namePrefix = binding.mdSuffix.text,
                passportID = binding.edtLicenseNumber.text.toString(),
                updatedDateTime = getCurrentIsoDateTime()
            )
        } else if (selectedType == IdDocumentTypes.getTypes()[1]) {
            model = ContactModel(
                contactID = prefsUtil.accountId,
                defaultName = false,
                driverLicStateId = 0,
                countryID = selectedCountry?.countryID ?: 0,
                firstName = binding.inputFirst.text.toString(),
                lastName = binding.inputSecond.text.toString(),
                zip = binding.edtMiddle.text.toString(),
                nameSuffix = binding.mdTitle.text,
                namePrefix = binding.mdSuffix.text,
                militaryID = binding.edtLicenseNumber.text.toString(),
                updatedDateTime = getCurrentIsoDateTime()
            )
        } else {
            // Used for type index 0 and also when no type is chosen. The state ID falls back to 0
            // when no state is selected.
            model = ContactModel(
                contactID = prefsUtil.accountId,
                defaultName = false,
                driverLicID = binding.edtLicenseNumber.text.toString(),
                driverLicStateId = selectedState?.stateID ?: 0,
                countryID = selectedCountry?.countryID ?: 0,
                firstName = binding.inputFirst.text.toString(),
                lastName = binding.inputSecond.text.toString(),
                zip = binding.edtMiddle.text.toString(),
                nameSuffix = binding.mdTitle.text,
                namePrefix = binding.mdSuffix.text,
                updatedDateTime = getCurrentIsoDateTime()
            )
        }

        showLoading()
        viewModel.addAdditionalName(model)
    }

    private fun setupListeners() {
        // Takes the title and suffix drop-downs out of validation. The state drop-down's flag is
        // switched separately in onTypeSelected.
        binding.mdTitle.shouldValidate = false
        binding.mdSuffix.shouldValidate = false
        binding.bottomActions.negativeBtn.setOnClickListener {
            val activity = requireActivity() as AccountAddInfoActivity
            activity.onBackPressed()
        }

        binding.bottomActions.positiveBtn.setOnClickListener {
            // Returns early when isFastClick flags the tap, so a repeat tap does not call
            // submitForm again.
            if (isFastClick()) return@setOnClickListener

            // Kotlin's `or` evaluates both operands, so isLayoutValid and validator.isValid both
            // run even when the first one fails.
            if (!isLayoutValid() or !validator.isValid()) {
                // Posted to the scroll view, so the scroll to the top and the toast run after the
                // current click handling finishes.
                binding.scrollView.post {
                    binding.scrollView.fullScroll(View.FOCUS_UP)
                    showToast(getString(R.string.msg_fill_all_information))
                }

                return@setOnClickListener
            }

            submitForm()
        }
        // Links the checkbox to edtLicenseNumber so the document number can be shown or hidden.
        bindPasswordToggle(binding.cbIsPasswordVisible, binding.edtLicenseNumber)
    }

    private fun setupDropDowns() {
        // If there is no cached profile, no drop-down gets items and only the bottom button labels
        // are set below.
        viewModel.cachedProfile?.let {

            binding.mdTitle.bindItems(it.namePrefix.map { prefix -> prefix.name })
            binding.mdSuffix.bindItems(it.nameSuffix.map { suffix -> suffix.name })

            countries = it.countries
            states = it.states

            setupTypeList(IdDocumentTypes.getTypes())
            setCountryList()

            countries?.let {
                val index = it.indexOfFirst { c -> c.country == "United States" }

                // The default country is the first entry whose name is exactly "United States".
                // Its countryID then filters the states, and "Maryland" is selected from that
                // filtered list.
                selectedCountry = it[index]
                selectedCountry?.let {
                    binding.mdCountry.setSelectedText(it.country)

                    states?.filter { s -> s.countryID == it.countryID }?.let { filteredStates ->
                        setStateList(filteredStates)

                        val index = filteredStates.indexOfFirst { p ->
                            p.name == "Maryland"
                        }

                        selectedState = filteredStates[index]
                        binding.mdState.setSelectedText(selectedState?.name.orEmpty())
                    }
                }
            }

        }

        binding.bottomActions.apply {
            BottomActionsBinder.setLabels(
                this,
                getString(R.string.cancel),
                getString(R.string.save)
            )
        }
    }

    private fun setCountryList() {
        (countries)?.let {
            binding.mdCountry.bindItemsMapped(
                list = it,
                transform = { country -> country.country },
                listener = object : ItemSelectedListener {
                    override fun onItemSelected(text: String, i: Int) {
                        // i indexes the same countries list that was bound, so the displayed order
                        // and the list order match.
                        selectedCountry = it[i]
                        // selectedCountry was assigned on the line above, so it is not null here.
                        val mappedStates = states?.filter { p -> p.countryID == selectedCountry!!.countryID }
                        binding.mdCountry.setSelectedText(text)
                        // Clears the shown state text before the list is rebound to the new
                        // country's states.
                        binding.mdState.setSelectedText("")
                        setStateList(mappedStates)
                    }
                }
            )
        }
    }

    private fun setupTypeList(list: List<String>) {
        binding.mdIdentificationType.bindItems(list, object : ItemSelectedListener {
                override fun onItemSelected(text: String, i: Int) {
                    // Clears the number on every type change, so a value entered for one document
                    // type does not carry over to another.
                    binding.edtLicenseNumber.setText("")
                    onTypeSelected(i)
                }
            },
            true)
    }

    /**
     * Example: i=0 uses the hint_license_number string with an asterisk, shows the state drop-down
     * and validates it. i=2 uses the type name itself plus an asterisk as the hint, hides the
     * state drop-down and skips its validation.
     */
    private fun onTypeSelected(i: Int) {
        val type = IdDocumentTypes.getTypes()[i]
        selectedType = type
        binding.tilLicenseNumber.hint =
            if (type != IdDocumentTypes.getTypes()[0]) type.appendAsterisk()
            else getString(R.string.hint_license_number).appendAsterisk()


        if (i > 0) {
            setStateHidden(true)
            binding.mdState.shouldValidate = false
        } else {
            setStateHidden(false)
            binding.mdState.shouldValidate = true
        }
    }


    private fun setStateList(list: List<States>?) {
        list?.let {
            binding.mdState.bindItemsMapped(
                list = it,
                transform = { state -> state.name ?: "" },
                listener = object : ItemSelectedListener {
                    override fun onItemSelected(text: String, i: Int) {
                        // i indexes the list passed in, which is the country-filtered list and not
                        // the full states list.
                        selectedState = it[i]
                    }
                })
        }
    }

    private fun setStateHidden(hidden: Boolean) {
        // GONE also removes the drop-down's space from the layout.
        binding.mdState.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    private fun isLayoutValid() = binding.rootContainer.allDropDownsValid()

    override fun getViewModelClass() = AccountAddInfoViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_profile_add_additional_name

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AddInfoListener) listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the value is already in place when the base class's
        // onCreate runs.
        useActivityScope = true
        super.onCreate(savedInstanceState)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drop-downs are bound first, then the button and toggle listeners are attached.
        setupDropDowns()
        setupListeners()
    }


}
