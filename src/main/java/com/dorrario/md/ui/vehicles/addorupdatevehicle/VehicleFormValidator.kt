/*
 * Decides whether the vehicle form may be submitted by running field checks on the plate and
 * vehicle components, adding a matching re-entered plate for access type 8 and the date and time
 * fields when the temporary plate switch is on.
 */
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
        // Kotlin's infix and does not short-circuit, so every field is checked and can show its
        // error even after an earlier one fails.
        validator.isValid(plateBinding.edtPlate) and validator.isValid(plateBinding.edtReEnterPlate) and
            checkPlateMatch(binding)
    } else {
        validator.isValid(plateBinding.edtPlate)
    }
    val vehicleIsValid = validator.isValid(binding.componentVehicle.binding.editText)
    // The form also fails unless isContainerVisible and isNewVehicleVisible both return true.
    return checkOptionalFields(validator, binding) and licensePlateAndTagsIsValid and vehicleIsValid and
        binding.componentLicensePlate.isContainerVisible() and binding.componentVehicle.isNewVehicleVisible()
}

private fun checkPlateMatch(binding: VehicleDetailBinding): Boolean {
    val plateBinding = binding.componentLicensePlate.binding
    // Both entries are trimmed first, so "AB1 " matches "AB1".
    return if (plateBinding.edtPlate.text.toString().trim() == plateBinding.edtReEnterPlate.text.toString().trim()) {
        true
    } else {
        // An empty re-entry still returns false but gets no mismatch message here.
        if (plateBinding.edtReEnterPlate.text.toString().trim().isNotEmpty())
            plateBinding.tilReEnterPlate.error = binding.root.context.getString(R.string.msg_license_plate_not_matching)
        false
    }
}

private fun checkOptionalFields(validator: FormValidator, binding: VehicleDetailBinding): Boolean {
    val plateBinding = binding.componentLicensePlate.binding
    // With the switch off no expiry field is checked and this part passes.
    return if (plateBinding.switchTempPlate.isChecked) {
        validator.isValid(plateBinding.etPlateExpiryStartDate) and validator.isValid(plateBinding.etPlateExpiryStartTime) and
            validator.isValid(plateBinding.etPlateExpiryDate) and validator.isValid(plateBinding.etPlateExpiryEndTime)
    } else {
        true
    }
}
