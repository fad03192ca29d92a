/*
 * Concrete pay-by-plate profile step that fills in the base class hooks for validation and the
 * Next button. In edit mode, Next runs the full validation and then processSubmit. Otherwise it
 * checks only the emails and moves on to submitForm, which validates everything again. submitForm
 * sets the registering flag and starts the email check, so the base class's emailAvailableLiveData
 * observer can continue into refreshData.
 */
package com.dorrario.md.ui.signup.fragments.profile

import android.view.View
import com.dorrario.md.R
import com.dorrario.md.ui.components.componentData
import util.addOnTextChangedAction
import util.validateAll

class SignUpProfilePayByPlateFragment : SignUpProfileFragment2() {

    /**
     * The zip field is revalidated on every text change, but only when isAccessTypeEight is set;
     * in other modes nothing is attached.
     */
    override fun setupFormValidation() {
        if (prefsUtil().isAccessTypeEight) {
            setLoading(false)
            binding.componentUserDetailPayByPlate.apply {
                binding.edtZipcode.addOnTextChangedAction {
                    validateField(it, getValidator(), binding.mdPhoneType)
                }
            }
        }
    }

    override fun setupListeners() {
        binding.btnNext.apply {
            setOnClickListener {
                onContinueClicked(it)
            }
        }
    }

    /**
     * Edit mode needs the whole form complete before submitting; a failed check shows a message
     * chosen by correspondence validity.
     */
    private fun onContinueClicked(view: View) {
        if (isRapidClick()) return
        if (prefsUtil().isEditMode) {
            if (isFormComplete()) {
                processSubmit(prefsUtil(), binding)
            } else {
                showDeliveryError(binding.componentCorrespondencePayByPlate.isCorrespondenceValid())
            }
        } else {
            validateForm()
        }
    }

    /**
     * The result is true only when the correspondence, mandatory fields, emails, phone type and
     * phone checks all pass.
     */
    private fun isFormComplete(): Boolean {
        val isFirstPartValid: Boolean
        var isSecondPartValid: Boolean

        // Every check runs so that all field errors get shown at once
        binding.componentUserDetailPayByPlate.run {
            isFirstPartValid = this@SignUpProfilePayByPlateFragment.binding.componentCorrespondencePayByPlate.isCorrespondenceValid() and
                    validateAll(getValidator(), mandatoryFields) and
                    validateEmails() and
                    isPhoneTypeValid()

            isSecondPartValid = isPhoneValid()
        }

        val isValid = isFirstPartValid && isSecondPartValid
        return isValid
    }

    /**
     * Only the emails are checked here, because submitForm runs the full isFormComplete check
     * right after.
     */
    private fun validateForm() {
        val valid = binding.componentUserDetailPayByPlate.validateEmails()
        if (!valid) {
            showErrorMessage(getString(R.string.msg_fill_all_information))
            scrollToTop()
        } else {
            proceedToSubmit()
        }
    }

    /**
     * Setting registering before checkEmailExists lets the base class start registration when the
     * email check reports true.
     */
    fun submitForm() {
        if (isFormComplete()) {
            showProgress()
            val userDetailData = binding.componentUserDetailPayByPlate.componentData
            viewModel.setRegistering(true)
            viewModel.checkEmailExists(userDetailData.email)
        } else {
            showDeliveryError(binding.componentCorrespondencePayByPlate.isCorrespondenceValid())
        }
    }

    protected fun proceedToSubmit() {
        submitForm()
    }
}
