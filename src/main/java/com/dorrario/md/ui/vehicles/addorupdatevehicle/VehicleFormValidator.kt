package com.dorrario.md.ui.vehicles.addorupdatevehicle

import com.dorrario.md.R
import app.databinding.VehicleDetailBinding
import validation.FormValidator

/**
 * Validates the license plate component and the vehicle information component.
 */
fun validateForm(
    validator: FormValidator,
    binding: VehicleDetailBinding,
    accessTypeId: Int,
): Boolean {
    val plateBinding = binding.componentLicensePlate.binding
    // For access type 8 the plate has to be entered twice and both entries must match.
    val licensePlateAndTagsIsValid = if (accessTypeId == 8) {
        // The infix and is not short-circuiting. Every validator runs and marks its own field,
        // even after an earlier one fails.
        validator.isValid(plateBinding.etLicensePlate) and validator.isValid(plateBinding.etReEnterPlate) and
            checkPlateMatch(binding)
    } else {
        validator.isValid(plateBinding.etLicensePlate)
    }
    val vehicleIsValid = validator.isValid(binding.componentVehicle.binding.etVehicleMake)
    // The plate container must be visible and the vehicle component must report itself valid,
    // besides the field checks.
    return checkOptionalFields(validator, binding) and licensePlateAndTagsIsValid and vehicleIsValid and
        binding.componentLicensePlate.isContainerVisible() and binding.componentVehicle.isVehicleValid
}

private fun checkPlateMatch(binding: VehicleDetailBinding): Boolean {
    val plateBinding = binding.componentLicensePlate.binding
    // The comparison is trimmed and case-sensitive. " ABC" matches "ABC", but "abc" does not.
    return if (plateBinding.etLicensePlate.text.toString().trim() == plateBinding.etReEnterPlate.text.toString().trim()) {
        true
    } else {
        // An empty re-entry is left to validator.isValid to flag, so only a real mismatch gets
        // this message.
        if (plateBinding.etReEnterPlate.text.toString().trim().isNotEmpty())
            plateBinding.tilReEnterPlate.error = binding.root.context.getString(R.string.msg_license_plate_not_matching)
        false
    }
}

private fun checkOptionalFields(validator: FormValidator, binding: VehicleDetailBinding): Boolean {
    val plateBinding = binding.componentLicensePlate.binding
    // A temporary plate requires all four start and expiry date and time fields. Otherwise none
    // are checked.
    return if (plateBinding.cbTemporaryPlate.isChecked) {
        validator.isValid(plateBinding.etExpiryStartDate) and validator.isValid(plateBinding.etExpiryStartTime) and
            validator.isValid(plateBinding.etExpiryDate) and validator.isValid(plateBinding.etExpiryTime)
    } else {
        true
    }
}
