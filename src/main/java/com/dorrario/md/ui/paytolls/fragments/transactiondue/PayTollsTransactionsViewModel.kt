/*
 * Loads data for the toll transactions step and publishes it through LiveData. fetchCivilPenalty
 * asks PayNowService for the payment config and sets paymentResult; fetchPendingPayments asks it
 * for filtered pending payments and sets pendingPaymentsLiveData. Both subscriptions are
 * registered with addDisposable, and failures go to postError instead of the LiveData.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.ui.base.BaseViewModel
import javax.inject.Inject
import app.model.CivilPenaltyResponse
import app.model.TollItem
import app.preferences.AppPrefs
import app.customer.PayNowService
import app.customer.PayTollsRepository
import util.ioToMainSingle

class PayTollsTransactionsViewModel : BaseViewModel() {

    @JvmField
    @Inject
    var tollRepository: PayTollsRepository? = null

    @Inject
    lateinit var payNowRepository: PayNowService

    @Inject
    lateinit var prefsUtil: AppPrefs

    val bundleNumbers: MutableList<String> = ArrayList()

    private val _paymentResult = MutableLiveData<CivilPenaltyResponse?>()

    val paymentResult: LiveData<CivilPenaltyResponse?> = _paymentResult

    var transactionDues: List<TollItem>? = null

    /**
     * lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var uniqueNotBundleNumber: MutableSet<String>

    private val _pendingPaymentsLiveData = MutableLiveData<List<PendingPaymentModel>?>()

    val pendingPaymentsLiveData: LiveData<List<PendingPaymentModel>?> = _pendingPaymentsLiveData

    var pendingPayments: List<PendingPaymentModel>? = null

    var totalAmount: Double = 0.0
    var selectedAmount: Double = 0.0

    fun fetchCivilPenalty() {
        val disposable = ioToMainSingle(payNowRepository.getPaymentConfig())
            .subscribe({ response ->
                onCivilPenaltyLoaded(response)
            }, { throwable ->
                onCivilPenaltyError(throwable)
            })

        addDisposable(disposable)
    }

    fun fetchPendingPayments(notBundleId: String, mailingNumber: String, zipCode: String, filter: Int) {

        // With no access token the call returns without a request, an emission or an error.
        val token = prefsUtil.accessToken

        if (token != null) {
            // Without a mailing number the lookup goes by the notice bundle id
            val isBundled = mailingNumber.isEmpty()
            // Example: mailingNumber "" and notBundleId "B1" send "B1" with flag 1; mailingNumber
            // "M7" sends "M7" with flag 0.
            val bundle = if (isBundled) notBundleId else mailingNumber
            val disposable = ioToMainSingle(payNowRepository.
            getFilteredPendingPayments(
                token,
                true,
                prefsUtil.accountId,
                bundle,
                zipCode,
                if (isBundled) 1 else 0,
                filter
            ))
                .subscribe({ response ->
                    onPendingPaymentsLoaded(response)
                }, { throwable ->
                    onPendingPaymentsError(throwable)
                })

            addDisposable(disposable)
        }
    }

    /** The step's call with the notice's account number: the lookup goes by the notice bundle. */
    fun fetchPendingPayments(notBundleId: String, accountNumber: Int, zipCode: String, filter: Int) =
        fetchPendingPayments(notBundleId, "", zipCode, filter)

    private fun onCivilPenaltyLoaded(response: CivilPenaltyResponse) {
        // Uses value rather than postValue, so this callback has to run on the main thread;
        // LiveData throws otherwise.
        _paymentResult.value = response
    }

    private fun onCivilPenaltyError(throwable: Throwable) {
        postError(throwable)
    }

    private fun onPendingPaymentsLoaded(payments: List<PendingPaymentModel>) {
        _pendingPaymentsLiveData.value = payments
    }

    private fun onPendingPaymentsError(throwable: Throwable) {
        postError(throwable)
    }
}
