/*
 * Backs the sign-up receipt screen by loading the stored transaction's account summary and by
 * requesting that the account summary or the payment receipt be sent with sendEmail set. Each
 * request reads its token and ids from AppPrefs, and nothing is sent when the token is null or
 * empty or the account id is 0. Loaded data goes to accountSummary, send confirmations go to
 * messages, and failures go to the base class's postError. Each subscription is passed to
 * addDisposable.
 */
package com.dorrario.md.ui.signup.fragments.receipt

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.ui.base.BaseViewModel
import app.model.AccountSummaryAndPaymentReceiptResponse
import app.preferences.AppPrefs
import app.customer.CustomerDataService
import retrofit2.Response
import util.ioToMainSingle
import javax.inject.Inject

class SignUpReceiptViewModel : BaseViewModel() {

    @Inject lateinit var signUpRepository: CustomerDataService
    @Inject lateinit var prefsUtil: AppPrefs

    /**
     * Holds the confirmation texts that are posted when a send request returns a 2xx HTTP status.
     */
    val messages = MutableLiveData<String>()
    val accountSummary = MutableLiveData<AccountSummaryAndPaymentReceiptResponse>()

    fun fetchAccountSummary() {
        val token = prefsUtil.accessToken
        // The account id must be non-zero here, although only the token and the transaction id are
        // sent. If the guard fails, nothing is posted to any stream.
        if (!token.isNullOrEmpty() && prefsUtil.accountId != 0) {
            val disposable = signUpRepository.getAccountInfo(
                token,
                prefsUtil.customerTxnId
            ).ioToMainSingle().subscribe(
                { onAccountSummaryLoaded(it) },
                { onAccountSummaryError(it) }
            )
            addDisposable(disposable)
        }
    }

    fun sendAccountSummary() {
        val token = prefsUtil.accessToken
        if (!token.isNullOrEmpty() && prefsUtil.accountId != 0) {
            // This request uses the stored account id, transaction id and customer email, with
            // sendEmail = true. Only the HTTP status of the reply is read, in onSummarySent.
            val disposable = signUpRepository.getAccountSummary(
                token,
                prefsUtil.accountId,
                customerTxnId = prefsUtil.customerTxnId,
                customerEmailId = prefsUtil.customerEmailId,
                sendEmail = true
            ).ioToMainSingle()
                .subscribe(
                    { onSummarySent(it) },
                    { onSummaryError(it) }
                )
            addDisposable(disposable)
        }
    }

    fun sendPaymentReceipt() {
        val token = prefsUtil.accessToken
        if (!token.isNullOrEmpty() && prefsUtil.accountId != 0) {
            val disposable = signUpRepository.getPaymentReceipt(
                token,
                prefsUtil.accountId,
                customerTxnId = prefsUtil.customerTxnId,
                customerEmailId = prefsUtil.customerEmailId,
                sendEmail = true
            ).ioToMainSingle()
                .subscribe(
                    { onReceiptSent(it) },
                    { onReceiptError(it) }
                )
            addDisposable(disposable)
        }
    }

    private fun onAccountSummaryLoaded(response: AccountSummaryAndPaymentReceiptResponse) {
        accountSummary.postValue(response)
    }

    private fun onAccountSummaryError(throwable: Throwable) {
        postError(throwable)
    }

    private fun onSummarySent(response: Response<*>) {
        // A non-2xx status posts a fixed generic error, not the server's own text. Network or
        // parsing failures reach onSummaryError instead.
        if (response.isSuccessful) {
            messages.postValue("Account Summary successfully sent")
        } else {
            postError(Throwable("An error occurred"))
        }
    }

    private fun onSummaryError(throwable: Throwable) {
        postError(throwable)
    }

    private fun onReceiptSent(response: Response<*>) {
        if (response.isSuccessful) {
            messages.postValue("Payment Receipt successfully sent")
        } else {
            postError(Throwable("An error occurred"))
        }
    }

    private fun onReceiptError(throwable: Throwable) {
        postError(throwable)
    }

    /**
     * Builds a document path under prefsUtil.url that starts with mobile/AccountManagement.
     * "Summery" adds AccountSummary/Print/<customerTxnId>, and "Receipt" adds
     * PaymentReceipt/<customerTxnId>. Any other type leaves the path ending at AccountManagement.
     * For example, with transaction id 42 and type "Receipt", the path ends in
     * mobile/AccountManagement/PaymentReceipt/42.
     */
    fun buildDocumentUrl(type: String): String {
        val builder = Uri.parse(prefsUtil.url).buildUpon()
            .appendPath("mobile").appendPath("AccountManagement")
        when (type) {
            "Summery" -> builder.appendPath("AccountSummary").appendPath("Print")
                .appendPath(prefsUtil.customerTxnId.toString())
            "Receipt" -> builder.appendPath("PaymentReceipt")
                .appendPath(prefsUtil.customerTxnId.toString())
        }
        val url = builder.toString()
        return url
    }
}
