package com.dorrario.md.ui.vehicles.addorupdatevehicle

import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import app.databinding.FormBinding
import app.databinding.VehicleDetailBinding
import app.model.CustomerVehicle
import app.util.formatHourMinute
import app.util.formatIsoDate
import app.util.parseLocalDateTime
import com.dorrario.md.R
import com.dorrario.md.ui.components.LicensePlateComponent
import com.dorrario.md.ui.components.LicensePlateData
import com.dorrario.md.ui.components.VehicleData
import com.dorrario.md.utils.ui.showTimePicker
import validation.FormValidator
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Submit the update or the new vehicle, depending on the dialog mode
 */
fun AddOrUpdateVehicleDialogFragment.onPrimaryAction() {
    // isUpdateVehicle() alone decides between the update request and creating a new vehicle.
    if (isUpdateVehicle) {
        submitUpdate()
    } else {
        addVehicle()
    }
}

/**
 * Observe UI state and validation results, reacting to each update
 */
private fun AddOrUpdateVehicleDialogFragment.observeAddOrUpdateVehicle(updateVehicleListener: AddOrUpdateVehicleView) {
    viewModel.uiState.observe(this) { state ->
        this.dismissAlert()
        when (state) {
            is AddOrUpdateVehicleUiState.VehicleAdded -> {
                updateVehicleListener.showError()
                this.dismiss()
            }

            is AddOrUpdateVehicleUiState.VehicleUpdated -> {
                updateVehicleListener.showVehicle(state.updatedVehicle)
                this.dismiss()
            }

            is AddOrUpdateVehicleUiState.VehicleDataLoaded -> this.fillVehicleForm(state.vehicleData)
            is AddOrUpdateVehicleUiState.PlateLoaded -> this.populateExpiryFields(state.vehiclePlate)
            is AddOrUpdateVehicleUiState.PlateTypeLoaded -> this.applyLicensePlateState(state.vehiclePlateType)
            is AddOrUpdateVehicleUiState.Loading -> this.showLoading()
            is AddOrUpdateVehicleUiState.Idle -> this.dismissAlert()
        }
    }

    // This receives the result of submitValidation. A true result goes on to the same submit path
    // as a non-temporary plate.
    viewModel.validationResult.observe(this) { isValid ->
        if (isValid) {
            onPrimaryAction()
        } else {
            dismissAlert()
            val message = getString(R.string.temporal_plate_message)
            showMessage(message, false)
        }
    }
}

/**
 * Handle selected expiry date: format, reset picker, and show time picker
 * @param component License plate component
 * @param view DatePicker view
 * @param year Selected year
 * @param month Selected month (0-based)
 * @param day Selected day
 */
private fun AddOrUpdateVehicleDialogFragment.onPlateExpiryDateSelected(
    component: LicensePlateComponent,
    view: DatePicker?,
    year: Int,
    month: Int,
    day: Int
) {
    val expiryEndDate = formatIsoDate(year, month, day)
    // The date picker is reset before the time picker opens, and dismissPicker runs only once a
    // time is chosen.
    uiUtils.resetPicker()
    uiUtils.showTimePicker { picker, hour, minute ->
        onPlateExpiryDateTimeSelected(expiryEndDate, component, picker, hour, minute)
    }
}

/**
 * Show the expiry date picker and bind the callback
 */
private fun AddOrUpdateVehicleDialogFragment.showExpiryDatePicker(
    component: LicensePlateComponent,
    view: View?
) {
    uiUtils.showDatePicker(
        { v: DatePicker?, year: Int, month: Int, day: Int ->
            onPlateExpiryDateSelected(
                component,
                v,
                year,
                month,
                day
            )
        },
        showMinDate = true,
        minDate = Calendar.getInstance().timeInMillis,
    )
}

/**
 * Format selected expiry date and time, validate against now, and update component
 * @param expiryEndDate Selected date string
 * @param component License plate component
 * @param view TimePicker view
 * @param hour Selected hour (0-23)
 * @param minute Selected minute (0-59)
 */
