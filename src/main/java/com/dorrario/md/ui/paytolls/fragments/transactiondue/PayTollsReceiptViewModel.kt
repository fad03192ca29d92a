/*
 * Mails a payment receipt to a given address using the receipt ID, authorization code and
 * transaction ID that PayTollsConfirmViewModel stored in AppPrefs, so it is meaningful only after
 * a confirmed payment.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import androidx.lifecycle.MutableLiveData
import com.dorrario.md.exception.GenericException
import com.dorrario.md.ui.base.BaseViewModel
import app.preferences.AppPrefs
import app.customer.CustomerDataService
import app.customer.PayNowService
import retrofit2.Response
import util.ioToMainSingle

class PayTollsReceiptViewModel(
    private val prefsUtil: AppPrefs,
    private val payNowRepository: PayNowService,
    private val signUpRepository: CustomerDataService
) : BaseViewModel() {

    /**
     * This is set only on a successful send, and its text is fixed.
     */
    val receiptMessage = MutableLiveData<String>()

    private fun handleReceiptResponse(response: Response<Unit>) {
        when {
            // Any 2xx status counts as sent, whatever the body. Other statuses post a
            // GenericException, while exceptions from the call go to handleReceiptError.
            response.isSuccessful -> {
                receiptMessage.value = "Payment Receipt successfully sent"
            }
            else -> {
                postError(GenericException())
            }
        }
    }

    private fun handleReceiptError(error: Throwable) {
        postError(error)
    }

    fun sendReceipt(emailAddress: String) {
        when {
            // With accountId 0, nothing is sent and no error or message is posted.
            prefsUtil.accountId != 0 -> {
                val disp = signUpRepository.sendMailReceipt(
                    accessToken = "",
                    receiptNo = prefsUtil.receiptId,
                    authorizationCode = prefsUtil.customerTxnAuthCode,
                    customerTransactionId = prefsUtil.customerTxnId,
                    customerEmailAddress = emailAddress,
                    shouldSuppressRDLFee = true
                ).ioToMainSingle()
                    .subscribe({ response ->
                        handleReceiptResponse(response)
                    }, { error ->
                        handleReceiptError(error)
                    })
                addDisposable(disp)
            }
        }
    }
}
