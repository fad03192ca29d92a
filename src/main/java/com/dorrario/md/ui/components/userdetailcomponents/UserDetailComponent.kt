/*
 * A form view that shows a CustomerRecord in a data-binding layout of name, address, phone, email
 * and identification fields. Dropdown choices are written into the record as soon as they are
 * picked, and getComponentData copies the text fields into the same record. initialize must run
 * before setComponentData, because it sets binding, zipCodeTextWatcher and uiUtils.
 * setComponentData then fills every dropdown through bindDataToViews and afterwards restores the
 * identification choices through restoreState. The chosen country filters data.stateList by
 * countryID for the address states and sets the zip format, which validate later reads back from
 * zipCodeTextWatcher.
 */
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
import textwatcher.PhoneTextWatcher
import textwatcher.ZipCodeTextWatcher
import app.util.ValidationHelper
import util.appendAsterisk
import util.anyValidatedBoxChecked
import util.setGroupVisibleOrGone
import validation.collectViewsWithTag
import com.google.android.material.textfield.TextInputLayout
import com.dorrario.md.R
import com.dorrario.md.data.model.States
import com.dorrario.md.ui.base.BaseActivity
import com.dorrario.md.ui.components.BaseDataBindingView
import com.dorrario.md.ui.components.CustomerRecord
import com.dorrario.md.utils.customview.OnItemSelectedListener
import com.dorrario.md.utils.ui.UiUtils

/**
 * Both data and binding are assigned in initialize, and data is later replaced wholesale by
 * setComponentData.
 */
class UserDetailComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<DetailFormBinding, CustomerRecord>(context, attrs) {
    /**
     * This watcher is created in addTextWatchers; updateZipCodeInput and validate read it, so
     * calling either before initialize throws because the lateinit property is unset.
     */
    lateinit var zipCodeTextWatcher: ZipCodeTextWatcher

    /**
     * This is taken from the host activity in initialize, which casts the context to BaseActivity
     * and fails if the view sits in any other kind of context.
     */
    protected lateinit var uiUtils: UiUtils

    /**
     * The three name fields share the id_info message and the zip field uses zip_info; each
     * message is shown when the field's end icon is tapped.
     */
    private fun setupInfoIcons() {
        attachInfoIcon(
            binding.tilFirstName,
            context.getString(R.string.id_info)
        )
        attachInfoIcon(
            binding.tilMiddle,
            context.getString(R.string.id_info)
        )
        attachInfoIcon(
            binding.tilLastName,
            context.getString(R.string.id_info)
        )
        attachInfoIcon(
            binding.tilZipcode,
            context.getString(R.string.zip_info)
        )
    }

    /**
     * A null list returns early and leaves the previously bound items in place. Null names become
     * empty strings rather than being dropped, so a dropdown position always indexes the same
     * States object in list.
     */
    private fun populateStates(list: List<States>?) {
        if (list == null) {
            return
        }
        val states = list.map { it.stateName ?: "" }
        binding.mdState.bindItems(states, object : OnItemSelectedListener {
            override fun onItemSelected(item: String, position: Int) {
                data.state = list[position]
            }
        })
    }

    /**
     * With a null country the filter matches nothing, so the dropdown is bound to an empty list.
     * With shouldPopulate, "Maryland" is shown as text and the matching States object is looked
     * up; if no state of that name exists, data.state becomes null while the text still reads
     * Maryland.
     */
    private fun refreshStates(country: Country?, shouldPopulate: Boolean = false) {
        data.country = country

        val filteredList = data.stateList?.filter {
            country != null && it.countryID == country.countryID
        }

        populateStates(filteredList)

        if (shouldPopulate) {
            binding.mdState.setSelectedText("Maryland")
            filteredList?.let {
                data.state = it.find { state -> state.stateName == "Maryland" }
            }
        }
    }

    /**
     * Names are bound in countryList order so that onCountrySelected can index countryList by
     * position; the click listener is attached even when there is no list.
     */
    private fun setupCountryDropdown() {

        data.countryList?.let { countries ->
            val names = countries.map { it.country }
            binding.mdCountry.bindItems(names)

        }

        binding.mdCountry.setItemClickListener { parent, view, position, id ->

            onCountrySelected(parent, view, position, id)
        }
    }

    /**
     * The stored phoneTypeId is matched against the list, and the selection is replayed through
     * onPhoneTypeSelected with that index so the extension field is shown or hidden. If nothing
     * matches, no change is made.
     */
    private fun selectPhoneType() {
        data.phoneTypeList?.find { it.phoneTypeID == data.phoneTypeId }?.let {
            binding.mdPhoneType.setSelectedText(it.phoneType)
            data.phoneTypeList?.let { list -> onPhoneTypeSelected(list.indexOf(it)) }
        }
    }