private fun AddOrUpdateVehicleDialogFragment.onPlateExpiryDateTimeSelected(
    expiryEndDate: String,
    component: LicensePlateComponent,
    view: TimePicker?,
    hour: Int,
    minute: Int
) {
    // --- Step 1: Convert 24-hour select time to 12-hour time.
    var selectedHourMinute = formatHourMinute(hour, minute)
    // 24-hour to 12-hour: 0 becomes 12 AM, 12 stays 12 PM, 13 to 23 lose 12 and are PM, and 1 to
    // 11 are AM. For example, 18 shows as 6 PM.
    var hourFormat = "PM"
    val newSelectTime: Int
    if (hour == 0) {
        newSelectTime = hour + 12
        hourFormat = "AM"
    } else if (hour == 12) {
        newSelectTime = hour
        hourFormat = "PM"
    } else if (hour > 12) {
        newSelectTime = hour - 12
        hourFormat = "PM"
    } else {
        hourFormat = "AM"
        newSelectTime = hour
    }

    // --- Step 2: Compare combined date and time with current device time
    val selectedDateTimeInString = "$expiryEndDate $hour:$minute"
    // This holds the 12-hour value, and Step 3 overwrites it with a 12-hour value too, so it is
    // only used for display.
    var selectHour = newSelectTime
    var minute = minute

    // --- Step 3: If in the past, replace with the current device 12-hour time.
    if (isDateBeforeNow(selectedDateTimeInString)) {
        val currentTime = Calendar.getInstance()
        selectHour = currentTime.get(Calendar.HOUR_OF_DAY) // 0-23
        minute = currentTime.get(Calendar.MINUTE)
        selectedHourMinute = formatHourMinute(selectHour, minute)
        if (selectHour == 0) {
            selectHour += 12
            hourFormat = "AM"
        } else if (selectHour == 12) {
            hourFormat = "PM"
        } else if (selectHour > 12) {
            selectHour -= 12
            hourFormat = "PM"
        } else {
            hourFormat = "AM"
        }
    }

    // --- Step 4: Update displayed date/time in the LicensePlateComponent.
    val expiryEndDateTime = "$expiryEndDate   $selectedHourMinute"
    // Hour and minute are padded to two digits, so 6 PM and minute 5 show as "06:05 PM".
    val displayExpiryEndDateTime =
        "$expiryEndDate   ${selectHour.toString().padStart(2, '0')}:${
            minute.toString().padStart(2, '0')
        } $hourFormat"
    component.setExpiryEndDate(expiryEndDateTime, displayExpiryEndDateTime)
    uiUtils.dismissPicker()
}

/**
 * Open a TimePicker and set expiry start time into the component
 */
private fun AddOrUpdateVehicleDialogFragment.showExpiryStartTimePicker(
    component: LicensePlateComponent,
    view: View?
) {
    uiUtils.showTimePicker { v, hour, minute ->
        onExpiryStartTimeSet(component, v, hour, minute)
    }
}

/**
 * Bind a click listener on expiry start time button
 */
private fun AddOrUpdateVehicleDialogFragment.bindExpiryStartTimeClick(component: LicensePlateComponent) {
    // The cast throws ClassCastException if the component's binding is not a FormBinding.
    val binding = component.binding as FormBinding
    binding.etPlateExpiryStartTime.setOnClickListener { notUsed ->
        showExpiryStartTimePicker(component, notUsed)
    }
}

/**
 * Apply hour/minute to component and dismiss picker
 */
private fun AddOrUpdateVehicleDialogFragment.onExpiryStartTimeSet(
    component: LicensePlateComponent,
    view: TimePicker?,
    hour: Int,
    minute: Int
) {
    component.setExpiryStartTime(formatHourMinute(hour, minute))
    uiUtils.dismissPicker()
}

/**
 * Bind click listener for expiry start date button on the plate component
 */
private fun AddOrUpdateVehicleDialogFragment.bindExpiryStartDateClick(component: LicensePlateComponent) {
    val binding = component.binding as FormBinding
    binding.etPlateExpiryStartDate.setOnClickListener { v ->
        showExpiryStartDatePicker(component, v)
    }
}

/**
 * Show a DatePicker for expiry start date and bind the callback
 */
private fun AddOrUpdateVehicleDialogFragment.showExpiryStartDatePicker(
    component: LicensePlateComponent,
    view: View?
) {
    uiUtils.showDatePicker(
        { v: DatePicker?, year: Int, month: Int, day: Int ->
            onExpiryStartDatePicked(component, v, year, month, day)
        },
        showMinDate = true,
        minDate = Calendar.getInstance().timeInMillis,
    )
}

/**
 * Handle expiry start date selection and chain a time picker
 */
private fun AddOrUpdateVehicleDialogFragment.onExpiryStartDatePicked(
    component: LicensePlateComponent,
    view: DatePicker?,
    year: Int,
    month: Int,
    day: Int
) {
    // The start date is written to the component before a time is chosen, so it stays set even if
    // the time picker never calls back.
    component.setExpiryDateFromParts(year, month, day)
    val expiryStartDate = formatIsoDate(year, month, day)
    // The date picker is reset before the time picker opens, and dismissPicker runs only once a
    // time is chosen.
    uiUtils.resetPicker()
    uiUtils.showTimePicker { picker, hour, minute ->
        onExpiryStartTimePicked(expiryStartDate, component, picker, hour, minute)
    }
}

