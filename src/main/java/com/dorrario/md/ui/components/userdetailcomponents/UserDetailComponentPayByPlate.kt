/*
 * Builds a personal-details form view (name, phone, identification, email and address) whose
 * values live in one shared UserDetailData held in `data`. initialize inflates the layout and adds
 * the password toggle and text watchers. setComponentData must run next: it swaps in the caller's
 * data, binds it, fills every dropdown with its defaults, and then restores the identification
 * choices. Dropdown listeners write selections into `data` as the user picks them.
 * getComponentData copies the typed text into that same object. The public checks (validateEmails,
 * isPhoneValid, isPhoneTypeValid) set error text on the fields and return whether the input
 * passes.
 */
package com.dorrario.md.ui.components.userdetailcomponents

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import com.dorrario.md.data.model.States
import com.dorrario.md.ui.components.BaseDataBindingView
import com.dorrario.md.ui.components.UserDetailData
import com.dorrario.md.utils.customview.OnItemSelectedListener
import app.databinding.LargeFormBinding
import app.model.Country
import app.util.bindPasswordToggle
import app.util.emailsMatch
import app.util.hasEmptyEmail
import app.util.setGroupVisibleOrGone
import app.util.validatePhoneNumber
import watcher.PhoneTextWatcher
import watcher.ZipCodeTextWatcher