    private fun selectAltPhoneType() {
        data.phoneTypeList?.find { it.phoneTypeID == data.alternatePhoneTypeId }?.let {
            binding.mdAltPhoneType.setSelectedText(it.phoneType)
            data.phoneTypeList?.let { list -> onAltPhoneTypeSelected(list.indexOf(it)) }
        }
    }

    /**
     * Item lists are bound before the select calls and before the country branch, because
     * selection looks items up in those lists. When no country is stored, the record defaults to
     * the United States entry and Maryland is preselected. In that case updateZipCodeInput is not
     * called, so the zip watcher keeps whatever format it already had.
     */
    private fun bindDataToViews() {
        data.titleList?.let { binding.mdTitle.bindItems(it) }
        data.suffixList?.let { binding.mdSuffix.bindItems(it) }
        setupIdentificationTypes()
        setupIdentificationCountry()
        setupPhoneTypes()
        selectPhoneType()
        selectAltPhoneType()
        setupCountryDropdown()

        binding.mdTitle.setSelectedText(data.title)
        binding.mdSuffix.setSelectedText(data.suffix)

        data.state?.stateName?.let { binding.mdState.setSelectedText(it) }

        val countryName = data.country?.country
        if (countryName != null) {
            binding.mdCountry.setSelectedText(countryName)
            updateZipCodeInput(countryName)
            refreshStates(data.country)
        } else {
            binding.mdCountry.setSelectedText("United States")
            data.country = data.countryList?.let {
                it[it.indexOf(it.find { c -> c.country == "United States" })]
            }
            refreshStates(data.country, true)
        }
    }

    /**
     * The previous state belongs to the old country, so both its text and data.state are cleared
     * before the new country's states are bound. A null country passes an empty name to
     * updateZipCodeInput, which gives the numeric format.
     */
    private fun onCountrySelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        data.country = data.countryList?.get(position)
        val currentStates = data.stateList?.filter { it.countryID == data.countryList?.get(position)?.countryID }
        data.countryList?.get(position)?.country?.let {
            binding.mdCountry.setSelectedText(it)
        }
        binding.mdState.setSelectedText("")
        data.state = null
        updateZipCodeInput(data.country?.country ?: "")

