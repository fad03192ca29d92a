/*
 * Sends a pending payment to PayNowService and publishes the response through paymentResult.
 * processPayment picks one of two paths from prefs. The token path needs an access token and an
 * account id, and stamps that id onto the request. The tokenless path is used when
 * PayTollsActivity has set isFromPayTolls. Success handlers save transaction details in prefs
 * before posting the response, and service failures from either path go to postError.
 */
package com.dorrario.md.ui.paynow.payment

import androidx.lifecycle.MutableLiveData
import app.customer.PayNowService
import app.model.PendingPaymentResponse
import app.preferences.AppPrefs
import util.ioToMainSingle
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest
import com.dorrario.md.ui.base.BaseViewModel

class PaymentViewModel(
    val prefsUtil: AppPrefs,
    val payNowRepository: PayNowService
) : BaseViewModel() {

    /**
     * PaymentActivity replaces this from its intent; it stays an empty request if the intent had
     * none.
     */
    var pendingRequest: ProcessPendingPaymentsRequest =
        ProcessPendingPaymentsRequest()

    val paymentResult =
        MutableLiveData<PendingPaymentResponse>()

    fun processPayment(request:    ProcessPendingPaymentsRequest,
    ) {

        if (!prefsUtil.isFromPayTolls) {
            // A null token ends the call silently with no error posted. An empty token or an
            // accountId of 0 posts a generic error instead.
            val token = prefsUtil.accessToken
                ?: return

            if (token.isEmpty() || prefsUtil.accountId == 0) {
                mutableErrorLiveData.value =
                    Throwable("An unknown error occurred")
                return
            }

            // Only the payment method that is present receives the account id; a null card or bank
            // account is skipped by the safe call.
            request.creditCard
                ?.accountID = prefsUtil.accountId

            request.bankAccount
                ?.accountID = prefsUtil.accountId

            addDisposable(
                ioToMainSingle(
                    payNowRepository.processPayments(token, request)
                ).subscribe(
                    { onProcessSuccess(it) },
                    { onProcessError(it) }
                )
            )
        } else {
            addDisposable(
                ioToMainSingle(
                    payNowRepository.processPaymentsWithoutToken(request)
                ).subscribe(
                    { onReplenishSuccess(it) },
                    { onReplenishError(it) }
                )
            )
        }
    }

    // ---------- Token flow ----------

    private fun onProcessSuccess(response: PendingPaymentResponse?) {
        if (response == null) {
            postError(
                Throwable("Something went wrong while making payment")
            )
            return
        }

        prefsUtil.customerTxnId = response.transactionID
        prefsUtil.customerTxnAuthCode = response.creditCardAuthCode

        paymentResult.value = response
    }

    private fun onProcessError(throwable: Throwable) {
        postError(throwable)
    }

    // ---------- Pay tolls flow ----------

    private fun onReplenishSuccess(
        response: PendingPaymentResponse
    ) {
        // Only the transaction id is stored here. The auth code for this path is written by
        // PaymentActivity when it observes the result.
        prefsUtil.customerTxnId = response.transactionID
        paymentResult.value = response
    }

    private fun onReplenishError(throwable: Throwable) {
        postError(throwable)
    }
}
