/*
 * Provides a custom view for editing a license plate: the plate number typed twice, a plate type,
 * country and state pickers, and an optional temporary-plate expiry window. setComponentData binds
 * a LicensePlateData, fills the pickers from its lists, gives new items a default country and
 * state, restores saved values and then attaches the temp-plate switch listener. Picker listeners
 * and the expiry setters write straight into that shared data object, and getComponentData only
 * copies the typed plate back into it. Choosing a country refilters the states; choosing a state
 * clears the plate type and passes the state's ID to an outside callback.
 */
package com.dorrario.md.ui.components

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import com.dorrario.md.R
import com.dorrario.md.data.model.States
import app.util.ItemSelectedListener
import app.databinding.FormBinding as ComponentLicensePlateBinding
import app.model.CustomerVehicle
import app.util.emailsMatch
import app.util.dateToMillis
import app.util.isViewVisible
import app.util.setGroupVisibleOrGone
import app.util.setVisibleOrGone

class LicensePlateComponent(context: Context, attrs: AttributeSet?) :
    BaseDataBindingView<ComponentLicensePlateBinding, LicensePlateData>(context, attrs) {

    /**
     * The states filtered for the current country. State picker indexes point into this list, so
     * it is replaced each time the state picker's items are rebound.
     */
    private var states: List<States>? = null
    /**
     * Receives the stateID of a chosen state and is set from outside through
     * setStateSelectedListener.
     */
    private var stateSelectedCallback: ((Int) -> Unit)? = null

    override fun initialize(context: Context) {
        // A blank LicensePlateData is created before anything else, so data exists even before
        // setComponentData is called.
        data = LicensePlateData()
        binding = DataBindingUtil.inflate(inflater, R.layout.component_license_plate, this, false)

        addView(binding.root)

        // Watchers are added once here rather than in setComponentData, so binding new data
        // several times does not stack watchers.
        addPlateTextWatcher()
    }

    private fun addPlateTextWatcher() {
        binding.edtPlate.addTextChangedListener(getTextWatcher())
        binding.edtReEnterPlate.addTextChangedListener(getTextWatcher())
    }

    override fun getComponentData(): LicensePlateData {
        // Only the plate text is read back from the views. The other fields are already kept
        // current by the picker listeners and the expiry setters.
        data.plate = binding.edtPlate.text.toString()
        return data
    }

    /**
     * The switch listener is attached last. On the first bind, setting the switch in
     * setExistingPlateData therefore cannot trigger onExpiryToggled.
     */
    override fun setComponentData(data: LicensePlateData) {
        this.data = data
        binding.bindViewModel(data)
        binding.executePendingBindings()

        bindPlateTypes(data)
        data.countryList?.let {
            val countries = it.map { it.country }
            binding.mdCountry.bindItems(countries, CountrySelectListener(data, this@LicensePlateComponent))
            // A null country marks a new item, which gets a preset country and state.
            if (data.country == null) {
                //this means its new item
                binding.mdCountry.setSelectedText("United States")
                // The default country is found by its position in the name list. This works
                // because countries was mapped from countryList in the same order.
                data.country = data.countryList!![countries.indexOf(countries.firstOrNull { country -> country == "United States" })]
                binding.mdState.setSelectedText("Maryland")
                // If "Maryland" is missing, or the stateList is null, the state stays null.
                data.state = data.stateList?.let { stateList ->
                    stateList.firstOrNull { state -> state.name == "Maryland" }
                }
                // The state picker is filled using the ID of the default country.
                data.country?.let { country -> populateStates(country.countryID) }
            } else {
                data.country?.let { country ->
                    binding.mdCountry.setSelectedText(country.country)
                    populateStates(country.countryID)
                }
                data.state?.let { state ->
                    binding.mdState.setSelectedText(state.name ?: "")
                }
            }
        }
        clearKeyListeners()
        // Saved values are applied after the defaults, so an existing item shows its stored plate
        // type, country and state.
        setExistingPlateData(data)
        bindExpiryToggle()
    }

    private fun clearKeyListeners() {
        binding.etPlateExpiryStartDate.setOnKeyListener(null)
        binding.etPlateExpiryDate.setOnKeyListener(null)
        binding.etPlateExpiryStartTime.setOnKeyListener(null)
        binding.etPlateExpiryEndTime.setOnKeyListener(null)
    }

    private fun setExistingPlateData(componentData: LicensePlateData) {
        // A blank plate leaves both plate fields as they are.
        if (componentData.plate.isNotEmpty()) {
            binding.edtPlate.setText(componentData.plate)
            binding.edtReEnterPlate.setText(componentData.plate)
            data.plate = componentData.plate
        }

        componentData.plateType?.let {
            binding.mdPlateType.setSelectedText(it.type)
            data.plateType = it
        }

        componentData.country?.let {
            binding.mdCountry.setSelectedText(it.country)
            data.country = it
        }

        componentData.state?.let {
            binding.mdState.setSelectedText(it.name ?: "")
            data.state = it
        }

        // The expiry group is shown only when the item is a temporary plate.
        binding.switchTempPlate.isChecked = componentData.isTempPlate
        binding.layoutExpiryDateTime.setGroupVisibleOrGone(componentData.isTempPlate)
        data.isTempPlate = componentData.isTempPlate

        // Stored times are "HH:mm" in 24-hour form and are shown in 12-hour form
        componentData.plateExpiryStartDate?.let { date ->
            val hrs = componentData.plateExpiryStartTime!!.substring(0, componentData.plateExpiryStartTime!!.indexOf(':')).toInt()
            val min = componentData.plateExpiryStartTime!!.substring(componentData.plateExpiryStartTime!!.indexOf(':') + 1, componentData.plateExpiryStartTime!!.length)
                .toInt()
            val format: String
            val convertedHrs: Int
            // For "00:30" the hour 0 becomes 12 AM, giving "12:30 AM". "12:00" stays 12 and
            // becomes PM. "13:05" becomes "01:05 PM".
            if (hrs == 0) {
                convertedHrs = 12 + hrs
                format = "AM"
            } else if (hrs == 12) {
                convertedHrs = 12
                format = "PM"
            } else if (hrs > 12) {
                convertedHrs = hrs - 12
                format = "PM"
            } else {
                convertedHrs = hrs
                format = "AM"
            }
            val formattedTime =
                "${convertedHrs.toString().padStart(2, '0')}:${min.toString().padStart(2, '0')} $format"
            // The date and the 12-hour time are shown in one field, separated by three spaces.
            binding.etPlateExpiryStartDate.setText("${date}   $formattedTime")
            binding.etPlateExpiryStartDate.setVisibleOrGone(true)
        }
        // This is assigned even when the value is null, so a missing start date also clears the
        // stored one.
        data.plateExpiryStartDate = componentData.plateExpiryStartDate

        // The end date uses the same 24-to-12-hour conversion, reading its time from
        // plateExpiryTime.
        componentData.plateExpiryDate?.let { date ->
            val hrs = componentData.plateExpiryTime!!.substring(0, componentData.plateExpiryTime!!.indexOf(':')).toInt()
            val min = componentData.plateExpiryTime!!.substring(componentData.plateExpiryTime!!.indexOf(':') + 1, componentData.plateExpiryTime!!.length).toInt()
            val convertedHrs: Int
            val format = if (hrs == 0) {
                convertedHrs = 12 + hrs
                "AM"
            } else if (hrs == 12) {
                convertedHrs = 12
                "PM"
            } else if (hrs > 12) {
                convertedHrs = hrs - 12
                "PM"
            } else {
                convertedHrs = hrs
                "AM"
            }
            val formattedTime = "${convertedHrs.toString().padStart(2, '0')}:${min.toString().padStart(2, '0')} $format"
            binding.etPlateExpiryDate.setText("${date}   $formattedTime")
            binding.etPlateExpiryDate.setVisibleOrGone(true)
        }
        data.plateExpiryDate = componentData.plateExpiryDate
    }

    private fun bindExpiryToggle() {
        binding.switchTempPlate.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener(::onExpiryToggled))
    }

    /**
     * Switching the toggle on or off also moves focus to the expiry start-date field.
     */
    private fun onExpiryToggled(btn: CompoundButton, isChecked: Boolean) {
        data.isTempPlate = isChecked
        binding.layoutExpiryDateTime.setGroupVisibleOrGone(isChecked)
        binding.etPlateExpiryStartDate.requestFocus()
    }

    /**
     * Each call returns a new watcher. Both plate fields get one, and both write their result to
     * the error on tilReEnterPlate.
     */
    private fun getTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // The match is checked whenever either plate field changes, once the plate has
                // been re-entered.
                binding.tilReEnterPlate.error =
                    if (binding.edtReEnterPlate.text.isNullOrEmpty() || emailsMatch(binding.edtPlate, binding.edtReEnterPlate)) null
                    else context.getString(R.string.msg_license_plate_not_matching)
            }
        }
    }

    fun setStateSelectedListener(callback: ((Int) -> Unit)?) {
        stateSelectedCallback = callback
    }

    /**
     * Types are sorted by name, and the picker is shown only for more than one type. For example,
     * ["Truck", "Car"] sorts to ["Car", "Truck"]; the picker is visible and shows the chosen type,
     * or "Car" if none is chosen.
     */
    fun bindPlateTypes(data: LicensePlateData) {
        data.plateTypeList?.sortedBy { it.type }?.let { plateTypes ->
            val types = plateTypes.map { it.type }
            binding.mdPlateType.setGroupVisibleOrGone(types.size > 1)
            if (types.isNotEmpty()) binding.mdPlateType.setSelectedText(data.plateType?.type ?: types[0])
            // The first type in sorted order becomes the default. An empty list with no chosen
            // type leaves it null.
            if (data.plateType == null) data.plateType = plateTypes.firstOrNull()
            binding.mdPlateType.bindItems(types, PlateTypeSelectListener(plateTypes, data))
        }
    }

    /**
     * The index refers to the sorted list passed in, which has the same order as the picker's
     * items.
     */
    class PlateTypeSelectListener(private val plateTypes: List<CustomerVehicle.PlateType>?, private val plateData: LicensePlateData) : ItemSelectedListener {
        override fun onItemSelected(text: String, index: Int) {
            plateTypes?.let { plateData.plateType = plateTypes[index] }
        }
    }

    private fun populateStates(countryID: Int) {
        // States are kept only where their countryID equals the given ID. If stateList is null,
        // states becomes null and the picker is left unchanged.
        states = data.stateList?.filter {
            it.countryID == countryID
        }

        states?.let { filteredStates ->
            val stateStrings = filteredStates.map { it.name }
            // Null state names are shown as empty strings rather than dropped, so picker indexes
            // still line up with states.
            binding.mdState.bindItems(stateStrings.map { it ?: "" }, object : ItemSelectedListener {
                override fun onItemSelected(text: String, index: Int) {
                    // Choosing a state clears the plate type and then sends the chosen stateID to
                    // the callback, if one is set.
                    data.state = states?.get(index)
                    data.state?.let { state ->
                        data.plateType = null
                        stateSelectedCallback?.invoke(state.stateID)
                    }
                }
            })
        }
    }

    class CountrySelectListener(private val plateData: LicensePlateData, private val component: LicensePlateComponent) : ItemSelectedListener {
        /**
         * The state text and value are cleared before the state picker is rebuilt for the new
         * country, so no state from the previous country stays selected.
         */
        override fun onItemSelected(text: String, index: Int) {
            plateData.countryList?.let { plateData.country = plateData.countryList!![index] }
            component.binding.mdState.setSelectedText("")
            plateData.state = null
            plateData.country?.let { country -> component.populateStates(country.countryID) }
        }
    }

    fun isContainerVisible(): Boolean {
        return binding.containerLicensePlate.isViewVisible()
    }

    /**
     * The parts are turned into milliseconds by dateToMillis and stored as minExpiryDate.
     */
    fun setExpiryDateFromParts(year: Int, month: Int, day: Int) {
        data.minExpiryDate = dateToMillis(year, month, day)
    }

    /**
     * The shown text and the stored value are kept apart: dateTxt is displayed, while date goes
     * into data.
     */
    fun setExpiryStartDate(date: String, dateTxt: String) {
        binding.etPlateExpiryStartDate.setText(dateTxt)
        data.plateExpiryStartDate = date
    }

    /**
     * The time is stored exactly as given. setExistingPlateData later reads stored times as
     * "HH:mm", with the hour before the colon.
     */
    fun setExpiryStartTime(time: String) {
        binding.etPlateExpiryStartTime.setText(time)
        data.plateExpiryStartTime = time
    }

    fun setExpiryEndDate(date: String, dateTxt: String) {
        binding.etPlateExpiryDate.setText(dateTxt)
        data.plateExpiryDate = date
    }

    fun setExpiryEndTime(time: String) {
        binding.etPlateExpiryEndTime.setText(time)
        data.plateExpiryTime = time
    }
}
