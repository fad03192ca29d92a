package com.dorrario.md.ui.components.userdetailcomponents

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.databinding.DataBindingUtil
import app.databinding.DetailFormBinding
import app.ids.IdDocumentTypes
import app.model.Country
import watcher.PhoneTextWatcher
import watcher.ZipCodeTextWatcher
import app.util.emailsMatch
import app.util.hasEmptyEmail
import app.util.validatePhoneExtension
import app.util.validatePhoneNumber
import app.util.validateZipCode
import app.util.appendAsterisk
import app.util.hasValidationErrors
import app.util.setGroupVisibleOrGone
import validation.collectViewsWithTag
import com.google.android.material.textfield.TextInputLayout
import com.dorrario.md.R
import com.dorrario.md.data.model.States
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.components.BaseDataBindingView
import com.dorrario.md.ui.components.UserDetailData
import app.util.ItemSelectedListener
import com.dorrario.md.utils.ui.UiUtils

class UserDetailComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<DetailFormBinding, UserDetailData>(context, attrs) {
    lateinit var zipCodeTextWatcher: ZipCodeTextWatcher

    protected lateinit var uiUtils: UiUtils

    private fun setupInfoIcons() {
        attachInfoIcon(
            binding.firstnameLayout,
            context.getString(R.string.id_info)
        )
        attachInfoIcon(
            binding.middleInitialLayout,
            context.getString(R.string.id_info)
        )
        attachInfoIcon(
            binding.lastnameLayout,
            context.getString(R.string.id_info)
        )
        attachInfoIcon(
            binding.zipcodeLayout,
            context.getString(R.string.zip_info)
        )
    }

    private fun populateStates(list: List<States>?) {
        // A null list leaves the state dropdown as it was.
        if (list == null) {
            return
        }
        // Null names map to "" so dropdown positions stay aligned with list, which the listener
        // indexes by position.
        val states = list.map { it.name ?: "" }
        binding.stateDropDown.bindItems(states, object : ItemSelectedListener {
            override fun onItemSelected(item: String, position: Int) {
                data.state = list[position]
            }
        })
    }

    private fun refreshStates(country: Country?, shouldPopulate: Boolean = false) {
        data.country = country

        // A null country filters every state out, so the dropdown gets an empty list.
        val filteredList = data.stateList?.filter {
            country != null && it.countryID == country.countryID
        }

        populateStates(filteredList)

        // Only the first-time default path preselects "Maryland"; the normal path leaves the state
        // as chosen.
        if (shouldPopulate) {
            binding.stateDropDown.setSelectedText("Maryland")
            filteredList?.let {
                data.state = it[it.indexOf(it.find { state -> state.name == "Maryland" })]
            }
        }
    }

    private fun setupCountryDropdown() {

        data.countryList?.let { countries ->
            val names = countries.map { it.country }
            binding.countryDropDown.bindItems(names)

        }

        binding.countryDropDown.setItemClickListener { parent, view, position, id ->

            onCountrySelected(parent, view, position, id)
        }
    }

    private fun selectPhoneType() {
        // Goes through onPhoneTypeSelected so the extension field's visibility matches the saved
        // type.
        data.phoneTypeList?.find { it.phoneTypeID == data.phoneTypeId }?.let {
            binding.phoneTypeDropDown.setSelectedText(it.phoneType)
            data.phoneTypeList?.let { list -> onPhoneTypeSelected(list.indexOf(it)) }
        }
    }

    private fun selectAltPhoneType() {
        data.phoneTypeList?.find { it.phoneTypeID == data.alternatePhoneTypeId }?.let {
            binding.alternatePhoneTypeDropDown.setSelectedText(it.phoneType)
            data.phoneTypeList?.let { list -> onAltPhoneTypeSelected(list.indexOf(it)) }
        }
    }

