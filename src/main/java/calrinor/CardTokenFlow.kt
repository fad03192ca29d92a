/*
 * Extension functions on BillingAddCreditCardFragment that carry a save through card tokenization
 * to the view model. submitNewCard either asks cardConnectManager for a token or, when
 * viewModel.creditCard already holds a card, goes straight to submitTokenizedCard. A token result
 * reaches handleTokenResult through the LiveData observer that observeCCTokenResult registers.
 * submitTokenizedCard builds a RequestAddCardModel from the active billing data and the card form,
 * then sends it as an add or an update.
 */
package calrinor

import app.databinding.BillingAddressBinding
import app.model.RequestAddCardModel
import app.util.CustomerMappers
import app.util.getCurrentIsoDateTime
import com.dorrario.md.R
import com.dorrario.md.ui.components.CreditCardData
import payment.UiState

private fun BillingAddCreditCardFragment.handleTokenResult(
    binding: BillingAddressBinding,
    accountId: Int,
    result: UiState?
) {
    // Only NotHandled results are acted on; Empty and every other state fall through to the no-op
    // branch.
    when (result) {
        is UiState.NotHandled -> {
            if (result.data != null) {
                submitTokenizedCard(result.data, binding, accountId)
            } else {
                showErrorMessage(R.string.exception_msg_cardconnect)
            }
            // The result is reset to Empty after handling, because LiveData replays its last value
            // to new observers, and a later Save would otherwise resubmit the old token.
            cardConnectManager.getTokenResultLiveData().value = UiState.Empty
        }

        else -> {}
    }
}

fun BillingAddCreditCardFragment.submitTokenizedCard(
    tokenResult: CreditCardData,
    binding: BillingAddressBinding,
    accountId: Int
) {
    val billingData = getActiveComponentData()
    val card = binding.componentCreditCard.getComponentData()

    RequestAddCardModel().apply {
        this.accountID = accountId
        address = CustomerMappers.toBillingAddress(
            accountId = accountId,
            billing = billingData,
            primary = viewModel.cacheData
        )
        address.updatedAt = getCurrentIsoDateTime()
        nameOnCard = card.cardPersonName
        creditCardType = card.creditCardType
        expirationMonth = card.cardValidityMonth
        expirationYear = card.cardValidityYear
        // Both length fields get the character count of the number in the card form.
        cardLength = card.cardNumber.length; cardNumberLength = cardLength

        // Index 0 means no existing card was bound, so the token from tokenResult is sent as a new
        // card. Any other value is the id of a bound card, and the update reuses that card's
        // stored token, ignoring tokenResult.
        when(viewModel.bankAccountTypeIndex) {
            0 ->{
                creditCardNumber = tokenResult.cardNumber
                creditCardToken = tokenResult.cardNumber
                displayNumber = tokenResult.cardNumberFormatted
                verificationCode = card.cardCVV ?: ""
                viewModel.addCreditCard(this)
            }
            else -> {
                val cardToken =  viewModel.creditCard?.creditCardToken ?: ""
                isNew = false
                creditCardNumber = cardToken
                creditCardToken = cardToken
                verificationCode = card.cardCVV ?: ""
                creditCardID = viewModel.bankAccountTypeIndex
                viewModel.updateCreditCard(this)
            }
        }

    }
}

fun BillingAddCreditCardFragment.observeCCTokenResult(
    binding: BillingAddressBinding,
    accountId: Int
) {
    cardConnectManager.getTokenResultLiveData().observe(
        viewLifecycleOwner
    ) { result: UiState? ->
        handleTokenResult(binding, accountId, result)
    }
}

fun BillingAddCreditCardFragment.submitNewCard(
    binding: BillingAddressBinding,
    accountId: Int
) {
    hideKeyboard()

    if (viewModel.creditCard == null) {
        cardConnectManager.submitCardToken(creditCardData = binding.componentCreditCard.getComponentData())
    } else {
        // No tokenization happens here: an empty CreditCardData is passed, because the update
        // branch of submitTokenizedCard takes its token from viewModel.creditCard.
        submitTokenizedCard(CreditCardData(), binding, accountId)
    }
}
