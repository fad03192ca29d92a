/*
 * Holds the state of the pay-now flow and runs its network calls through RxJava, posting each
 * result to a LiveData for the pages to observe. Most calls first require a non-empty access token
 * and a non-zero account id from prefs, and silently do nothing otherwise. On success,
 * processPayment stores the transaction id in prefs, where sendReceipt and fetchAccount later read
 * it, so a payment must complete before those two refer to it. Every subscription is passed to
 * addDisposable, and failures go through postError.
 */
package com.dorrario.md.ui.paynow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.model.AccountSummaryAndPaymentReceiptResponse
import app.model.BillingOptionModel
import app.model.PendingPaymentResponse
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest
import com.dorrario.md.exception.GenericException
import com.dorrario.md.exception.TransponderException
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.PaymentOptionData
import app.util.ioToMainSingle
import io.reactivex.rxjava3.core.Single
import logging2.LogRouter
import app.preferences.AppPrefs
import app.customer.BillingRepository
import app.customer.CustomerDataService
import app.customer.PayNowService
import app.customer.SignUpRepository
import app.customer.TransponderRepository
import schedulers.SchedulerProvider
import kotlin.math.floor

class PayNowViewModel(
    prefsUtil: AppPrefs,
    private val payNowRepository: PayNowService,
    val signUpRepository: CustomerDataService,
    private val billingRepo: BillingRepository,
    private val cacheRepository: SignUpRepository
) : BaseViewModel() {

    //fields for payment
    var creditCard: CreditCard? = null
    var amount = 0.0
    var pendingPayments: ArrayList<PendingPaymentModel> = ArrayList()
    val prefs: AppPrefs = prefsUtil
    val processRequest = ProcessPendingPaymentsRequest()

    val paymentCompleted = MutableLiveData<Boolean>()

    val paymentOptions = MutableLiveData<PaymentOptionData>()

    val pendingPaymentsLive = MutableLiveData<List<PendingPaymentModel>>()

    val cachedSettings = MutableLiveData<BillingOptionModel>()

    val paymentResponse = MutableLiveData<PendingPaymentResponse>()

    val accountInfo = MutableLiveData<AccountSummaryAndPaymentReceiptResponse>()

    val receiptMessage = MutableLiveData<String>()

    /**
     * Starts as "0.00" rather than empty, so an observer always receives a formatted amount.
     */
    val amountText = MutableLiveData("0.00")

    private val pendingPaymentsSummaryData = MutableLiveData<List<PendingPaymentModel>>()

    val pendingPaymentsSummary: LiveData<List<PendingPaymentModel>>
        get() = pendingPaymentsSummaryData

    /** A new one-time replenishment amount, as text, for the amount page to price its row with. */
    val replenishmentAmount = MutableLiveData<String>()

    /**
     * Builds a new list with the shared replenishment row appended last, leaving pendingPayments
     * unchanged. For example, two fetched payments give three items. Every returned list holds the
     * same replenishmentModel object, so edits to that row show in all of them.
     */
    fun getPendingPaymentsWithDefault(): List<PendingPaymentModel> =
        pendingPayments + arrayOf(replenishmentModel)

    /**
     * extendedPrice is copied from unitPrice only once, here, so a later change to unitPrice does
     * not update extendedPrice.
     */
    val replenishmentModel = PendingPaymentModel().apply {
        unitPrice = 0.0
        extendedPrice = unitPrice
        itemDescription = "One-time Replenishment Amount"
        comments = "One-time Replenishment"
        selected = false
        formattedTotal = null
        isTollPaid = null
        acceptDuplicate = true
        transactionType = ""
        transactionAmountType = 1
    }

    fun loadPaymentOptions() {
        val data = PaymentOptionData()
        // When the token is null or empty, or the account id is 0, no request is made and
        // paymentOptions is not posted.
        if (prefs.accessToken?.isNotEmpty() == true && prefs.accountId != 0) {

            addDisposable(
                fetchCacheDataAndDefaults(data)
                    .ioToMainSingle().subscribe(
                        { paymentOptions.postValue(data) },
                        ::postError
                    )
            )
        }
    }

    /**
     * Reading this before submitGooglePayToken runs throws UninitializedPropertyAccessException;
     * hasGooglePayToken checks for this first.
     */
    lateinit var googlePayToken: String
    fun processPayment() {
        // The pay-tolls path sends the request without a token and skips the account checks. The
        // other path requires both.
        if (!prefs.isFromPayTolls) {
            // A null token returns here with no error posted, while an empty token or a zero
            // account reaches the generic error in the else branch.
            val token = prefs.accessToken ?: return
            if (token.isNotEmpty() && prefs.accountId != 0) {
                // The safe calls mean the account id is not set when the request has no card or
                // the card has no address.
                processRequest.creditCard?.address?.accountID = prefs.accountId

                // Truncate each action's quantity to a whole number
                processRequest.pendingPayments.forEach { pp ->
                    pp.actions.forEach { action ->
                        action.quantity =
                            floor(action.quantity.toString().toDouble()).toInt()
                    }
                }
                // Mutates processRequest in place, so the cleared entities and truncated
                // quantities remain in the request for any later call.
                processRequest.pendingPayments.forEach { it.paymentEntities = null }

                addDisposable(payNowRepository.processPayments(token, processRequest)
                    .ioToMainSingle()
                    .subscribe({ response ->
                        if (response == null) {
                            postError(Throwable("Something went wrong while making payment"))
                            return@subscribe
                        } else {
                            // These ids persist in prefs after this call, and sendReceipt and
                            // fetchAccount read them later.
                            prefs.customerTxnId = response.transactionID
                            prefs.customerTxnAuthCode = response.creditCardAuthCode
                            paymentResponse.postValue(response)
                        }

                    }, { e ->
                        postError(e)
                    }))
            } else {
                mutableErrorLiveData.postValue(Throwable("An unknown error occurred"))
            }
        } else {
            // Unlike the token path, the response is not null-checked and only the transaction id
            // is saved, not the auth code.
            addDisposable(
                payNowRepository.processPaymentsWithoutToken(processRequest)
                    .ioToMainSingle()
                    .subscribe({ response ->
                        prefs.customerTxnId = response.transactionID
                        paymentResponse.postValue(response)
                    }, { e ->
                        postError(e)
                    })
            )
        }
    }


    fun sendReceipt() {
        val token = prefs.accessToken
        // The receipt is sent to prefs.customerEmailId for prefs.customerTxnId, so both must be
        // set before this call.
        if (token?.isNotEmpty() == true && prefs.accountId != 0) {
            addDisposable(signUpRepository.sendReceiptEmail(
                token,
                prefs.accountId,
                customerTxnId = prefs.customerTxnId,
                emailAddress = prefs.customerEmailId,
                includeTransactionAttachment = true
            )
                .ioToMainSingle()
                .subscribe({ response ->
                    if (response.isSuccessful)
                        // A response outside the success range posts a GenericException, not the
                        // error body.
                        receiptMessage.postValue("Payment Receipt successfully sent")
                    else
                        postError(GenericException())

                }, { e ->
                    postError(e)
                })
            )
        }

    }

    fun submitGooglePayToken(token: String) {
        this.googlePayToken = token
    }

    /**
     * This is not injected through the constructor, so it must be assigned before
     * fetchTransponderData runs or that call throws.
     */
    lateinit var transponderRepository: TransponderRepository

    fun fetchTransponderData(toReactivate: Long, index: Int, tripleDIndex: Int) {
        val token = prefs.accessToken
        val accNumber = prefs.accountId

        // A null token ends the call silently, while an empty token or a zero account id only logs
        // a message.
        if (token != null) {
            if (token.isNotEmpty() && accNumber != 0) {
                // No ioToMainSingle is applied here, so the callbacks run on whatever thread the
                // repository's stream emits on. postValue can be called from a background thread.
                addDisposable(
                    transponderRepository.reactivateTag(token, toReactivate)
                        .subscribe({ apiResponse ->
                            if (apiResponse.isSuccessful) {
                                // Only the response for the last index posts completion. For
                                // example, with tripleDIndex 3, only index 2 does, whether or not
                                // earlier reactivations succeeded.
                                if (index == tripleDIndex - 1) paymentCompleted.postValue(true)
                            } else {
                                apiResponse.errorBody()?.string()?.let { postError(Throwable(it)) }
                            }
                        }, { error ->
                            postError(error)
                            // One failure reaches observers twice, first the original throwable
                            // and then a TransponderException, and it is also logged.
                            postError(TransponderException())
                            LogRouter.logError(error)
                        })
                )
            } else LogRouter.logMessage("Missing Access token or accountId")
        }
    }

    fun publishPendingPayments() {
        // Posts to the private backing field, which pages read through the read-only
        // pendingPaymentsSummary.
        pendingPaymentsSummaryData.postValue(getPendingPaymentsWithDefault())
    }

    fun fetchPendingPayments() {

        val token = prefs.accessToken
        if (token != null) {
            addDisposable(
                payNowRepository.run {
                    // Both branches need a non-null token, but only the non-pay-tolls branch
                    // passes it to the request.
                    if (prefs.isFromPayTolls)
                        getPendingPaymentsByAccount(prefs.accountId)
                    else
                        getPendingPayments(token, false, true)
                }.ioToMainSingle()
                    .subscribe(
                        { pendingPaymentsLive.postValue(it) },
                        ::postError
                    )
            )
        }
    }

    fun fetchAccount() {
        val token = prefs.accessToken
        if (token?.isNotEmpty() == true && prefs.accountId != 0) {
            addDisposable(
                signUpRepository.getAccountInfo(token, prefs.customerTxnId)
                    .ioToMainSingle()
                    .subscribe(
                        { accountInfo.postValue(it) },
                        ::postError
                    )
            )
        }
    }

    fun hasGooglePayToken(): Boolean = this::googlePayToken.isInitialized

    /**
     * Runs the shared lookup chain, then loads contact info, then calls setAutoPay(false), in
     * sequence. The first failure skips the rest and goes to postError.
     */
    fun fetchBillingOptions() {
        val data = PaymentOptionData()

        val token = prefs.accessToken
        if (!token.isNullOrEmpty() && prefs.accountId != 0) {
            addDisposable(

                fetchCacheDataAndDefaults(data)
                    .flatMap {
                        // A token cleared after the check at the top makes this !! throw inside
                        // flatMap, and RxJava routes that exception to the error callback.
                        signUpRepository.getCustomerContactInfo(
                            prefs.accessToken!!,
                            prefs.accountNumber != 0
                        )
                            .subscribeOn(SchedulerProvider.io())
                    }
                    .flatMap { contact ->
                        contact.primaryAddress?.let { data.primaryAddress = it }
                        // The value emitted by this call is what reaches cachedSettings, while
                        // data carries the lookups and address gathered earlier.
                        billingRepo.setAutoPay(prefs.accessToken!!, false).subscribeOn(SchedulerProvider.io())
                    }

                    .ioToMainSingle().subscribe(
                        {
                            // paymentOptions is posted only after every step succeeds, so
                            // observers never see a partly filled data.
                            cachedSettings.postValue(it)
                            paymentOptions.postValue(data)
                        },
                        ::postError
                    )
            )
        }
    }

    /**
     * Runs four lookups one after another: sign-up data, payment types, credit card types and bank
     * account types. Each step stores its result in data as a side effect before the next step
     * starts. The stream emits only Unit. If a step fails, data is left partly filled and the rest
     * are skipped, so callers post data only on success.
     */
    private fun fetchCacheDataAndDefaults(data: PaymentOptionData): Single<Any> {
        return cacheRepository.getSignUpData().flatMap {

            data.billingAddressData.countryList = it.countries
            data.billingAddressData.stateList = it.states
            signUpRepository.getPaymentTypes().subscribeOn(SchedulerProvider.io())
        }.flatMap {
            data.paymentTypeList = it
            signUpRepository.getCreditCardTypes().subscribeOn(SchedulerProvider.io())
        }.flatMap {
            data.cardData.creditCardTypeList = it
            signUpRepository.getBankAccountTypes().subscribeOn(SchedulerProvider.io())
        }.map {
            data.bankData.bankAccountTypeList = it
            Unit
        }
    }


}
