/*
 * Turns card and bank-account details into tokens and hands the results to observers through
 * LiveData streams. On the card paths, a CreditCardData is copied into the shared cardInfo and the
 * SDK's generateAccountForCard is called. The returned token is then written back into that same
 * data object and posted to one of four streams, chosen by which submit method was called.
 * Bank-account and wallet paths send tokenize requests through the injected service and post
 * successful bodies wrapped in NotHandled. Every failure, whether an SDK error, an unsuccessful
 * HTTP response or a thrown error, ends up in errorMessageLiveData.
 */
package payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.CardConnectApiService
import app.api.CardTokenizeApi
import app.util.ioToMainSingle
import app.util.toShortYear
import com.bolt.consumersdk.CCConsumerTokenCallback
import com.bolt.consumersdk.domain.CCConsumerAccount
import com.bolt.consumersdk.domain.CCConsumerCardInfo
import com.bolt.consumersdk.domain.CCConsumerError
import com.bolt.consumersdk.enums.CCConsumerCardMaskSpacing
import com.bolt.consumersdk.enums.CCConsumerExpirationDateSeparator
import com.bolt.consumersdk.enums.CCConsumerMaskFormat
import com.bolt.consumersdk.network.CCConsumerApi
import com.bolt.consumersdk.utils.CCConsumerCardUtils
import com.dorrario.md.ui.components.BankAccountData
import com.dorrario.md.ui.components.CreditCardData
import logging2.LogRouter
import payment.models.AchTokenRequest
import payment.models.AchTokenResponse
import payment.models.GPayCardConnectResponse
import payment.models.GPayTokenTokenizeRequest
import retrofit2.Response

