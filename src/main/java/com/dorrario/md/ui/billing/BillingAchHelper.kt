/*
 * Extension functions that run the bank-account save flow for BillingAddInfoFragment.
 * submitPayment either requests an ACH token or saves straight away, and the token result observed
 * through observeACHTokenResult is passed to saveBankAccount.
 */
package com.dorrario.md.ui.billing

import com.dorrario.md.ui.components.componentData
import app.databinding.BankBillingBinding
import com.dorrario.md.R
import payment.ActionState
import payment.models.AchTokenResponse

fun BillingAddInfoFragment.observeACHTokenResult() {
    cardConnectManager.getAchResultLiveData().observe(viewLifecycleOwner) {
        handleAchTokenResult(this, it)
    }
}

/**
 * Only a NotHandled state is consumed, and a null payload shows the ACH error. The live data is
 * reset to Idle afterwards so the same result is not handled a second time.
 */
private fun handleAchTokenResult(fragment: BillingAddInfoFragment, action: ActionState?) {
    if (action is ActionState.NotHandled) {
        action.data?.let {
            fragment.saveBankAccount(it)
        } ?: fragment.showErrorMessage(R.string.exception_msg_cardconnect_ach)
        fragment.cardConnectManager.getAchResultLiveData().value = ActionState.Idle
    }
}

fun BillingAddInfoFragment.submitPayment(binding: BankBillingBinding) {
    showProgress()
    // Without a loaded account a token must be requested first; otherwise saving starts at once
    // with an empty response.
    if (viewModel.bankAccount == null) {
        cardConnectManager.submitBankAccountAchToken(binding.bankComponent.componentData)
    } else {
        saveBankAccount(AchTokenResponse())
    }
}