/**
 * Validate chosen start time or fallback to current time, then update component
 */
private fun AddOrUpdateVehicleDialogFragment.onExpiryStartTimePicked(
    expiryStartDate: String,
    component: LicensePlateComponent,
    view: TimePicker?,
    hour: Int,
    minute: Int
) {
    // --- Step 1: Convert 24-hour time to 12-hour time.
    var newSelectTime: Int
    var hourFormat = "PM"
    if (hour == 0) {
        newSelectTime = hour + 12
        hourFormat = "AM"
    } else if (hour == 12) {
        newSelectTime = hour
        hourFormat = "PM"
    } else if (hour > 12) {
        newSelectTime = hour - 12
        hourFormat = "PM"
    } else {
        hourFormat = "AM"
        newSelectTime = hour
    }

    // --- Step 2: Compare combined date and time with device current date and time
    val selectedDateTime = "$expiryStartDate $hour:$minute"
    // This stays a 24-hour value because it feeds the stored string; newSelectTime is the 12-hour
    // value used only for display.
    var selectHour = hour
    var minute = minute

    // --- Step 3: If in past, replace with current device 12-hour time.
    if (isDateBeforeNow(selectedDateTime)) {
        val currentTime = Calendar.getInstance()
        selectHour = currentTime.get(Calendar.HOUR_OF_DAY) // 0-23
        minute = currentTime.get(Calendar.MINUTE)
        if (selectHour == 0) {
            newSelectTime = selectHour + 12
            hourFormat = "AM"
        } else if (selectHour == 12) {
            newSelectTime = selectHour
            hourFormat = "PM"
        } else if (selectHour > 12) {
            newSelectTime = selectHour - 12
            hourFormat = "PM"
        } else {
            hourFormat = "AM"
            newSelectTime = selectHour
        }
    }

    // --- Step 4: Update LicensePlateComponent data
    val formattedExpiryStartDateTimeDB = "$expiryStartDate   ${
        formatHourMinute(
            selectHour,
            minute
        )
    }"
    val formattedExpiryStartDateTimeUI =
        "$expiryStartDate   ${newSelectTime.toString().padStart(2, '0')}:${
            minute.toString().padStart(2, '0')
        } $hourFormat"
    component.setExpiryStartDate(formattedExpiryStartDateTimeDB, formattedExpiryStartDateTimeUI)
    uiUtils.dismissPicker()
}

/**
 * Parse "yyyy-MM-dd HH:mm" and check if that timestamp is before now
 */
private fun isDateBeforeNow(inputDate: String): Boolean {
    // The pattern uses the device default time zone, like the Calendar.getInstance() calls that
    // supply the replacement time. Text that does not match the pattern makes parse throw
    // ParseException.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val selectedDate = dateFormat.parse(inputDate)
    // before() is strict, and the parsed time has zero seconds. So picking the current minute
    // usually counts as past and gets replaced with the same minute.
    return selectedDate != null && selectedDate.before(Date())
}

/**
 * Set click listeners for save/update, state selection, and plate picks
 */
fun AddOrUpdateVehicleDialogFragment.setupAddOrUpdateVehicle(
    validator: FormValidator,
    binding: VehicleDetailBinding
) {
    // Each bind call replaces any earlier click listener on its button, so calling setup again
    // does not stack handlers.
    bindBottomActionClick(validator, binding)
    bindPlateTypeListener(binding)
    val licensePlateComponent = binding.componentLicensePlate
    bindExpiryStartDateClick(licensePlateComponent)
    bindExpiryStartTimeClick(licensePlateComponent)
    bindExpiryDateClick(licensePlateComponent)
    bindExpiryEndTimeClick(licensePlateComponent)
}

/**
 * Start observing add/update results and report them to [updateVehicleListener]
 */
fun AddOrUpdateVehicleDialogFragment.setupAddOrUpdateVehicleObservers(updateVehicleListener: AddOrUpdateVehicleView) {
    observeAddOrUpdateVehicle(updateVehicleListener)
}

private fun AddOrUpdateVehicleDialogFragment.bindBottomActionClick(
    validator: FormValidator,
    binding: VehicleDetailBinding
) {
    binding.btnSaveVehicle.setOnClickListener { view ->
        onBottomActionClicked(validator, binding, view)
    }
}

