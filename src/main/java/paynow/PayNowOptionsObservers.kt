package paynow

import com.dorrario.md.ui.paynow.PayNowActivity
import payment.TokenResult

/**
 * The Google Pay leg of the options page: the card kept on the view model gets the token the
 * tokenizer returns, becomes the request's card, and the payment moves on to the next page.
 */
fun attachAdditionalObservers(fragment: PayNowOptionsFragment) = with(fragment) {
    cardConnectManager.getCardTokenStateLiveData().observe(viewLifecycleOwner) { result ->
        if (result is TokenResult.NotHandled) {
            hideProgress()
            val card = viewModel.creditCard
            if (card != null && result.data != null) {
                card.creditCardToken = result.data.token
                viewModel.processRequest.creditCard = card
                viewModel.processRequest.bankAccount = null
                (activity as PayNowActivity).goToNextPage()
            }
            cardConnectManager.getCardTokenStateLiveData().value = TokenResult.Empty
        }
    }
}
