/*
 * Prepares the payment form and submits pending payments. fetchPaymentOptions runs four look-ups
 * in parallel and writes them into one PaymentOptionData. For a signed-in account,
 * loadPaymentOptions chains the customer's contact info and an autopay call after it and then
 * publishes both results, while refreshPaymentOptions publishes the look-ups alone. submitPayment
 * sends amount and pendingPayments and publishes the returned list through getPendingPaymentsLive.
 */
package com.dorrario.md.ui.paytolls.fragments.transactiondue

import androidx.lifecycle.MutableLiveData
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.PaymentOptionData
import io.reactivex.rxjava3.core.Single
import app.model.AccountSummaryAndPaymentReceiptResponse
import app.model.BillingOptionModel
import app.model.CustomerModel
import app.preferences.AppPrefs
import app.customer.BillingRepository
import app.customer.CustomerDataService
import app.customer.PayNowService
import app.customer.SignUpRepository
import scheduling.SchedulerProvider
import util.ioToMainSingle

class PayTollsOptionsViewModel(
    val prefsUtil: AppPrefs,
    private val payNowRepository: PayNowService,
    private val signUpRepository: CustomerDataService,
    private var billingRepo: BillingRepository,
    private val cacheRepository: SignUpRepository
) : BaseViewModel() {

    var creditCard: CreditCard? = null
    var amount = 0.0
    var amountDue = 0.0
    var pendingPayments: List<PendingPaymentModel> = ArrayList()
    val paymentOptionData = MutableLiveData<PaymentOptionData>()
    private val pendingPaymentsLive =
        MutableLiveData<List<PendingPaymentModel>>()
    val paymentOptionsLive = MutableLiveData<BillingOptionModel>()
    /**
     * handlePendingPayments publishes to this field, and getPendingPaymentsLive exposes it, not
     * pendingPaymentsLive.
     */
    private val pendingPaymentsResult =
        MutableLiveData<List<PendingPaymentModel>>()
    private var selectedPayments = ArrayList<PendingPaymentModel>()
    val paymentRequest = ProcessPendingPaymentsRequest()
    private val receiptLive = MutableLiveData<AccountSummaryAndPaymentReceiptResponse>()
    private val errorMessage = MutableLiveData<String>()
    private val totalLive = MutableLiveData("0.0")
    private val pendingListLive = MutableLiveData<List<PendingPaymentModel>>()
    /**
     * Inside apply, extendedPrice and comments read values set on the lines above, so the order
     * matters: extendedPrice becomes 0.0 and comments repeats the description.
     */
    private val defaultModel = PendingPaymentModel().apply {
        unitPrice = 0.0
        extendedPrice = this.unitPrice
        itemDescription = "One-time Replenishment Amount"
        comments = itemDescription
        this.selected = false
    }

    /**
     * This is true only after storeGooglePayToken runs, and reading googlePayToken before that
     * throws, so check this first.
     */
    val hasGooglePayToken: Boolean
    get() = ::googlePayToken.isInitialized

    fun getPendingPaymentsLive(): MutableLiveData<List<PendingPaymentModel>> =
        pendingPaymentsResult

    fun hasGooglePayToken(): Boolean = hasGooglePayToken

    /** A signed-in payer's options: the same lookups, with the account's contact and billing options. */
    fun loadSignedInPaymentOptions() = loadPaymentOptions()

    lateinit var googlePayToken: String

    /**
     * Each source subscribes on the io scheduler, so the four calls run at once. zip waits for all
     * four, and any single failure fails the whole Single. The zipper fills the given object in
     * place and emits Unit, so callers keep their own reference to read the results.
     */
    private fun fetchPaymentOptions(paymentOptionData: PaymentOptionData) =
        Single.zip(
            cacheRepository.getCacheData().subscribeOn(SchedulerProvider.io()),
            signUpRepository.getPaymentTypes().subscribeOn(SchedulerProvider.io()),
            signUpRepository.getCreditCardTypes().subscribeOn(SchedulerProvider.io()),
            signUpRepository.getBankAccountTypes().subscribeOn(SchedulerProvider.io())
        ) { cacheData, paymentTypes, creditCardTypes, bankAccountTypes ->

            paymentOptionData.billingAddressData.countries = cacheData.countries
            paymentOptionData.billingAddressData.states = cacheData.states
            paymentOptionData.paymentTypeList = paymentTypes
            paymentOptionData.cardData.cardTypes = creditCardTypes
            paymentOptionData.bankData.bankAccountTypes = bankAccountTypes
        }

    private fun handleOptionsError(error: Throwable) {
        postError(error)
    }

    /**
     * The previous step's value is ignored, and the flag passed is whether prefsUtil.accountNumber
     * is nonzero.
     */
    private fun fetchBillingToken(
        accessToken: String,
        o: Any
    ) = signUpRepository.getCustomerContactInfo(
        accessToken,
        prefsUtil.accountNumber != 0
    ).subscribeOn(SchedulerProvider.io())

    private fun fetchBillingCache(
        accessToken: String,
        paymentOptionData: PaymentOptionData,
        it: CustomerModel
    ) = run {
        // Inside let, it is the address, not the customer, and a null primary address leaves the
        // field as it was. The setAutoPay result is what the chain emits next.
        it.primaryAddress?.let {
            paymentOptionData.primaryAddress = it
        }
        billingRepo.setAutoPay(
            accessToken,
            false
        ).subscribeOn(SchedulerProvider.io())
    }

    private fun handleOptionsLoaded(
        paymentOptionData: PaymentOptionData,
        o: BillingOptionModel
    ) {
        // paymentOptionsLive is set before paymentOptionData, so an observer of the latter can
        // already read the billing options.
        paymentOptionsLive.value = o
        this.paymentOptionData.value = paymentOptionData
    }

    private fun handleOptionsRefreshed(
        paymentOptionData: PaymentOptionData,
        o: Any
    ) {
        this.paymentOptionData.value = paymentOptionData
    }

    private fun handleRefreshError(error: Throwable) {
        postError(error)
    }

    private fun handlePendingPayments(pp: List<PendingPaymentModel>?) {
        pendingPaymentsResult.value = pp as MutableList<PendingPaymentModel>
    }

    private fun handlePendingError(error: Throwable) {
        postError(error)
    }

    fun loadPaymentOptions() {
        val paymentOptionData = PaymentOptionData()
        when {
            // Loading needs both a non-empty access token and a nonzero accountId. Otherwise
            // only the look-ups load (refreshPaymentOptions).
            prefsUtil.accessToken.isNullOrEmpty() || prefsUtil.accountId == 0 -> {
                // A guest (no token) has the notice's account: the look-ups it pays with need no token
                refreshPaymentOptions()
            }
            else -> {
                val accessToken = prefsUtil.accessToken ?: ""
                // The order is look-ups, then contact info with the token, then autopay with the
                // same token. A failure at any step reaches handleOptionsError, and nothing is
                // published.
                val disp = fetchPaymentOptions(paymentOptionData)
                    .flatMap { o ->
                        fetchBillingToken(accessToken, o)
                    }
                    .flatMap { customer ->
                        fetchBillingCache(accessToken, paymentOptionData, customer)
                    }
                    .ioToMainSingle()
                    .subscribe({ o ->
                        handleOptionsLoaded(paymentOptionData, o)
                    }, {
                        handleOptionsError(it)
                    })
                addDisposable(disp)
            }
        }
    }

    fun refreshPaymentOptions() {
        val paymentOptionData = PaymentOptionData()
        when {
            // With accountId 0, nothing loads and no error is posted, and since loadPaymentOptions
            // sends that case here too, such a call publishes nothing.
            prefsUtil.accountId != 0 -> {
                val disp = fetchPaymentOptions(paymentOptionData)
                    .ioToMainSingle()
                    .subscribe({ o ->
                        handleOptionsRefreshed(paymentOptionData, o)
                    }, {
                        handleRefreshError(it)
                    })
                addDisposable(disp)
            }
        }
    }

    fun submitPayment() {
        when {
            prefsUtil.accountId != 0 -> {
                // The amount goes as text from Double.toString, so 12.5 is sent as "12.5" and 10.0
                // as "10.0", and the access token is empty.
                val disp = payNowRepository
                    .processPayments("", amount.toString(), pendingPayments)
                    .ioToMainSingle()
                    .subscribe({ pp ->
                        handlePendingPayments(pp)
                    }, { error ->
                        handlePendingError(error)
                    })
                addDisposable(disp)
            }
            else -> {
                mutableErrorLiveData.value =
                    Throwable("An unknown error occurred")
            }
        }
    }

    fun storeGooglePayToken(token: String) {
        googlePayToken = token
    }
}