private fun AddOrUpdateVehicleDialogFragment.onBottomActionClicked(
    validator: FormValidator,
    binding: VehicleDetailBinding,
    view: View?
) {

    // Taps that isFastClick reports are dropped before validation runs, so a quick repeat tap does
    // not submit twice.
    if (isFastClick()) {
        return
    }

    if (
        validateForm(
            validator, binding,
            prefsUtil.accessTypeId
        )
    ) {
        val binding = binding.componentLicensePlate.binding as FormBinding
        // Temporary plates need a view model check first. Its result reaches the validationResult
        // observer, which submits when valid and shows the temporal plate message otherwise.
        if (binding.switchTempPlate.isChecked) {
            submitValidation()
        } else {
            onPrimaryAction()
        }
    } else {
        dismissAlert()
        showFillAllInformation()
    }
}

private fun AddOrUpdateVehicleDialogFragment.bindPlateTypeListener(binding: VehicleDetailBinding) {
    val binding = binding.componentLicensePlate
    // Picking a state triggers loadLicensePlate, whose result comes back as PlateLoaded and fills
    // the expiry fields.
    binding.setStateSelectedListener { state ->
        viewModel.loadLicensePlate(state)
    }
}

private fun AddOrUpdateVehicleDialogFragment.bindExpiryDateClick(component: LicensePlateComponent) {
    val binding = component.binding as FormBinding
    binding.etPlateExpiryDate.setOnClickListener { view ->
        showExpiryDatePicker(component, view)
    }
}

private fun AddOrUpdateVehicleDialogFragment.bindExpiryEndTimeClick(
    component: LicensePlateComponent
) {
    val binding = component.binding as FormBinding
    binding.etPlateExpiryEndTime.setOnClickListener { view ->
        showExpiryEndTimePicker(component, view)
    }
}

private fun AddOrUpdateVehicleDialogFragment.showExpiryEndTimePicker(
    component: LicensePlateComponent,
    view: View?
) {
    uiUtils.showTimePicker { v, hour, minute ->
        onExpiryEndTimeSet(component, v, hour, minute)
    }
}

private fun AddOrUpdateVehicleDialogFragment.onExpiryEndTimeSet(
    component: LicensePlateComponent,
    view: TimePicker?,
    hour: Int,
    minute: Int
) {
    component.setExpiryEndTime(formatHourMinute(hour, minute))
    uiUtils.dismissPicker()
}

private fun AddOrUpdateVehicleDialogFragment.populateExpiryFields(licensePlate: LicensePlateData) {
    val updateVehicle = viewModel.updatingVehicle
    // In add mode there is no vehicle to copy from, so the plate data is passed on unchanged.
    if (updateVehicle != null) {
        // Populate plate fields from the vehicle being updated
        licensePlate.apply {
            plate = updateVehicle.plate
            plateType = updateVehicle.plateType
            country = updateVehicle.country
            state = updateVehicle.state
            isTempPlate = updateVehicle.isTempPlate
        }
        licensePlate.fillExpiryFields(updateVehicle)
    }
    setLicensePlateData(licensePlate)
}

private fun AddOrUpdateVehicleDialogFragment.fillVehicleForm(
    vehicleData: VehicleData
) {
    val customerVehicle = viewModel.updatingVehicle
    // Form fields are overwritten only when editing an existing vehicle; otherwise vehicleData is
    // shown as received.
    if (customerVehicle != null) {
        vehicleData.apply {
            make = customerVehicle.make
            model = customerVehicle.model
            year = customerVehicle.year.toString()
            color = customerVehicle.color
            type = customerVehicle.type
            referenceNumber = customerVehicle.referenceNumber
            vehicleModels = customerVehicle.vehicleModels
            vehicleModelId = customerVehicle.vehicleModelId
            isLeasedVehicle = customerVehicle.isLeasedVehicle
        }
    }
    setVehicleData(vehicleData)
}

/**
 * Parse plateExpiryStart and plateExpiry into date/time fields
 */
fun LicensePlateData.fillExpiryFields(
    selectedVehicle: CustomerVehicle
) {
    // If parsing gives null, the existing fields are left untouched. LocalTime.toString() drops
    // zero seconds, giving "08:30", but keeps them otherwise, giving "08:30:15".
    parseLocalDateTime(selectedVehicle.plateExpiryStart)?.let {
        plateExpiryStartDate = it.toLocalDate().toString()
        plateExpiryStartTime = it.toLocalTime().toString()
    }
    parseLocalDateTime(selectedVehicle.plateExpiry)?.let {
        plateExpiryDate = it.toLocalDate().toString()
        plateExpiryTime = it.toLocalTime().toString()
    }
}
