/*
 * Extension functions on SignUpCreditCardPbpFragment that carry the credit card step from loading
 * to saving. The continue button validates the form, shows loading, replaces the billing option's
 * card list with one card built from the form, and hands the form data to
 * cardConnectManager.submitCardTokenForUpdate. A UiState.NotHandled given to onCcToken is applied
 * to that first card by applyCardConnectResult, which then calls viewModel.updateBillingOption. A
 * true saveSuccess posts the billing result and advances the SignUpActivity, and a true dataLoaded
 * fills the form from the loaded billing option and card types.
 */
package app.signup.creditcard

import com.dorrario.md.R
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.ui.components.CreditCardData
import com.dorrario.md.ui.components.componentData
import com.dorrario.md.ui.signup.activities.signUp.SignUpActivity
import app.databinding.CreditCardPbpBinding
import app.model.BillingOptionModel
import payment.UiState
import signup.BillingAddListener

fun SignUpCreditCardPbpFragment.addBillingDataFetchStatusObserver() {
    viewModel.dataLoaded.g(
        viewLifecycleOwner,
        this::onBillingFetchStatus,
    )
}

private fun SignUpCreditCardPbpFragment.onBillingFetchStatus(isSuccess: Boolean) {
    // Loading is hidden whatever the result, but only success fills the form, so a failed fetch
    // leaves the form as it was.
    hideLoading()
    if (isSuccess) {
        populateCreditCardForm(viewModel.billingOption, viewModel.cardTypes)
    }
}

fun SignUpCreditCardPbpFragment.addBillingDataUpdationStatusObserver() {
    viewModel.saveSuccess.g(
        viewLifecycleOwner,
        this::onBillingUpdateStatus,
    )
}

private fun SignUpCreditCardPbpFragment.onBillingUpdateStatus(isSuccess: Boolean?) {
    // isSuccess is nullable, and null and false both do nothing. The result is posted before
    // moving on, and the cast throws if the fragment's activity is not a SignUpActivity.
    if (isSuccess == true) {
        postBillingResult()
        (activity as SignUpActivity).onNextStep()
    }
}

fun SignUpCreditCardPbpFragment.addCCTokenObserver() {
    cardConnectManager.cardUpdateLiveData.g(
        viewLifecycleOwner,
        this::onCcToken,
    )
}

private fun SignUpCreditCardPbpFragment.onCcToken(cardState: UiState?) {
    // Only NotHandled states are applied; Empty and every other state, null included, fall to the
    // no-op branch.
    when (cardState) {
        is UiState.NotHandled -> {
            applyCardConnectResult(cardState.data)
            cardConnectManager.cardUpdateLiveData.k(UiState.Empty)
        }
        else -> Unit
    }
}

private fun isCardInputValid(binding: CreditCardPbpBinding): Boolean = binding.creditCardForm.isValid()

private fun getCardId(billingOption: BillingOptionModel): Int {
    val card: CreditCard? = billingOption.creditCards.firstOrNull()

    // Falls back to 0 when the billing option has no cards.
    return card?.creditCardID ?: 0
}

fun SignUpCreditCardPbpFragment.applyCardConnectResult(
    cardData: CreditCardData?
) {
    // Null card data shows the error and leaves the card list unchanged, with no update call.
    if (cardData == null) {
        showErrorRes(R.string.exception_msg_cardconnect)
    } else {
        // Keeps the first card's existing ID only when its stored token equals the new token, and
        // otherwise gives 0. For example, a token match on a card with ID 42 gives 42, and a
        // mismatch gives 0. This is the ID the card ends with, since it is assigned last in the
        // block below.
        val creditCardIDValue: Int =
            viewModel.billingOption.creditCards
                ?.firstOrNull()
                ?.takeIf { it.creditCardToken == cardData.cardToken }
                ?.creditCardID
                ?: 0

        viewModel.billingOption.creditCards
            .firstOrNull()
            ?.apply {
                creditCardID = getCardId(viewModel.billingOption)
                creditCardNumber = cardData.cardNumber
                creditCardToken = cardData.cardNumber
                displayNumber = cardData.cardNumberFormatted
                creditCardID = creditCardIDValue
            }
        reloadCardData()
    }
}

fun SignUpCreditCardPbpFragment.setListeners(
    binding: CreditCardPbpBinding,
    listener: BillingAddListener?,
) {
    binding.bottomActions.positiveBtn.setOnClickListener {
        // Clicks for which isDebounced() is true are ignored.
        if (isDebounced()) return@setOnClickListener
        if (isCardInputValid(binding)) {
            showLoading()
            // The list is replaced by the single card built from the form before submitting, so
            // applyCardConnectResult later edits this card as firstOrNull().
            viewModel.billingOption.creditCards = listOf(buildCreditCard())
            submitCard(binding)
        } else {
            showErrorMessage("invalid")
        }
    }

    binding.bottomActions.negativeBtn.setOnClickListener {
        if (isDebounced()) return@setOnClickListener
        // Does nothing when the fragment got no listener.
        listener?.onPreviousStep()
    }
}

private fun SignUpCreditCardPbpFragment.submitCard(binding: CreditCardPbpBinding) {
    cardConnectManager.submitCardTokenForUpdate(binding.creditCardForm.componentData)
}

fun SignUpCreditCardPbpFragment.reloadCardData() {
    viewModel.updateBillingOption()
}