class CardTokenViewModel(
    private val ccConsumerApi: CCConsumerApi,
    private val cardConnectAPIService: CardConnectApiService,
    private val cardConnectACHAndGPayTokenizeApiService: CardTokenizeApi,
) {
    /**
     * Reading either lateinit field before its submit method has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var creditCardData: CreditCardData
    private lateinit var bankAccountData: BankAccountData
    /**
     * A single card-info object is reused by every card request, and setCreditCardData overwrites
     * its number, expiry and CVV on each submit.
     */
    private val cardInfo = CCConsumerCardInfo()
    /**
     * Apart from errorMessageLiveData, each stream below is written by exactly one method, so the
     * stream an observer watches decides which submit or request path it hears from.
     */
    private val cardTokenLiveData = MutableLiveData<UiState>()
    private val cardResultLiveData = MutableLiveData<ActionState>()
    private val tokenResultLiveData = MutableLiveData<UiState>()
    private val achResultLiveData = MutableLiveData<ActionState>()
    private val tokenDataLiveData = MutableLiveData<UiState>()
    private val achTokenLiveData = MutableLiveData<ActionState>()
    private val cardUpdateLiveData = MutableLiveData<UiState>()
    private val cardTokenStateLiveData = MutableLiveData<TokenResult>()
    private val achTokenStateLiveData = MutableLiveData<TokenResult>()
    private val payTollsTokenStateLiveData = MutableLiveData<TokenResult>()
    /**
     * This one error stream is shared by all paths. It receives an empty string when a thrown
     * error has no localized message.
     */
    private val errorMessageLiveData = MutableLiveData<String>()

    /**
     * Posts a successful wallet tokenize body to the stream that matches flow; for example,
     * AchFlow with a 2xx response sets achTokenStateLiveData. The body may still be null and is
     * passed on inside NotHandled.
     */
    private fun handleFlowResponse(response: Response<GPayCardConnectResponse>, flow: TokenFlow) {
        if (response.isSuccessful) {
            // A new TokenFlow object needs its own branch and stream here.
            when (flow) {
                TokenFlow.CardFlow -> {
                    cardTokenStateLiveData.value = TokenResult.NotHandled(response.body())
                }

                TokenFlow.AchFlow -> {
                    achTokenStateLiveData.value = TokenResult.NotHandled(response.body())
                }

                TokenFlow.PayTolls -> {
                    payTollsTokenStateLiveData.value = TokenResult.NotHandled(response.body())
                }
            }
        } else {
            // On a non-2xx response only the HTTP status message is surfaced, not the error body.
            errorMessageLiveData.value = response.message()
        }
    }

    /**
     * Shares its request type with handleCardResultResponse; the two differ only in the success
     * stream, which here is achTokenLiveData.
     */
    private fun handleAchResultResponse(response: Response<AchTokenResponse>) {
        if (response.isSuccessful) {
            achTokenLiveData.value = ActionState.NotHandled(response.body())
        } else {
            errorMessageLiveData.value = response.message()
        }
    }

    /**
     * Success goes to cardResultLiveData, which is fed by submitBankAccountToken.
     */
    private fun handleCardResultResponse(response: Response<AchTokenResponse>) {
        if (response.isSuccessful) {
            cardResultLiveData.value = ActionState.NotHandled(response.body())
        } else {
            errorMessageLiveData.value = response.message()
        }
    }

    /**
     * Must run before any generateTokenFor* call, because those send cardInfo as it stands. The
     * masked number is rebuilt only for a non-empty card number, so an empty one keeps whatever
     * cardNumberFormatted already held.
     */
    private fun setCreditCardData(creditCardData: CreditCardData) {
        this.creditCardData = creditCardData
        if (this.creditCardData.cardNumber.isNotEmpty()) {
            this.creditCardData.cardNumberFormatted = formatCardNumber(creditCardData)
        }
        cardInfo.cardNumber = this.creditCardData.cardNumber
        // The expiry is converted with toShortYear, and the SDK is told to use a slash as its
        // separator.
        cardInfo.expirationDate = this.creditCardData.cardValidity.toShortYear()
        cardInfo.setCCConsumerExpirationDateSeparator(CCConsumerExpirationDateSeparator.SLASH)
        cardInfo.cvv = this.creditCardData.cardCVV
    }

    private fun generateTokenForCardFlow() {
        // Captures the current data object so the callback updates the card that was submitted,
        // even if a later submit reassigns creditCardData first.
        val submittedCardData = creditCardData
        ccConsumerApi.generateAccountForCard(
            cardInfo,
            object : CCConsumerTokenCallback {
                override fun onCCConsumerTokenResponse(consumerAccount: CCConsumerAccount) {
                    LogRouter.log("ProDebug CCConsumerAccData: $consumerAccount")
                    // The token replaces the card number in the submitted object. Only this path
                    // also stores it in cardToken.
                    submittedCardData.cardNumber = consumerAccount.token
                    submittedCardData.cardToken = consumerAccount.token
                    tokenResultLiveData.value = UiState.NotHandled(submittedCardData)
                }

                override fun onCCConsumerTokenResponseError(error: CCConsumerError) {
                    errorMessageLiveData.value = error.responseMessage
                }
            }
        )
    }

    private fun generateTokenForCardTokenData() {
        // Same capture-then-callback pattern as the card flow, except that cardToken is left unset
        // and the result goes to tokenDataLiveData.
        val submittedCardData = creditCardData
        ccConsumerApi.generateAccountForCard(
            cardInfo,
            object : CCConsumerTokenCallback {
                override fun onCCConsumerTokenResponse(consumerAccount: CCConsumerAccount) {
                    LogRouter.log("ProDebug CCConsumerAccData: $consumerAccount")
                    submittedCardData.cardNumber = consumerAccount.token
                    tokenDataLiveData.value = UiState.NotHandled(submittedCardData)
                }

                override fun onCCConsumerTokenResponseError(error: CCConsumerError) {
                    errorMessageLiveData.value = error.responseMessage
                }
            }
        )
    }

    private fun generateTokenForCardResult() {
        // Same pattern; the result goes to cardTokenLiveData.
        val submittedCardData = creditCardData
        ccConsumerApi.generateAccountForCard(
            cardInfo,
            object : CCConsumerTokenCallback {
                override fun onCCConsumerTokenResponse(consumerAccount: CCConsumerAccount) {
                    LogRouter.log("ProDebug CCConsumerAccData: $consumerAccount")
                    submittedCardData.cardNumber = consumerAccount.token
                    cardTokenLiveData.value = UiState.NotHandled(submittedCardData)
                }

                override fun onCCConsumerTokenResponseError(error: CCConsumerError) {
                    errorMessageLiveData.value = error.responseMessage
                }
            }
        )
    }

    private fun generateTokenForCardUpdate() {
        // Same pattern; the result goes to cardUpdateLiveData.
        val submittedCardData = creditCardData
        ccConsumerApi.generateAccountForCard(
            cardInfo,
            object : CCConsumerTokenCallback {
                override fun onCCConsumerTokenResponse(consumerAccount: CCConsumerAccount) {
                    LogRouter.log("ProDebug CCConsumerAccData: $consumerAccount")
                    submittedCardData.cardNumber = consumerAccount.token
                    cardUpdateLiveData.value = UiState.NotHandled(submittedCardData)
                }

                override fun onCCConsumerTokenResponseError(error: CCConsumerError) {
                    errorMessageLiveData.value = error.responseMessage
                }
            }
        )
    }

    // Masks all but the last four digits and joins the groups with dashes.
    private fun formatCardNumber(creditCardData: CreditCardData): String {
        return CCConsumerCardUtils.getFormattedCard(
            creditCardData.cardNumber,
            'X',
            CCConsumerMaskFormat.CARD_MASK_LAST_FOUR,
            CCConsumerCardMaskSpacing.CARD_MASK_SPACING_EVERY_FOUR
        ).replace("   ", "-")
    }

    /**
     * Same path as submitCardTokenForFlow, so the result appears on tokenResultLiveData.
     */
    fun submitCardToken(creditCardData: CreditCardData) {
        setCreditCardData(creditCardData)
        generateTokenForCardFlow()
    }

    /**
     * The result appears on cardTokenLiveData.
     */
    fun submitCardTokenWithResult(creditCardData: CreditCardData) {
        setCreditCardData(creditCardData)
        generateTokenForCardResult()
    }

    fun submitCardTokenForFlow(creditCardData: CreditCardData) {
        setCreditCardData(creditCardData)
        generateTokenForCardFlow()
    }

    /**
     * The result appears on tokenDataLiveData.
     */
    fun submitCardTokenForData(creditCardData: CreditCardData) {
        setCreditCardData(creditCardData)
        generateTokenForCardTokenData()
    }

    /**
     * The result appears on cardUpdateLiveData.
     */
    fun submitCardTokenForUpdate(creditCardData: CreditCardData) {
        setCreditCardData(creditCardData)
        generateTokenForCardUpdate()
    }

    /**
     * Sends the request asynchronously, and handleFlowResponse picks the target stream from flow.
     * A thrown error posts its localized message, or an empty string if there is none.
     */
    fun requestCardTokenForFlow(requestModel: GPayTokenTokenizeRequest, flow: TokenFlow) {
        cardConnectACHAndGPayTokenizeApiService.tokenizeRequest(requestModel).ioToMainSingle().subscribe(
            { response ->
                handleFlowResponse(response, flow)
            }, { e ->
                errorMessageLiveData.value = e.localizedMessage ?: ""
            }
        )
    }

    /**
     * These getters return the mutable streams, so callers can also set values; only
     * getErrorMessage returns a read-only LiveData.
     */
    fun getCardResultLiveData(): MutableLiveData<ActionState> {
        return cardResultLiveData
    }

    fun getAchResultLiveData(): MutableLiveData<ActionState> {
        return achResultLiveData
    }

    fun getAchTokenLiveData(): MutableLiveData<ActionState> {
        return achTokenLiveData
    }

    fun getTokenResultLiveData(): MutableLiveData<UiState> {
        return tokenResultLiveData
    }

    fun getTokenDataLiveData(): MutableLiveData<UiState> {
        return tokenDataLiveData
    }

    fun getCardTokenLiveData(): MutableLiveData<UiState> {
        return cardTokenLiveData
    }

    fun getCardUpdateLiveData(): MutableLiveData<UiState> {
        return cardUpdateLiveData
    }

    fun getCardTokenStateLiveData(): MutableLiveData<TokenResult> {
        return cardTokenStateLiveData
    }

    fun getAchTokenStateLiveData(): MutableLiveData<TokenResult> {
        return achTokenStateLiveData
    }

    fun getPayTollsTokenStateLiveData(): MutableLiveData<TokenResult> {
        return payTollsTokenStateLiveData
    }

    fun getErrorMessage(): LiveData<String> {
        return errorMessageLiveData
    }

    /**
     * Handles the response inline instead of through a helper, posting success to
     * achResultLiveData.
     */
    fun requestAchToken(achTokenRequestModel: AchTokenRequest) {
        cardConnectACHAndGPayTokenizeApiService.tokenize(achTokenRequestModel).ioToMainSingle().subscribe(
            { response ->
                when {
                    response.isSuccessful -> {
                        achResultLiveData.value = ActionState.NotHandled(response.body())
                    }
                    else -> {
                        errorMessageLiveData.value = response.message()
                            ?: "Something went wrong while processing Bank Data"
                    }
                }

            },
            { e ->
                errorMessageLiveData.value = e.localizedMessage ?: ""
            }
        )
    }

    /**
     * Sends the same tokenize call as requestAchToken, but success goes to achTokenLiveData
     * through handleAchResultResponse.
     */
    fun requestAchTokenWithResult(achTokenRequestModel: AchTokenRequest) {
        cardConnectACHAndGPayTokenizeApiService.tokenize(achTokenRequestModel).ioToMainSingle().subscribe(
            { response ->
                handleAchResultResponse(response)
            },
            { e ->
                errorMessageLiveData.value = e.localizedMessage ?: ""
            }
        )
    }

    /**
     * For example, routing 011000015 and account 12345 produce the request string
     * "011000015/12345". The result lands on cardResultLiveData, not on an ACH stream.
     */
    fun submitBankAccountToken(bankAccountData: BankAccountData) {
        this.bankAccountData = bankAccountData
        val routingNo = this.bankAccountData.routingNo
        val accountNo = this.bankAccountData.accountNo
        // The ACH token request takes routing and account number joined by a slash.
        val achTokenString = "$routingNo/$accountNo"
        val achTokenRequestModel = AchTokenRequest(achTokenString)
        requestCardToken(achTokenRequestModel)
    }

    /**
     * Routes the tokenize response through handleCardResultResponse, and a thrown error goes to
     * the error stream.
     */
    private fun requestCardToken(achTokenRequestModel: AchTokenRequest) {
        cardConnectACHAndGPayTokenizeApiService.tokenize(achTokenRequestModel).ioToMainSingle().subscribe(
            { response ->
                handleCardResultResponse(response)
            },
            { e ->
                errorMessageLiveData.value = e.localizedMessage ?: ""
            }
        )
    }

    /**
     * Builds the same routing/account string as submitBankAccountToken but sends it through
     * requestAchToken, so success lands on achResultLiveData.
     */
    fun submitBankAccountAchToken(bankAccountData: BankAccountData) {
        this.bankAccountData = bankAccountData
        val routingNo = this.bankAccountData.routingNo
        val accountNo = this.bankAccountData.accountNo
        val achTokenString = "$routingNo/$accountNo"
        val achTokenRequestModel = AchTokenRequest(achTokenString)
        requestAchToken(achTokenRequestModel)
    }
}
