/*
 * Sends a pending-payment request prepared by the caller and, on success, saves the transaction
 * ID, card authorization code and receipt ID to AppPrefs, where PayTollsReceiptViewModel later
 * reads them to mail a receipt.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import androidx.lifecycle.MutableLiveData
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest
import com.dorrario.md.ui.base.BaseViewModel
import app.model.PendingPaymentResponse
import app.preferences.AppPrefs
import app.customer.PayNowService
import util.ioToMainSingle

class PayTollsConfirmViewModel(
    private val prefsUtilForConfirm: AppPrefs,
    private val payNowRepositoryForConfirm: PayNowService
) : BaseViewModel() {

    /**
     * The caller fills this in before submitPayment, and the object is sent as it stands at call
     * time.
     */
    var paymentRequest = ProcessPendingPaymentsRequest()
    var amount = 0.0
    var fee = 0.0
    val paymentResult = MutableLiveData<PendingPaymentResponse>()

    private fun handleConfirmResult(data: PendingPaymentResponse?) {
        when {
            data == null -> {
                postError(Throwable("Something went wrong while making payment"))
            }

            else -> {
                // Prefs are written before paymentResult is set, so an observer that reacts by
                // sending a receipt finds the IDs already stored.
                prefsUtilForConfirm.apply {
                    customerTxnId = data.transactionID
                    customerTxnAuthCode = data.creditCardAuthCode
                    receiptId = data.receiptID
                }
                paymentResult.value = data
            }
        }
    }

    private fun handleConfirmError(error: Throwable) {
        postError(error)
    }

    fun submitPayment() {
        // An accountId of 0 skips the network call and reports a generic error instead, and the
        // request goes out with an empty access token.
        val hasAccountId = prefsUtilForConfirm.accountId != 0
        when {
            hasAccountId -> {
                val disp = payNowRepositoryForConfirm
                    .submitPayment(accessToken = "", paymentRequest)
                    .ioToMainSingle()
                    .subscribe({ data ->
                        handleConfirmResult(data)
                    }, { error ->
                        handleConfirmError(error)
                    })
                addDisposable(disp)
            }
            else -> {
                mutableErrorLiveData.value =
                    Throwable("An unknown error occurred")
            }
        }
    }
}
