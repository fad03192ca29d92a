/*
 * Wires the buttons and observers of SignUpConfirmPbpFragment as extension functions. Edit buttons
 * pass a section number to onEditRequested, and the confirm button forwards to the host after the
 * view model's canConfirm check. One LiveData observer reloads on a Billing event, and another
 * binds the confirm data.
 */
package com.dorrario.md.ui.signup.fragments.confirm

import android.widget.Button
import com.dorrario.md.R
import app.databinding.ActionFooterBinding3

private fun setEditListenerFor(
    fragment: SignUpConfirmPbpFragment, button: Button, type: Int,
) {
    button.setOnClickListener {
        // Clicks flagged by isFastClick are dropped before the section number reaches
        // onEditRequested.
        if (fragment.isFastClick) return@setOnClickListener
        fragment.onEditRequested(type)
    }
}

fun SignUpConfirmPbpFragment.addInterFragmentObserver() {
    sharedLiveData?.observe(viewLifecycleOwner) { result ->
        if (result is Pair<*, *>) {
            // Only a Pair of "Billing" and true triggers a reload; every other value, including a
            // "Confirm" pair, is ignored.
            if (result.first == "Billing" && (result.second == true)) {
                showLoading()
                viewModel.loadConfirmData()
            }
        }
    }
}

fun SignUpConfirmPbpFragment.setEditListeners(binding: ActionFooterBinding3) {
    with(binding.layoutConfirmContactInfo.profileEditButton) {
        setEditListenerFor(this@setEditListeners, this, 2)
    }
    with(binding.layoutConfirmVehicle.vehiclesEditButton) {
        setEditListenerFor(this@setEditListeners, this, 3)
    }
    with(binding.layoutConfirmBilling.editBillingInfo) {
        setEditListenerFor(this@setEditListeners, this, 4)
    }
}

/**
 * Observes the view model's confirm data and updates the UI with the received data,
 * or shows an error message when no data arrives.
 */
fun SignUpConfirmPbpFragment.addConfirmDataResponseObserver() {
    viewModel.run {
        confirmData.observe(viewLifecycleOwner) {
            // A null value counts as failure: the alert is dismissed and a generic error toast is
            // shown instead of binding.
            it?.also {
                bindConfirmData(data = it)
                dismissAlert()
            } ?: run {
                dismissAlert()
                showToast(getString(R.string.something_went_wrong_message))
            }
        }
    }
}

fun SignUpConfirmPbpFragment.addButtonConfirmListener(binding: ActionFooterBinding3) {
    binding.confirmButton.setOnClickListener {
        if (isFastClick) return@setOnClickListener
        viewModel.run {
            // When canConfirm is false the click does nothing; otherwise the Confirm pair goes to
            // sharedLiveData.k before the host is notified.
            if (canConfirm()) {
                sharedLiveData?.k(Pair("Confirm", true))
                onConfirmRequested()
            }
        }
    }
}