    private fun bindDataToViews() {
        data.titleList?.let { binding.titlePrefixDropDown.bindItems(it) }
        data.suffixList?.let { binding.titleSuffixDropDown.bindItems(it) }
        setupIdentificationTypes()
        setupIdentificationCountry()
        setupPhoneTypes()
        selectPhoneType()
        selectAltPhoneType()
        setupCountryDropdown()

        binding.titlePrefixDropDown.setSelectedText(data.title)
        binding.titleSuffixDropDown.setSelectedText(data.suffix)

        data.state?.name?.let { binding.stateDropDown.setSelectedText(it) }

        val countryName = data.country?.country
        if (countryName != null) {
            binding.countryDropDown.setSelectedText(countryName)
            updateZipCodeInput(countryName)
            refreshStates(data.country)
        } else {
            // With no saved country, "United States" is selected and refreshStates also preselects
            // "Maryland".
            binding.countryDropDown.setSelectedText("United States")
            data.country = data.countryList?.let {
                it[it.indexOf(it.find { c -> c.country == "United States" })]
            }
            refreshStates(data.country, true)
        }
    }

    private fun onCountrySelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        data.country = data.countryList?.get(position)
        val currentStates = data.stateList?.filter { it.countryID == data.countryList?.get(position)?.countryID }
        data.countryList?.get(position)?.country?.let {
            binding.countryDropDown.setSelectedText(it)
        }
        // The previous state name is cleared because the state list is about to be replaced for
        // the new country.
        binding.stateDropDown.setSelectedText("")
        // A country with no name gets the non-Canadian numeric input.
        updateZipCodeInput(data.country?.country ?: "")