class UserDetailComponentPayByPlate(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<LargeFormBinding, UserDetailData>(context, attrs) {
    override fun initialize(context: Context) {
        // Gives `data` a value straight after inflation, so getComponentData and isEmailChanged
        // can run before setComponentData replaces it.
        data = UserDetailData() // create a new UserDetailData object
        // Inflates with attachToRoot false, so the root is attached only by the explicit addView
        // call below.
        binding = DataBindingUtil.inflate(inflater, R.layout.component_user_details_pay_by_plate, this, false)
        addView(binding.root)
        
        // Bind password visibility toggle
        bindPasswordToggle(binding.cbIsPasswordVisible, binding.edtID)
        // Watchers are added once here and stay on the fields for the life of the view.
        bindTextWatchers()
        
        // No validation on initialization
        binding.mdTitle.shouldValidate = false
        binding.mdSuffix.shouldValidate = false
    }

    /**
     * Mutates the current `data` instance in place rather than building a new one, so dropdown
     * choices already stored by listeners (country, state, identification, phone type) survive
     * next to the copied text.
     */
    override fun getComponentData(): UserDetailData = data.apply {
        title = binding.mdTitle.text
        firstname = binding.edtFirstName.text.toString()
        middleinitial = binding.edtMiddleInitial.text.toString()
        lastname = binding.edtLastName.text.toString()
        suffix = binding.mdSuffix.text
        phone = binding.edtPhone.text.toString()
        phoneExt = binding.edtPhoneExt.text.toString()
        identificationNumber = binding.edtID.text.toString()
        email = binding.edtEmail.text.toString()
        confirmEmail = binding.edtConfirmEmail.text.toString()
        address = binding.edtAddress.text.toString()
        address2 = binding.edtAddress2.text.toString()
        city = binding.edtCity.text.toString()
        zipcode = binding.edtZipcode.text.toString()
    }

    /**
     * Trims and returns the mandatory fields of the component.
     */
    fun getMandatoryFields(): List<View> = listOf(
        binding.edtZipcode,
        binding.edtEmail,
        binding.edtConfirmEmail
    ).onEach { it.setText(it.text.toString().trim()) }

    /**
     * Disables the name fields when [readOnly] is true.
     */
    fun setReadOnly(readOnly: Boolean) {
        binding.apply {
            // Only the name fields follow readOnly; title and suffix get applyInputStyle(false)
            // for either value.
            edtFirstName.isEnabled = !readOnly
            edtLastName.isEnabled = !readOnly
            edtMiddleInitial.isEnabled = !readOnly

            mdTitle.applyInputStyle(false)
            mdSuffix.applyInputStyle(false)
        }
    }

    /**
     * Detects whether the email address has changed.
     */
    fun isEmailChanged() = data.email != binding.edtEmail.text.toString()

    /**
     * Validates the email and confirm email fields.
     * Shows specific errors for:
     * - Empty fields
     * - Mismatched emails
     * Returns true if emails are valid, false otherwise.
     */
    fun validateEmails(): Boolean {
        // Resets the earlier email errors so they do not stay once the emails pass.
        binding.tilConfirmEmail.error = null
        binding.tilEmail.error = null

        val isEmailMatch = emailsMatch(binding.edtEmail, binding.edtConfirmEmail)
        // The return value needs both a match and no empty field; the when below only chooses
        // which error text to show.
        val isValidEmailMatch = isEmailMatch and !hasEmptyEmail(binding.edtEmail, binding.edtConfirmEmail)
        with(binding) {
            when {
                // The empty check comes first, so an empty field gets the invalid-email error on
                // both layouts instead of the mismatch message.
                hasEmptyEmail(edtEmail, edtConfirmEmail) -> {
                    tilConfirmEmail.error = context.getString(R.string.error_invalid_email)
                    tilEmail.error = context.getString(R.string.error_invalid_email)
                }
                emailsMatch(edtEmail, edtConfirmEmail) -> Unit
                else -> {
                    // A mismatch marks only the confirm field, leaving the main email field
                    // without an error.
                    tilConfirmEmail.error = context.getString(R.string.msg_email_not_matching)
                }
            }
        }
        return isValidEmailMatch
    }

    override fun setComponentData(data: UserDetailData) {
        this.data = data
        binding.setViewModel(data)

        // Runs pending bindings right away, so the bound values are in the views before
        // populateForm and restoreSelections set the dropdown selections.
        binding.executePendingBindings()

        // populateForm must bind the lists first, because restoreSelections selects items and
        // indexes into those lists.
        populateForm()
        restoreSelections()
    }

    private fun bindTextWatchers() {
        // Each read of textWatcher builds a new object, so the two fields get separate watchers
        // that both check the same pair.
        binding.edtEmail.addTextChangedListener(textWatcher)
        binding.edtConfirmEmail.addTextChangedListener(textWatcher)
        binding.edtZipcode.addTextChangedListener(
            ZipCodeTextWatcher(binding.edtZipcode, binding.tilZipcode)
        )
        binding.edtPhone.addTextChangedListener(
            PhoneTextWatcher(binding.edtPhone, binding.tilPhone)
        )
    }

    private fun populateForm() {
        // A null list leaves that dropdown without items.
        data.titleList?.let { binding.mdTitle.bindItems(it) }
        data.suffixList?.let { binding.mdSuffix.bindItems(it) }

        setupIdentificationTypes()
        setupIdentificationCountry()
        setupCountryDropDown()
        setupPhoneTypes()
        // Runs after setupPhoneTypes so the selection is applied to a dropdown that already has
        // items.
        selectPhoneTypeFromData()
        binding.mdTitle.setSelectedText(data.title)
        binding.mdSuffix.setSelectedText(data.suffix)
        data.state?.name?.let {
            binding.mdState.setSelectedText(it)
        }
        val country = data.country

        val countryName = country?.country
        // A stored country with a name is shown as is; otherwise the form falls back to the
        // "United States" entry and marks a default state.
        if (country != null && countryName != null) {
            binding.mdCountry.setSelectedText(countryName)
            setCountry(data.country!!)
        } else {
            binding.mdCountry.setSelectedText("United States")
            // indexOf of the found element, then indexing with it, gives back that same element
            // from countryList.
            data.country = data.countryList?.let { countryList ->
                countryList[
                        countryList.indexOf(
                            countryList.find { it.country == "United States" }
                        )
                ]
            }
            // updateData true makes setCountry also preselect "Maryland" as the state.
            setCountry(data.country!!, updateData = true)
        }
    }

    private fun setupIdentificationCountry() {
        data.identificationCountryList?.let { countryList ->
            val items = countryList.map { it.country }
            binding.mdIdentificationCountry.bindItems(items, object : OnItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    data.identificationCountry = data.identificationCountryList?.get(position)
                    // Clears the state from the previously chosen country before the state list is
                    // rebuilt for the new one.
                    data.identificationState = null
                    updateStates(data.identificationCountry!!)
                }
            })
        }
    }

    /**
     * Restores the identification type, number, country and state from the data.
     */
    private fun restoreSelections() {
        with(data) {
            // An empty type is replaced by the first list entry. For example, "" becomes
            // identificationTypeList[0], so the next block then runs and restores the rest.
            if (identificationType.isEmpty()) {
                applyIdentificationType(0)
            }
            
            if (identificationType.isNotEmpty()) {
                binding.edtID.setText(identificationNumber)
                binding.mdIdentificationType.setSelectedText(identificationType)

                // The index drives both the ID hint and whether the states dropdown is shown.
                val index = identificationTypeList.indexOf(identificationType)
                applyIdentificationType(index)

                identificationCountry?.let { country ->
                    binding.mdIdentificationCountry.setSelectedText(country.country)
                    identificationCountry = country
                    // With updateData false, updateStates blanks the state text, so the stored
                    // state has to be written back afterwards, as below.
                    updateStates(country, updateData = false)

                    identificationState?.let {
                        identificationState = it
                        binding.mdIdentificationStates.setSelectedText(it.name ?: "")
                    }
                }
            }

            // With no stored identification country, the "United States" entry is chosen and its
            // states default to "Maryland".
            if (identificationCountry == null) {
                data.identificationCountryList?.let { list ->
                    binding.mdIdentificationCountry.setSelectedText("United States")
                    data.identificationCountryList?.let { countryList ->
                        data.identificationCountry = countryList[
                                list.indexOf(list.find { it.country == "United States" })
                        ]
                    }
                    data.identificationCountry?.let {
                        updateStates(it, updateData = true)
                    }
                }
            }
        }
    }

    private fun setupIdentificationStates(stateList: List<States>?) {
        stateList?.let { list ->
            val items = list.map { it.name }
            // Null state names are shown as empty strings; item positions match stateList, so the
            // listener can index it directly.
            binding.mdIdentificationStates.bindItems(items.map { it ?: "" }, object : OnItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    data.identificationState = stateList[position]
                }
            })
        }
    }

    private fun updateStates(country: Country, updateData: Boolean = false) {
        // Runs only when identificationStateList is non-null, but the states shown come from
        // data.stateList filtered by the country's countryID.
        data.identificationStateList?.let { list ->
            val items = list.map { it.name }
            // A state belongs to a country when the state's countryID equals that country's countryID.
            val stateList = data.stateList?.filter { it.countryID == country.countryID }

            setupIdentificationStates(stateList)
            // "Maryland" is preselected only on a default pass with no state chosen; otherwise
            // just the shown text is cleared and data.identificationState keeps its value.
            if (updateData && data.identificationState == null) {
                binding.mdIdentificationStates.setSelectedText("Maryland")
                data.identificationState = stateList?.find { it.name == "Maryland" }
            } else {
                binding.mdIdentificationStates.setSelectedText("")
            }
        }
    }

    private fun setupCountryDropDown() {
        data.countryList?.let { countryList ->
            binding.mdCountry.bindItems(countryList.map { it.country })
        }
        // The listener is set even when countryList is null; a pick then sets data.country to
        // null.
        binding.mdCountry.setItemClickListener { parent, view, position, id ->
            data.country = data.countryList?.get(position)
            // Dropping the old state stops a state from another country from staying attached to
            // the new country.
            data.state = null
            val stateList = data.stateList?.filter {
                it.countryID == data.countryList?.get(position)?.countryID
            }
            data.countryList?.get(position)?.country?.let {
                binding.mdCountry.setSelectedText(it)
            }
            binding.mdState.apply {
                setSelectedText("")
                setupStates(stateList)
            }
        }
    }

    /**
     * Rebinds the state dropdown for the given country; the state is chosen only when updateData
     * is true.
     */
    private fun setCountry(country: Country, updateData: Boolean = false) {
        data.country = country
        val stateList = data.stateList?.filter {
            it.countryID == country.countryID
        }
        setupStates(stateList)
        if (updateData) {
            binding.mdState.setSelectedText("Maryland")
            stateList?.let { list ->
                data.state = list.find { it.name == "Maryland" }
            }
        }
    }

    /**
     * A getter, not a stored value, so every access returns a fresh watcher.
     */
    private val textWatcher: TextWatcher
        get() {
            return object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    if (!emailsMatch(binding.edtEmail, binding.edtConfirmEmail)) {
                        // This error is set on the EditText itself, apart from the layout errors
                        // that validateEmails sets.
                        binding.edtConfirmEmail.error = context.getString(R.string.msg_email_not_match)
                    } else {
                        binding.edtConfirmEmail.error = null
                        // Focus is dropped from the confirm field once the two emails match.
                        binding.edtConfirmEmail.clearFocus()
                    }
                }
            }
        }

    private fun applyIdentificationType(position: Int) {
        // The chosen entry becomes both the stored type and the hint of the ID field.
        data.identificationType = data.identificationTypeList[position].also { formatType ->
            binding.tilID.hint = formatType
        }
        // Only position 0 keeps the identification states dropdown visible. For example, position
        // 2 hides it.
        setIdentificationStatesHidden(position > 0)
    }

    /**
     * Delegates to validatePhoneNumber with the phone field and its layout.
     */
    fun isPhoneValid() = validatePhoneNumber(context, binding.edtPhone, binding.tilPhone)

    private fun setIdentificationStatesHidden(hidden: Boolean) {
        binding.mdIdentificationStates.visibility = if (!hidden) View.VISIBLE else View.GONE
    }

    private fun selectPhoneType(position: Int) {
        data.phoneTypeList?.let { list ->
            data.phoneTypeModel = list[position]
            data.phoneTypeModel?.let {
                data.phoneTypeId = it.phoneTypeID

                binding.mdPhoneType.setSelectedText(it.phoneType)
                // Phone type id 2 restores the stored extension and shows its field; any other id
                // clears and hides it.
                binding.edtPhoneExt.setText(if (data.phoneTypeId == 2) data.phoneExt else "")
                binding.tilPhoneExt.setGroupVisibleOrGone(data.phoneTypeId == 2)
            }
        }
    }

    private fun setupStates(stateList: List<States>?) {
        stateList?.let { list ->
            val items = list.map { it.name }
            binding.mdState.bindItems(items.map { it ?: "" }, object : OnItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    data.state = stateList[position]
                }
            })
        }
    }

    private fun setupIdentificationTypes() {
        data.identificationTypeList.let { list ->
            binding.mdIdentificationType.setItems(list, object : OnItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    binding.edtID.setText("")
                    applyIdentificationType(position)
                }
            }, true)
        }
    }

    private fun setupPhoneTypes() {
        data.phoneTypeList?.let { pt ->
            pt.filter { it.phoneType == "Mobile" }.let {
                binding.mdPhoneType.bindItems(it.map { phoneType -> phoneType.phoneType }, object : OnItemSelectedListener {
                    override fun onItemSelected(item: String, position: Int) {
                        selectPhoneType(pt.indexOf(it[position]))
                    }
                })
            }
        }
    }

    private fun selectPhoneTypeFromData() {
        data.phoneTypeList?.let {
            // Matches on phoneTypeID; with no match the dropdown keeps whatever it already shows.
            val index = it.find { phoneType -> phoneType.phoneTypeID == data.phoneTypeId }
            if (index != null) {
                binding.mdPhoneType.setSelectedText(index.phoneType)
                selectPhoneType(it.indexOf(index))
            }
        }
    }

    fun isPhoneTypeValid(): Boolean {
        val text = binding.mdPhoneType.text

        // A null or blank selection shows the error and fails the check.
        if (text.isNullOrBlank()) {
            binding.mdPhoneType.setError("Please select a phone type.")
            return false
        }

        return true
    }
}