        populateStates(currentStates)
    }

    /**
     * Each email field gets its own watcher from the textWatcher getter, but both compare the same
     * two fields, so an edit to either one rechecks the match. The phone watchers are created per
     * field and are not kept.
     */
    private fun addTextWatchers() {
        binding.edtEmail.addTextChangedListener(textWatcher)
        binding.edtConfirmEmail.addTextChangedListener(textWatcher)
        zipCodeTextWatcher = ZipCodeTextWatcher(binding.edtZipcode, binding.tilZipcode)
        binding.edtZipcode.addTextChangedListener(zipCodeTextWatcher)

        binding.edtPhone.addTextChangedListener(PhoneTextWatcher(binding.edtPhone, binding.tilPhone))
        binding.edtAltPhone.addTextChangedListener(PhoneTextWatcher(binding.edtAltPhone, binding.tilAltPhone))

    }

    /**
     * The getter builds a fresh anonymous watcher each time it is read.
     */
    private val textWatcher: TextWatcher
        get() = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // After every edit the confirm field's error is set or cleared; a match also takes
            // focus away from the confirm field.
            override fun afterTextChanged(s: Editable?) {
                if (!ValidationHelper.emailsMatch(binding.edtEmail, binding.edtConfirmEmail)) {
                    binding.edtConfirmEmail.error = context.getString(R.string.msg_email_not_match)
                } else {
                    binding.edtConfirmEmail.error = null
                    binding.edtConfirmEmail.clearFocus()
                }

            }
        }

    /**
     * The position indexes phoneTypeList. Only type ID 2 shows the extension field and refills it
     * from data.phoneExt; any other ID hides the field and empties it.
     */
    private fun onPhoneTypeSelected(position: Int) {
        data.phoneTypeList?.let {
            data.phoneTypeModel = it.get(position)
            data.phoneTypeModel?.let { model ->
                data.phoneTypeId = model.phoneTypeID
                binding.mdPhoneType.setSelectedText(model.phoneType)
                binding.edtPhoneExt.setText(if (data.phoneTypeId != null && data.phoneTypeId == 2) data.phoneExt else "")
                setGroupVisibleOrGone(binding.tilPhoneExt, data.phoneTypeId != null && data.phoneTypeId == 2)
            }
        }

    }

    /**
     * This mirrors onPhoneTypeSelected for the alternate number: only ID 2 shows the alternate
     * extension, filled from alternatePhoneExt.
     */
    private fun onAltPhoneTypeSelected(position: Int) {
        data.phoneTypeList?.let {
            data.alternateTypeModel = it.get(position)
            data.alternateTypeModel?.let { model ->
                data.alternatePhoneTypeId = model.phoneTypeID
                binding.mdAltPhoneType.setSelectedText(model.phoneType)
                binding.edtAltPhoneExt.setText(if (data.alternatePhoneTypeId == 2) data.alternatePhoneExt else "")
                setGroupVisibleOrGone(binding.tilAltPhoneExt, data.alternatePhoneTypeId == 2)
            }
        }

    }

    /**
     * Both dropdowns get the same names in list order, so a position from either one indexes
     * phoneTypeList.
     */
    private fun setupPhoneTypes() {
        // Primary Phone Type Dropdown
        data.phoneTypeList?.let { types ->
            val names = types.map { it.phoneType }
            binding.mdPhoneType.bindItems(names, object : OnItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    onPhoneTypeSelected(position)
                }
            })
        }

        // Alternative Phone Type Dropdown
        data.phoneTypeList?.let { types ->
            val names = types.map { it.phoneType }
            binding.mdAltPhoneType.bindItems(names, object : OnItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    onAltPhoneTypeSelected(position)
                }
            })
        }

    }

    /**
     * Picking an identification country clears the identification state and rebinds its list for
     * that country. setupStates runs without shouldPopulate here, so the state text is blanked.
     */
    private fun setupIdentificationCountry() {
        data.identificationCountryList?.let { countries ->
            val countryNames = countries.map { it.country }
            binding.mdIdentificationCountry.bindItems(countryNames, object : OnItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    this@UserDetailComponent.data.identificationCountry =
                        this@UserDetailComponent.data.identificationCountryList?.get(
                            position
                        )
                    this@UserDetailComponent.data.identificationState = null
                    setupStates(this@UserDetailComponent.data.identificationCountry)
                }
            })
        }
    }

    /**
     * An empty type selects index 0, which sets identificationType to the first entry, so the
     * second branch then runs as well. Example: with a blank record, the type becomes list[0], the
     * number field is set and the states dropdown stays visible. The restored state text is
     * applied after setupStates, which blanks it first.
     */
    private fun restoreState() {
        // Restores the identification type, number, country and state
        if (data.identificationType.isEmpty()) {
            onIdentificationTypeSelected(0)
        }
        if (data.identificationType.isNotEmpty()) {
            binding.edtIdNumber.setText(data.identificationNumber)
            binding.mdIdentificationType.setSelectedText(data.identificationType)
            onIdentificationTypeSelected(data.identificationTypeList.indexOf(data.identificationType))
            data.identificationCountry?.let { country ->
                binding.mdIdentificationCountry.setSelectedText(country.country)
                data.identificationCountry = country
                setupStates(country)
                data.identificationState?.let { state ->
                    data.identificationState = state
                    binding.mdIdentificationStates.setSelectedText(state.stateName ?: "")
                }
            }
        }

        // With no identification country, this falls back to the United States entry and lets
        // setupStates preselect Maryland.
        if (data.identificationCountry == null && data.identificationCountryList != null) {
            binding.mdIdentificationCountry.setSelectedText("United States")
            data.identificationCountryList?.let {
                data.identificationCountry =
                    it[it.indexOf(it.find { c -> c.country == "United States" })]
            }
            data.identificationCountry?.let { imdCountry -> setupStates(imdCountry, true) }
        }
    }

    /**
     * Nothing happens when identificationStateList is null, yet the items bound come from
     * data.stateList filtered by the country's ID. The else branch clears only the shown text; a
     * state already held in data.identificationState is kept.
     */
    private fun setupStates(country: Country?, shouldPopulate: Boolean = false) {
        data.identificationStateList?.let { identificationStateList ->
            val states = identificationStateList.map { it.stateName }
            val identificationStates = data.stateList?.filter {
                country != null && it.countryID == country.countryID
            }

            setupIdentificationStates(identificationStates)
            if (shouldPopulate && data.identificationState == null) {
                binding.mdIdentificationStates.setSelectedText("Maryland")
                data.identificationState = identificationStates?.find { it.stateName == "Maryland" }
            } else {
                binding.mdIdentificationStates.setSelectedText("")
            }
        }

    }

    /**
     * Null names are bound as empty strings, so positions stay aligned with list for the lookup in
     * the listener.
     */
    private fun setupIdentificationStates(list: List<States>?) {
        if (list == null) {
            return
        }
        val states = list.map { it.stateName }
        binding.mdIdentificationStates.bindItems(states.map { it ?: "" }, object : OnItemSelectedListener {
            override fun onItemSelected(item: String, position: Int) {
                data.identificationState = list[position]
            }
        })
    }

    /**
     * The country name is matched against "Canada" ignoring case: a match gives the Canadian
     * format and a text keyboard, anything else gives numbers only. afterTextChanged is called
     * directly so that existing zip text is reformatted right away instead of on the next
     * keystroke.
     */
    private fun updateZipCodeInput(countryName: String) {
        if (countryName.equals("Canada", true)) {
            zipCodeTextWatcher.setCanadianFormat(true)
            binding.edtZipcode.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.edtZipcode.inputType = InputType.TYPE_CLASS_NUMBER
            zipCodeTextWatcher.setCanadianFormat(false)
        }
        zipCodeTextWatcher.afterTextChanged(binding.edtZipcode.text)

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attachInfoIcon(layout: TextInputLayout, message: String) {
        layout.setEndIconOnClickListener {
            showInfoDialog(message, it)
        }
    }

    /**
     * In Canadian format, only the zip is checked: spaces are removed and exactly six characters
     * must remain, for example "K1A 0B1" becomes "K1A0B1" and passes; phone numbers are not
     * checked. Otherwise the && chain stops at the first failing check, and later helpers are not
     * run. A blank alternate phone skips both alternate checks.
     */
    fun validate(): Boolean {
        return if (zipCodeTextWatcher.isCanadianFormat()) {
            val cleaned = binding.edtZipcode.text.toString().replace(" ", "")
            cleaned.length == 6
        } else {
            ValidationHelper.validateZipCode(context, binding.edtZipcode, binding.tilZipcode) &&
                    ValidationHelper.validatePhoneNumber(context, binding.edtPhone, binding.tilPhone) &&
                    ValidationHelper.validatePhoneExtension(
                        context,
                        data.phoneTypeId ?: 0,
                        binding.edtPhoneExt,
                        binding.tilPhoneExt
                    ) &&
                    (binding.edtAltPhone.text?.trim().isNullOrEmpty() ||
                            (ValidationHelper.validatePhoneNumber(context, binding.edtAltPhone,
                                binding.tilAltPhone) &&
                                    ValidationHelper.validatePhoneExtension(
                                        context,
                                        data.alternatePhoneTypeId,
                                        binding.edtAltPhoneExt,
                                        binding.tilAltPhoneExt
                                    )))
        }
    }

    private fun setIdentificationStatesHidden(hidden: Boolean) {
        binding.mdIdentificationStates.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /**
     * When the selected type equals IdDocumentTypes.types[0], the hint uses the license-number
     * string; any other type uses its own name, and an asterisk is appended either way. The states
     * dropdown is visible only for index 0.
     */
    private fun onIdentificationTypeSelected(index: Int) {
        data.identificationType = data.identificationTypeList[index]
        binding.tilIdNumber.hint = appendAsterisk(if (data.identificationTypeList[index] == IdDocumentTypes.types[0]) context.getString(R.string.hint_license_number) else data.identificationTypeList[index])
        setIdentificationStatesHidden(index > 0)
    }

    /**
     * Text is written into the existing record and that same object is returned. Address,
     * address2, city and zip are trimmed, while names, phones and emails are kept as typed.
     * Dropdown-backed values such as state, country and phone types were already set when
     * selected.
     */
    override fun getComponentData(): CustomerRecord {
        data.apply {
            title = binding.mdTitle.text
            identificationNumber = binding.edtIdNumber.text.toString()
            firstname = binding.edtFirstName.text.toString()
            lastname = binding.edtLastName.text.toString()
            middleinitial = binding.edtMiddle.text.toString()
            suffix = binding.mdSuffix.text
            address = binding.edtAddress.text.toString().trim()
            address2 = binding.edtAddress2.text.toString().trim()
            city = binding.edtCity.text.toString().trim()
            zipcode = binding.edtZipcode.text.toString().trim()
            phone = binding.edtPhone.text.toString()
            alternatePhone = binding.edtAltPhone.text.toString()
            phoneExt = binding.edtPhoneExt.text.toString()
            alternatePhoneExt = binding.edtAltPhoneExt.text.toString()
            email = binding.edtEmail.text.toString()
            confirmEmail = binding.edtConfirmEmail.text.toString()
        }

        return data
    }

    /**
     * Choosing a new type empties the ID number so that a number typed for the previous type is
     * not carried over.
     */
    private fun setupIdentificationTypes() {
        binding.mdIdentificationType.setItems(
            data.identificationTypeList,
            object : OnItemSelectedListener {
                override fun onItemSelected(item: String, position: Int) {
                    binding.edtIdNumber.setText("")
                    onIdentificationTypeSelected(position)
                }
            },
            true

        )
    }

    /**
     * The dialog uses an empty title and an OK button, shown through the activity's uiUtils.
     */
    private fun showInfoDialog(message: String, view: View) {
        uiUtils.showMessageDialog(
            context,
            "",
            message,
            context.getString(R.string.ok)
        )
    }

    /**
     * Only these three dropdowns have shouldValidate turned off; every other field keeps its own
     * setting.
     */
    private fun disableValidation() {
        binding.mdTitle.shouldValidate = false
        binding.mdSuffix.shouldValidate = false
        binding.mdAltPhoneType.shouldValidate = false
    }

    /**
     * rootView is the top of the whole window hierarchy, not this component, so tagged views
     * outside the form are collected too. A root that is not a ViewGroup is returned alone.
     */
    fun getViewsWithValidation(): List<View> {
        val rootView = binding.rootContainer.rootView
        return if (rootView is ViewGroup) {
            rootView.collectViewsWithTag(R.id.validator_rule)
        } else {
            listOf(rootView)
        }
    }

    /**
     * Each field's text is trimmed in place before the list is returned. setText fires that
     * field's watchers, so zip, phone and email formatting and the match check run again.
     */
    fun getMandatoryFields(): List<View> {
        val mandatoryFields = listOf(
            binding.edtIdNumber, binding.edtFirstName, binding.edtLastName, binding.edtAddress,
            binding.edtCity, binding.edtZipcode, binding.edtPhone, binding.edtEmail
        )
        mandatoryFields.forEach {
            it.setText(it.text.toString().trim())
        }
        return mandatoryFields
    }

    /**
     * Only the name fields and the title and suffix dropdowns are locked; identification, address
     * and contact fields stay editable.
     */
    fun setReadOnly() {
        binding.edtFirstName.isEnabled = false
        binding.edtLastName.isEnabled = false
        binding.edtMiddle.isEnabled = false
        binding.mdTitle.applyInputStyle(false)
        binding.mdSuffix.applyInputStyle(false)
    }

    /**
     * The binding is inflated with attachToRoot false and then added by hand, and it must exist
     * before the info icons and watchers are attached to its views.
     */
    override fun initialize(context: Context) {
        data = CustomerRecord()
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
     * This compares the record's email with the field, so it returns false once getComponentData
     * has copied the field into data.email.
     */
    fun isEmailChanged(): Boolean = data.email != binding.edtEmail.text.toString()

    fun isContainerValid(): Boolean {
        return binding.rootContainer.anyValidatedBoxChecked()
    }

    /**
     * executePendingBindings pushes the record into the views at once, so bindDataToViews and
     * restoreState work on filled fields. restoreState comes second because it relies on the
     * identification country dropdown bound in bindDataToViews.
     */
    override fun setComponentData(data: CustomerRecord) {
        this.data = data
        binding.viewModel = data
        binding.executePendingBindings()
        bindDataToViews()
        restoreState()

    }

    fun hideAltPhone(){
        setGroupVisibleOrGone(binding.tilAltPhone, false)
        setGroupVisibleOrGone(binding.tilAltPhoneExt, false)
        setGroupVisibleOrGone(binding.mdAltPhoneType, false)
    }

    /**
     * Emails that do not match but are both filled set an error only on the confirm field. An
     * empty email sets the invalid-email error on both fields. Either case returns false.
     */
    fun validateEmail(): Boolean {
        // Both errors are reset first so a message from an earlier call does not stay.
        binding.tilConfirmEmail.error = null
        binding.tilEmail.error = null


        var hasError = false

        // Check if emails match
        if (!ValidationHelper.emailsMatch(binding.edtEmail, binding.edtConfirmEmail)) {
            hasError = true
        }

        // Check for empty email fields
        if (ValidationHelper.hasEmptyEmail(binding.edtEmail, binding.edtConfirmEmail)) {
            hasError = true
            binding.tilConfirmEmail.error = context.getString(R.string.error_invalid_email)
            binding.tilEmail.error = context.getString(R.string.error_invalid_email)
        } else if (!ValidationHelper.emailsMatch(binding.edtEmail, binding.edtConfirmEmail)) {
            binding.tilConfirmEmail.error = context.getString(R.string.msg_email_not_matching)
        }

        // Return true if there are no errors, false otherwise
        return !hasError
    }
}
