/*
 * A custom view that shows a billing address form and keeps its values in a BillingAddressData
 * holder. The form can be filled from a stored primary address, from a secondary address, or by
 * the user. initialize inflates the layout, creates an empty holder and attaches the zip-code
 * watcher. setComponentData copies a holder into the views and rebuilds the country and state
 * pickers, and getComponentData reads the views back into the holder. Toggling the primary-address
 * checkbox clears the form, may refill it, and changes the fields' read-only state, while the
 * selected country switches the zip field's input type and the watcher's Canada mode, which
 * isZipValid reads.
 */
package com.dorrario.md.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SignUpFormBinding
import app.model.Country
import app.model.PrimaryAddress
import app.util.isViewVisible
import app.util.setReadOnly
import app.util.setVisibleOrGone
import com.dorrario.md.R
import com.dorrario.md.data.model.Address
import com.dorrario.md.data.model.States
import app.util.ItemSelectedListener
import watcher.ZipCodeTextWatcher

class BillingAddressComponent(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<SignUpFormBinding, BillingAddressData>(context, attrs) {

    /**
     * Assigned only in initialize, so isZipValid and updateZipInputType need initialize to have
     * run outside edit mode.
     */
    lateinit var zipCodeTextWatcher: ZipCodeTextWatcher
    override fun initialize(context: Context) {
        // In the layout editor preview nothing is inflated, so binding, data and the watcher stay
        // unassigned.
        if (isInEditMode) return

        // Inflated with attachToRoot false and then added explicitly, so the root ends up as this
        // view's child.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.component_billing_address, this, false)
        addView(binding.root)
        data = BillingAddressData()
        zipCodeTextWatcher = ZipCodeTextWatcher(binding.etZipCode, binding.tilZipcode)
        binding.etZipCode.addTextChangedListener(zipCodeTextWatcher)
    }

    fun setupPrimaryAddress(
        primaryAddress: PrimaryAddress?,
        isPrimary: Boolean = true,
        address: Address? = null
    ) {
        // The listener is installed before the checkbox is set below, so setting it
        // programmatically also runs clearFields, the refill and setFieldsEnabled.
        binding.cbPrimaryAddress.setOnCheckedChangeListener { buttonView, isChecked ->
            clearFields()
            // On uncheck, only the non-primary mode refills the form with the secondary address;
            // in primary mode the fields stay cleared.
            if (isChecked) {
                setPrimaryAddressData(primaryAddress)
            } else {
                if (!isPrimary) {
                    setSecondaryAddress(address)
                }
            }
            // clearFields has just reset defaultAddress to false, so the checkbox state is written
            // back afterwards.
            data.defaultAddress = isChecked
            setFieldsEnabled(isChecked)
        }
        if (primaryAddress != null && isPrimary) {
            if (!binding.cbPrimaryAddress.isChecked) {
                binding.cbPrimaryAddress.isChecked = true
            }
            setPrimaryAddressData(primaryAddress)
            data.defaultAddress = true
        }
    }


    override fun getComponentData(): BillingAddressData {
        // Country and state are found by matching the pickers' display text, so text that matches
        // no list entry gives null.
        data.country = data.countryList.firstOrNull { it.country == binding.mdCountry.text }
        data.state = data.stateList.firstOrNull { it.name == binding.mdState.text }
        data.city = binding.etCity.text.toString()
        data.primaryAddress = binding.etPrimaryAddress.text.toString()
        data.unitAptSte = binding.etUnitAptSte.text.toString()
        data.zipcode = binding.etZipCode.text.toString()
        return data
    }

    fun setFieldsEnabled(enabled: Boolean) {
        binding.etCity.setReadOnly(enabled)
        binding.etPrimaryAddress.setReadOnly(enabled)
        binding.etUnitAptSte.setReadOnly(enabled)
        binding.etZipCode.setReadOnly(enabled)
        binding.mdState.applyInputStyle(enabled)
        binding.mdCountry.applyInputStyle(enabled)
    }

    fun hidePrimaryCheckBox() {
        binding.cbPrimaryAddress.setVisibleOrGone(false)
    }

    fun hide() {
        this.visibility = View.GONE
    }

    fun hideSectionTitle() {
        binding.tvSectionTitle.setVisibleOrGone(false)
    }

    fun isZipValid(): Boolean {
        // Spaces are removed before counting, so "K1A 0B1" counts as 6 characters.
        val textLength = binding.etZipCode.text.toString().replace(" ", "").length
        val isCanda = zipCodeTextWatcher.isCanada
        return if (isCanda) {
            // In Canada mode the length must be 6 or 8; otherwise it must equal exactly one of the
            // two resource lengths.
            textLength == 6 || textLength == 8
        } else {
            (textLength == resources.getInteger(R.integer.zip_min_length)) || (textLength == resources.getInteger(
                R.integer.zip_max_length
            ))
        }
    }

    @SuppressLint("SetTextI18n")
    fun clearFields() {
        binding.etCity.setText("")
        binding.etPrimaryAddress.setText("")
        binding.etUnitAptSte.setText("")
        binding.mdState.setSelectedText("Maryland")
        binding.mdCountry.setSelectedText("United States")
        binding.etZipCode.setText("")
        binding.tilZipcode.error = ""
        try {
            data.country = null
            data.state = null
            data.primaryAddress = ""
            data.city = ""
            data.zipcode = ""
            data.defaultAddress = false
        } catch (e: Exception) {
        }

    }

    fun show() {
        this.visibility = View.VISIBLE
    }

    fun isRootVisible(): Boolean {
        return binding.rootContainer.isViewVisible()
    }

    /**
     * Bindings run before the pickers are rebuilt. The state list first holds the first country's
     * states and is replaced when data.country is set; for example, with [United States, Canada]
     * and Canada selected, Canada's states end up bound.
     */
    override fun setComponentData(data: BillingAddressData) {
        this.data = data
        binding.setViewModel(data)
        binding.executePendingBindings()
        setCountryList(data.countryList)
        if (data.countryList.isNotEmpty()) {
            val states = data.stateList.filter { it.countryId == data.countryList[0].countryID }
            setStateList(states)
        }
        binding.etCity.setText(data.city)
        binding.etPrimaryAddress.setText(data.primaryAddress)
        binding.etUnitAptSte.setText(data.unitAptSte)
        binding.etZipCode.setText(data.zipcode)
        data.country?.let {
            binding.mdCountry.setSelectedText(it.country)
            // Sets the zip input type and watcher mode to match the restored country before any
            // later edits.
            updateZipInputType(it.country)
            val states = data.stateList.filter { state -> state.countryId == it.countryID }
            setStateList(states)
        }
        data.state?.let { binding.mdState.setSelectedText(it.name ?: "") }
    }

    private fun setPrimaryAddressData(primaryAddress: PrimaryAddress?) {
        // Builds a fresh holder that reuses the current lists and finds the country and state by
        // id, then replaces this.data through setComponentData. A null address leaves the form as
        // it is.
        primaryAddress?.let {
            val storedData = BillingAddressData()
            storedData.countryList = data.countryList
            storedData.country = storedData.countryList.firstOrNull { country ->
                country.countryID == primaryAddress.countryID
            }
            storedData.stateList = data.stateList
            storedData.state = storedData.stateList.firstOrNull { state ->
                state.id == primaryAddress.state?.id
            }
            storedData.city = primaryAddress.city
            storedData.primaryAddress = primaryAddress.address1
            storedData.zipcode = primaryAddress.postalCode
            setComponentData(storedData)
        }
    }

    private fun setSecondaryAddress(address: Address?) {
        address?.let {
            val storedData = BillingAddressData()
            storedData.countryList = data.countryList
            storedData.country = storedData.countryList.firstOrNull { country ->
                country.countryID == address.countryId
            }
            storedData.stateList = data.stateList
            storedData.state = storedData.stateList.firstOrNull { state ->
                state.id == address.state?.id
            }
            storedData.city = address.city
            storedData.primaryAddress = address.primaryAddress
            // Unlike the primary path, the unit field is copied here as well.
            storedData.unitAptSte = address.unitAptSte
            storedData.zipcode = address.zipcode
            setComponentData(storedData)
        }
    }

    private fun setCountryList(countries: List<Country>) {
        // Items are labelled with their country name. On a pick, the state text is cleared and the
        // state list is rebuilt for that country, so an earlier state choice cannot carry over.
        binding.mdCountry.bindItemsMapped(countries, object : ItemSelectedListener {
            override fun onItemSelected(selectedItemText: String, position: Int) {
                val states =
                    data.stateList.filter { it.countryId == data.countryList[position].countryID }
                data.country = countries[position]
                binding.mdCountry.setSelectedText(selectedItemText)
                binding.mdCountry.clearFocus()
                binding.mdState.setSelectedText("")
                setStateList(states)
                updateZipInputType(data.country?.country ?: "")
            }

        }) { it.country }
    }

    private fun setStateList(states: List<States>) {
        binding.mdState.bindItemsMapped(states, object : ItemSelectedListener {
            override fun onItemSelected(selectedItemText: String, position: Int) {
                // position indexes the filtered list passed to this call, not data.stateList.
                data.state = states[position]
                binding.mdState.clearFocus()
            }

        }) { it.name ?: "" }
    }

    // Canadian postal codes are alphanumeric, other zip codes are numeric only.
    private fun updateZipInputType(country: String) {
        if (country.equals("Canada", ignoreCase = true)) {
            zipCodeTextWatcher.isCanada = true
            binding.etZipCode.inputType = InputType.TYPE_CLASS_TEXT
        } else {
            binding.etZipCode.inputType = InputType.TYPE_CLASS_NUMBER
            zipCodeTextWatcher.isCanada = false
        }
        // Runs the watcher again on the current text so it is handled under the new mode without
        // waiting for an edit.
        zipCodeTextWatcher.afterTextChanged(binding.etZipCode.text)
    }
}