        populateStates(currentStates)
    }

    private fun addTextWatchers() {
        binding.emailInput.addTextChangedListener(textWatcher)
        binding.confirmEmailInput.addTextChangedListener(textWatcher)
        zipCodeTextWatcher = ZipCodeTextWatcher(binding.zipcodeInput, binding.zipcodeLayout)
        binding.zipcodeInput.addTextChangedListener(zipCodeTextWatcher)

        binding.phoneInput.addTextChangedListener(PhoneTextWatcher(binding.phoneInput, binding.phoneLayout))
        binding.alternatePhoneInput.addTextChangedListener(PhoneTextWatcher(binding.alternatePhoneInput, binding.alternatePhoneLayout))

    }

    /**
     * This getter builds a new watcher on each access, so each email field gets its own instance.
     * Either field's edit re-checks that both match.
     */
    private val textWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!emailsMatch(binding.emailInput, binding.confirmEmailInput)) {
                    binding.confirmEmailInput.error = context.getString(R.string.msg_email_not_match)
                } else {
                    // Focus is cleared only once the two addresses match.
                    binding.confirmEmailInput.error = null
                    binding.confirmEmailInput.clearFocus()
                }

            }
        }

    private fun onPhoneTypeSelected(position: Int) {
        data.phoneTypeList?.let {
            data.phoneTypeModel = it.get(position)
            data.phoneTypeModel?.let { model ->
                data.phoneTypeId = model.phoneTypeID
                binding.phoneTypeDropDown.setSelectedText(model.phoneType)
                // The extension is shown and keeps data.phoneExt only when the phone type id is 2;
                // otherwise it is emptied and hidden.
                binding.phoneExtInput.setText(if (data.phoneTypeId != null && data.phoneTypeId == 2) data.phoneExt else "")
                binding.phoneExtLayout.setGroupVisibleOrGone(data.phoneTypeId != null && data.phoneTypeId == 2)
            }
        }

    }

    private fun onAltPhoneTypeSelected(position: Int) {
        data.phoneTypeList?.let {
            data.alternateTypeModel = it.get(position)
            data.alternateTypeModel?.let { model ->
                data.alternatePhoneTypeId = model.phoneTypeID
                binding.alternatePhoneTypeDropDown.setSelectedText(model.phoneType)
                // Same rule as the primary phone: type id 2 shows and keeps the alternate
                // extension, any other id empties and hides it.
                binding.alternatePhoneExtInput.setText(if (data.alternatePhoneTypeId == 2) data.alternatePhoneExt else "")
                binding.alternatePhoneExtLayout.setGroupVisibleOrGone(data.alternatePhoneTypeId == 2)
            }
        }

    }

    private fun setupPhoneTypes() {
        // Primary Phone Type Dropdown
        data.phoneTypeList?.let { types ->
            val names = types.map { it.phoneType }
            binding.phoneTypeDropDown.bindItems(names, object : ItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    onPhoneTypeSelected(position)
                }
            })
        }

        // Alternative Phone Type Dropdown
        data.phoneTypeList?.let { types ->
            val names = types.map { it.phoneType }
            binding.alternatePhoneTypeDropDown.bindItems(names, object : ItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    onAltPhoneTypeSelected(position)
                }
            })
        }

    }

    private fun setupIdentificationCountry() {
        data.identificationCountryList?.let { countries ->
            val countryNames = countries.map { it.country }
            binding.identificationCountryDropDown.bindItems(countryNames, object : ItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    this@UserDetailComponent.data.identificationCountry =
                        this@UserDetailComponent.data.identificationCountryList?.get(
                            position
                        )
                    setupStates(this@UserDetailComponent.data.identificationCountry)
                }
            })
        }
    }

    private fun restoreState() {
        // Restores the identification type, number, country and state
        if (data.identificationType.isEmpty()) {
            onIdentificationTypeSelected(0)
        }
        if (data.identificationType.isNotEmpty()) {
            binding.identificationNumberInput.setText(data.identificationNumber)
            binding.identificationTypeDropDown.setSelectedText(data.identificationType)
            onIdentificationTypeSelected(data.identificationTypeList.indexOf(data.identificationType))
            data.identificationCountry?.let { country ->
                binding.identificationCountryDropDown.setSelectedText(country.country)
                data.identificationCountry = country
                // setupStates clears the state text when no default is applied, so the saved state
                // name is written after it.
                setupStates(country)
                data.identificationState?.let { state ->
                    data.identificationState = state
                    binding.identificationStateDropDown.setSelectedText(state.name ?: "")
                }
            }
        }

        // Without a restored identification country, this falls back to "United States" and lets
        // setupStates pick "Maryland" when no identification state is set.
        if (data.identificationCountry == null && data.identificationCountryList != null) {
            binding.identificationCountryDropDown.setSelectedText("United States")
            data.identificationCountryList?.let {
                data.identificationCountry =
                    it[it.indexOf(it.find { c -> c.country == "United States" })]
            }
            data.identificationCountry?.let { imdCountry -> setupStates(imdCountry, true) }
        }
    }

    private fun setupStates(country: Country?, shouldPopulate: Boolean = false) {
        data.identificationStateList?.let { identificationStateList ->
            val states = identificationStateList.map { it.name }
            // The entries come from data.stateList filtered by country; a null country yields an
            // empty list.
            val identificationStates = data.stateList?.filter {
                country != null && it.countryID == country.countryID
            }

            setupIdentificationStates(identificationStates)
            // The default is applied only when no identification state exists yet; in every other
            // case the state text is cleared.
            if (shouldPopulate && data.identificationState == null) {
                binding.identificationStateDropDown.setSelectedText("Maryland")
                data.identificationState = identificationStates?.find { it.name == "Maryland" }
            } else {
                binding.identificationStateDropDown.setSelectedText("")
            }
        }

    }

    private fun setupIdentificationStates(list: List<States>?) {
        if (list == null) {
            return
        }
        val states = list.map { it.name }
        // Null state names become "" so positions match list for the selection listener.
        binding.identificationStateDropDown.bindItems(states.map { it ?: "" }, object : ItemSelectedListener {
            override fun onItemSelected(item: String, position: Int) {
                data.identificationState = list[position]
            }
        })
    }

    private fun updateZipCodeInput(countryName: String) {
        if (countryName.equals("Canada", true)) {
            zipCodeTextWatcher.isCanada = true
            binding.zipcodeInput.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.zipcodeInput.inputType = InputType.TYPE_CLASS_NUMBER
            zipCodeTextWatcher.isCanada = false
        }
        // Re-runs the watcher on the current text so a value already typed is reformatted under
        // the new format.
        zipCodeTextWatcher.afterTextChanged(binding.zipcodeInput.text)

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachInfoIcon(layout: TextInputLayout, message: String) {
        layout.setEndIconOnClickListener {
            showInfoDialog(message, it)
        }
    }

    fun validate(): Boolean {
        // In Canadian format only the zip length decides the result, counted without spaces: "A1A
        // 1A1" cleans to 6 characters. The phone and extension checks run only in the other
        // branch.
        return if (zipCodeTextWatcher.isCanada) {
            val cleaned = binding.zipcodeInput.text.toString().replace(" ", "")
            cleaned.length == 8 || cleaned.length == 6
        } else {
            // The && chain stops at the first failing check, so later fields are not checked. An
            // empty or blank alternate phone passes; otherwise both its number and its extension
            // must pass.
            validateZipCode(context, binding.zipcodeInput, binding.zipcodeLayout) &&
                    validatePhoneNumber(context, binding.phoneInput, binding.phoneLayout) &&
                    validatePhoneExtension(
                        context,
                        data.phoneTypeId ?: 0,
                        binding.phoneExtInput,
                        binding.phoneExtLayout
                    ) &&
                    (binding.alternatePhoneInput.text?.trim().isNullOrEmpty() ||
                            (validatePhoneNumber(context, binding.alternatePhoneInput,
                                binding.alternatePhoneLayout) &&
                                    validatePhoneExtension(
                                        context,
                                        data.alternatePhoneTypeId,
                                        binding.alternatePhoneExtInput,
                                        binding.alternatePhoneExtLayout
                                    )))
        }
    }

    private fun setIdentificationStatesHidden(hidden: Boolean) {
        binding.identificationStateDropDown.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    private fun onIdentificationTypeSelected(index: Int) {
        data.identificationType = data.identificationTypeList[index]
        // The first IdDocumentTypes entry uses the license-number hint; other types use their own
        // name as the hint. appendAsterisk adds the required marker.
        binding.identificationNumberLayout.hint = (if (data.identificationTypeList[index] == IdDocumentTypes.getTypes()[0]) context.getString(R.string.hint_license_number) else data.identificationTypeList[index]).appendAsterisk()
        // Every entry after the first hides the identification state dropdown.
        setIdentificationStatesHidden(index > 0)
    }

    override fun getComponentData(): UserDetailData {
        // Writes the current field values into the same data instance and returns it. Address,
        // city and zip are trimmed; names, phones and emails keep their spacing.
        data.apply {
            title = binding.titlePrefixDropDown.text
            identificationNumber = binding.identificationNumberInput.text.toString()
            firstname = binding.firstnameInput.text.toString()
            lastname = binding.lastnameInput.text.toString()
            middleinitial = binding.middleInitialInput.text.toString()
            suffix = binding.titleSuffixDropDown.text
            address = binding.addressInput.text.toString().trim()
            address2 = binding.address2Input.text.toString().trim()
            city = binding.cityInput.text.toString().trim()
            zipcode = binding.zipcodeInput.text.toString().trim()
            phone = binding.phoneInput.text.toString()
            alternatePhone = binding.alternatePhoneInput.text.toString()
            phoneExt = binding.phoneExtInput.text.toString()
            alternatePhoneExt = binding.alternatePhoneExtInput.text.toString()
            email = binding.emailInput.text.toString()
            confirmEmail = binding.confirmEmailInput.text.toString()
        }

        return data
    }

    private fun setupIdentificationTypes() {
        binding.identificationTypeDropDown.setItems(
            data.identificationTypeList,
            object : ItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    // Picking a new identification type clears any number typed for the previous
                    // type.
                    binding.identificationNumberInput.setText("")
                    onIdentificationTypeSelected(position)
                }
            },
            true

        )
    }

    private fun showInfoDialog(message: String, view: View) {
        uiUtils.showMessageDialog(
            context,
            "",
            message,
            context.getString(R.string.ok)
        )
    }

    /**
     * Title, suffix and alternate phone type are left out of dropdown validation.
     */
    private fun disableValidation() {
        binding.titlePrefixDropDown.shouldValidate = false
        binding.titleSuffixDropDown.shouldValidate = false
        binding.alternatePhoneTypeDropDown.shouldValidate = false
    }

    fun getViewsWithValidation(): List<View> {
        // rootView is the top of the attached hierarchy, so tagged views outside this component
        // are collected too.
        val rootView = binding.formLayout.rootView
        return if (rootView is ViewGroup) {
            rootView.collectViewsWithTag(R.id.validator_rule)
        } else {
            listOf(rootView)
        }
    }

    fun getMandatoryFields(): List<View> {
        val mandatoryFields = listOf(
            binding.identificationNumberInput, binding.firstnameInput, binding.lastnameInput, binding.addressInput,
            binding.cityInput, binding.zipcodeInput, binding.phoneInput, binding.emailInput
        )
        // Trims each mandatory field in place as a side effect, before the views are returned.
        mandatoryFields.forEach {
            it.setText(it.text.toString().trim())
        }
        return mandatoryFields
    }

    fun setReadOnly() {
        binding.firstnameInput.isEnabled = false
        binding.lastnameInput.isEnabled = false
        binding.middleInitialInput.isEnabled = false
        binding.titlePrefixDropDown.applyInputStyle(false)
        binding.titleSuffixDropDown.applyInputStyle(false)
    }

    /**
     * The context must be a BaseActivity, because uiUtils is read from it; any other host fails
     * this cast. addTextWatchers must run here, since updateZipCodeInput and validate use the
     * lateinit zipCodeTextWatcher it creates.
     */
    override fun initialize(context: Context) {
        data = UserDetailData()
        binding = DataBindingUtil.inflate(
            inflater, R.layout.component_user_details, this, false
        )
        uiUtils = (context as BaseActivity<*, *>).uiUtils


        addView(binding.root)
        setupInfoIcons()
        addTextWatchers()

        disableValidation()

    }

    /**
     * Compares the stored email with the field, so it must be called before getComponentData
     * copies the field into data.email.
     */
    fun isEmailChanged(): Boolean = data.email != binding.emailInput.text.toString()

    fun isContainerValid(): Boolean {
        return binding.formLayout.hasValidationErrors()
    }

    /**
     * Order matters: bindDataToViews needs the lists on the new data, and restoreState runs last
     * so its identification defaults are applied after the dropdowns are bound.
     */
    override fun setComponentData(data: UserDetailData) {
        this.data = data
        binding.setViewModel(data)
        binding.executePendingBindings()
        bindDataToViews()
        restoreState()

    }

    fun hideAltPhone(){
        binding.alternatePhoneLayout.setGroupVisibleOrGone(false)
        binding.alternatePhoneExtLayout.setGroupVisibleOrGone(false)
        binding.alternatePhoneTypeDropDown.setGroupVisibleOrGone(false)
    }

    fun validateEmail(): Boolean {
        // The confirm error is reset first so a message from an earlier call does not stay.
        binding.confirmEmailLayout.error = null


        var hasError = false

        // Check if emails match
        if (!emailsMatch(binding.emailInput, binding.confirmEmailInput)) {
            hasError = true
        }

        // Check for empty email fields
        if (hasEmptyEmail(binding.emailInput, binding.confirmEmailInput)) {
            hasError = true
            binding.confirmEmailLayout.error = context.getString(R.string.error_invalid_email)
            binding.emailLayout.error = context.getString(R.string.error_invalid_email)
        } else if (!emailsMatch(binding.emailInput, binding.confirmEmailInput)) {
            binding.confirmEmailLayout.error = context.getString(R.string.msg_email_not_matching)
        }

        // Return true if there are no errors, false otherwise
        return !hasError
    }
}
