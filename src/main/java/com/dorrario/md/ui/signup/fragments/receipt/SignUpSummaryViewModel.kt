/*
 * Backs the sign-up summary screen by loading the account summary for the stored transaction and
 * by requesting that it be sent to the stored customer email. Every call takes its token and ids
 * from AppPrefs and is skipped when the token is null or empty or the account id is 0. Loaded data
 * and send confirmations go to two LiveData streams, and errors go to postError.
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

class SignUpSummaryViewModel : BaseViewModel() {
    @Inject lateinit var signUpRepository: CustomerDataService
    @Inject lateinit var prefsUtil: AppPrefs

    val messages = MutableLiveData<String>()
    val accountSummary = MutableLiveData<AccountSummaryAndPaymentReceiptResponse>()

    fun fetchAccountSummary() {
        val token = prefsUtil.accessToken
        // The transaction id alone selects the summary, but a zero account id still blocks the
        // load.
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
        // sendEmail = true is passed together with the stored email. The reply's body is ignored,
        // and only its status decides the outcome.
        if (!token.isNullOrEmpty() && prefsUtil.accountId != 0) {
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

    private fun onAccountSummaryLoaded(response: AccountSummaryAndPaymentReceiptResponse) {
        accountSummary.postValue(response)
    }

    private fun onAccountSummaryError(throwable: Throwable) {
        postError(throwable)
    }

    private fun onSummarySent(response: Response<*>) {
        // A 2xx status posts the confirmation text. Any other status posts a generic error, so the
        // server's reason is not shown.
        if (response.isSuccessful) {
            messages.postValue("Account Summary successfully sent")
        } else {
            postError(Throwable("An error occurred"))
        }
    }

    private fun onSummaryError(throwable: Throwable) {
        postError(throwable)
    }

    /**
     * Appends mobile/AccountManagement to the stored base URL, then adds a branch for "Summery"
     * (AccountSummary/Print/<customerTxnId>) or "Receipt" (PaymentReceipt/<customerTxnId>). Other
     * values add nothing further. With transaction id 7 and "Summery", the path ends in
     * AccountSummary/Print/7.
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
