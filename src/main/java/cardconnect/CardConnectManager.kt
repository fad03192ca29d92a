// The card-tokenizer manager under the name and members the pay-tolls payment step calls
// (PayTollsOptionsFragment): it hands the work to the app's tokenizing (payment.CardTokenViewModel,
// the card SDK and app.api.CardTokenizeApi) and reports each result as the step's token states.
package cardconnect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.ui.components.BankAccountData
import com.dorrario.md.ui.components.CreditCardData
import payment.ActionState
import payment.CardTokenViewModel
import payment.TokenFlow
import payment.TokenResult
import payment.UiState
import payment.models.GPayTokenTokenizeRequest

class CardConnectManager(private val tokenizer: CardTokenViewModel) {

    /** The tokenizer's error message (empty when it gave none). */
    val tokenError: LiveData<String> = tokenizer.getErrorMessage()

    /** A new card's token: the card's data with its number replaced by the token. */
    val cardTokenLiveData = MutableLiveData<CardTokenState>()

    /** A new bank account's ACH token. */
    val tokenLiveData = MutableLiveData<AchTokenState>()

    /** The card token of a Google Pay token. */
    val googlePayLiveData = MutableLiveData<GooglePayTokenState>()

    init {
        tokenizer.getTokenDataLiveData().observeForever {
            if (it is UiState.NotHandled) cardTokenLiveData.value = CardTokenState.Success(it.data)
        }
        tokenizer.getCardResultLiveData().observeForever {
            if (it is ActionState.NotHandled) tokenLiveData.value = AchTokenState.Success(it.data)
        }
        tokenizer.getPayTollsTokenStateLiveData().observeForever {
            if (it is TokenResult.NotHandled) googlePayLiveData.value = GooglePayTokenState.Success(it.data)
        }
    }

    fun getCreditCardToken(creditCardData: CreditCardData) = tokenizer.submitCardTokenForData(creditCardData)

    fun getBankAccountToken(bankAccountData: BankAccountData) = tokenizer.submitBankAccountToken(bankAccountData)

    fun requestCardTokenForFlow(request: GPayTokenTokenizeRequest, flow: TokenFlow) =
        tokenizer.requestCardTokenForFlow(request, flow)
}
