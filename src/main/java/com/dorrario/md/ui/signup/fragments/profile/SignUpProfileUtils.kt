/*
 * Extension helpers for the pay-by-plate profile step: per-field validation, the edit-mode submit
 * path and the choice of error message. They use the fragment's public and protected members, such
 * as submitForm, refreshData and cacheRepository.
 */
package com.dorrario.md.ui.signup.fragments.profile

import com.google.android.material.textfield.TextInputEditText
import com.dorrario.md.R
import com.dorrario.md.ui.components.componentData
import com.dorrario.md.utils.customview.MaterialDropDown
import app.databinding.UserDetailBinding
import app.preferences.AppPrefs
import validation.FormValidator

/**
 * An empty field has its error cleared and is marked valid, so a blank optional field shows no
 * error. For the phone field, the phone-type dropdown is validated only while a number is entered.
 */
fun SignUpProfilePayByPlateFragment.validateField(
    textField: TextInputEditText, validator: FormValidator, mdPhoneType: MaterialDropDown
) {
    if (textField.text.isNullOrEmpty()) {

        if (textField.id == R.id.edtPhone) {
            mdPhoneType.shouldValidate = false
        }

        textField.error = null
        validator.markValid(textField)
    } else {
        if (textField.id == R.id.edtPhone) {
            mdPhoneType.shouldValidate = true
        }
        validator.validate(textField)
    }
}

/**
 * If the email changed, the email check runs through submitForm. Otherwise, the form, preferences
 * and selected state id are saved and refreshData is called directly.
 */
fun SignUpProfilePayByPlateFragment.processSubmit(prefsUtil: AppPrefs, binding: UserDetailBinding) {
    if (binding.componentUserDetailPayByPlate.isEmailChanged()) {
        submitForm()
    } else {
        hideProgress()
        cacheRepository.setSignUpForm(binding.componentUserDetailPayByPlate.componentData)
        cacheRepository.setAccountOptions(binding.componentCorrespondencePayByPlate.getPreferences())
        viewModel.detailsLiveData.value?.state?.let {
            prefsUtil.selectedStateId = it.id
        }
        refreshData()
    }
}

/**
 * Invalid correspondence gets the delivery-specific message; otherwise the generic fill-all
 * message is shown.
 */
fun SignUpProfilePayByPlateFragment.showDeliveryError(valid: Boolean) {
    val message = if (!valid) {
        getString(R.string.preferred_delivery_validation_string)
    } else {
        getString(R.string.msg_fill_all_information)
    }
    showErrorMessage(message)
}
