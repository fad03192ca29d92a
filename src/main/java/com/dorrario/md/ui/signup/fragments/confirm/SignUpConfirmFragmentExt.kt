/*
 * Extension functions that wire the sign-up confirmation summary screen to its view model and to
 * the other sign-up steps. setupListeners attaches debounced click handlers to the summary
 * binding's Back, Continue and Edit controls. observeViewModel subscribes to the view model's
 * LiveData using the fragment's view lifecycle, so it must run after the view exists. When another
 * step publishes ("Billing", true) on the shared LiveData, the screen shows loading and asks the
 * view model to load customer data. The results then come back through the observers into the
 * fragment's bind methods, and alerts are dismissed when billing options or a validation code
 * arrive.
 */
package com.dorrario.md.ui.signup.fragments.confirm

import app.databinding.AbstractSummaryBinding
import app.model.TransponderModel
import app.util.setDebouncedClickListener
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity

private fun SignUpConfirmFragment.listenPreviousStepBtnClick(binding: AbstractSummaryBinding) {
    // The host activity must be a SignUpActivity for this cast to succeed.
    binding.btnPreviousStep.setDebouncedClickListener {
        (activity as SignUpActivity).onPreviousStep()
    }
}

private fun SignUpConfirmFragment.listenContinueBtnClick(binding: AbstractSummaryBinding) {
    binding.btnContinue.setDebouncedClickListener {
        // Continue is ignored until the view model's latest load succeeded. Any load failure sets
        // accountLoaded back to false, so the step cannot advance on failed data.
        if (viewModel.accountLoaded) {
            // Other steps observing the same shared LiveData receive ("Confirm", true) before the
            // next step is requested.
            sharedLiveData?.value = Pair("Confirm", true)
            confirmListener?.onNextStep()
            showLoading()
        }
    }
}

private fun SignUpConfirmFragment.listenContactInfoEditClick(binding: AbstractSummaryBinding) {
    binding.tvContactInfoEdit.setDebouncedClickListener {
        confirmListener?.goToPage(2)
    }
}

private fun SignUpConfirmFragment.listenConfirmVehicleEditClick(binding: AbstractSummaryBinding) {
    binding.layoutConfirmVehicle.tvEdit.setDebouncedClickListener {
        confirmListener?.goToPage(3)
    }
}

private fun SignUpConfirmFragment.listenConfirmTransponderEditClick(binding: AbstractSummaryBinding) {
    binding.layoutConfirmTransponders.tvEdit.setDebouncedClickListener {
        confirmListener?.goToPage(4)
    }
}

private fun SignUpConfirmFragment.listenConfirmCorrespondenceEditClick(binding: AbstractSummaryBinding) {
    binding.layoutConfirmCorrespondence.tvEdit.setDebouncedClickListener {
        // Correspondence edits go to the same page as contact info edits.
        confirmListener?.goToPage(2)
    }
}

private fun SignUpConfirmFragment.listenConfirmBillingEditClick(binding: AbstractSummaryBinding) {
    binding.layoutConfirmBilling.tvEdit.setDebouncedClickListener {
        // Access types five and three go to page 5. Every other user goes to page 4, the page the
        // transponder edit also targets.
        if (prefsUtil.isAccessTypeFive || prefsUtil.isAccessTypeThree) {
            confirmListener?.goToPage(5)
        } else {
            confirmListener?.goToPage(4)
        }
    }
}

/**
 * Because of the safe call, nothing is observed while sharedLiveData is null. Only a Pair whose
 * first value is "Billing" and whose second is true triggers a reload. Other payloads, including
 * the ("Confirm", true) this screen sends, are ignored.
 */
private fun SignUpConfirmFragment.observeInterFragmentsCallback() = sharedLiveData?.observe(viewLifecycleOwner) {
    if (it is Pair<*, *>) {
        val callback = it
        if (callback.first == "Billing" && callback.second == true) {
            showLoading()
            viewModel.loadCustomerData()
        }
    }
}

private fun SignUpConfirmFragment.observeCustomerTransponders() = viewModel.transponders.observe(viewLifecycleOwner) {
    // A null or empty list leaves the transponder section as it was last bound.
    if (!it.isNullOrEmpty()) {
        // only transponders that have a tag cache id are shown
        val filteredTransponders = ArrayList<TransponderModel>()
        for (transponder in it) {
            // For example, of two transponders with tagCacheId 0L and 42L, only the second is
            // bound.
            if (transponder.tagCacheId != 0L) {
                filteredTransponders.add(transponder)
            }
        }
        bindTransponders(filteredTransponders)
    }
}

private fun SignUpConfirmFragment.observeCustomerVehicle() = viewModel.vehicles.observe(viewLifecycleOwner) { vehicles ->
    bindVehiclesAndTransponders(vehicles)
}

private fun SignUpConfirmFragment.observeDefaultCustomer() = viewModel.customerModel.observe(viewLifecycleOwner) { customerDetails ->
    customerDetails?.also {
        bindDefaultCustomer(it)
        bindCustomerPreferences(it.customerPreferences)
    }
}

private fun SignUpConfirmFragment.observeCustomerBillingOptions() = viewModel.billingOptions.observe(viewLifecycleOwner) {
    // The alert is dismissed on every emission, including null, before any billing option is
    // bound.
    dismissAlert()
    it?.also { meModel -> bindBillingOption(meModel) }
}

/**
 * validationCodeLiveData must already be assigned when this runs; if it is null, no observer is
 * attached and a later assignment is never observed.
 */
private fun SignUpConfirmFragment.observeTagCacheValidationCode() = viewModel.validationCodeLiveData?.observe(viewLifecycleOwner,
    {
       dismissAlert()
    })

fun SignUpConfirmFragment.setupListeners(binding: AbstractSummaryBinding){
    listenPreviousStepBtnClick(binding)
    listenContinueBtnClick(binding)
    listenContactInfoEditClick(binding)
    listenConfirmVehicleEditClick(binding)
    listenConfirmTransponderEditClick(binding)
    listenConfirmCorrespondenceEditClick(binding)
    listenConfirmBillingEditClick(binding)
}

fun SignUpConfirmFragment.observeViewModel() {
    observeInterFragmentsCallback()
    observeCustomerBillingOptions()
    observeCustomerTransponders()
    observeCustomerVehicle()
    observeDefaultCustomer()
    // LiveData delivers its current value to each newly active observer, so data loaded before
    // this call is still bound.
    observeTagCacheValidationCode()
}
