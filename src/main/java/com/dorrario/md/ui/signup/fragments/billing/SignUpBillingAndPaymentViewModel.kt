/*
 * A view model for the sign-up billing step that loads payment and billing data from the injected
 * repositories and sends the results to observers through MutableLiveData fields. Each public
 * method builds an RxJava Single chain, passes it through ioToMainSingle, subscribes, and
 * registers the subscription with addDisposable. Failures go to postError and skip the LiveData
 * update. loadBillingData merges nine requests into one PaymentOptionData, a BillingPrepaidData
 * and a RenewalAmount. The lateinit repositories and prefs must be injected before any method
 * runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.dorrario.md.ui.signup.fragments.billing

import androidx.lifecycle.MutableLiveData
import app.customer.AuthRepository
import app.customer.BillingRepository
import app.customer.CustomerDataService
import app.customer.SignUpRepository
import app.model.AccountTypeConfigurationModel
import app.model.BillingOptionModel
import app.model.PrimaryAddress
import app.model.RenewalAmount
import app.preferences.AppPrefs
import util.ioToMainSingle
import util.toBankComponent
import util.toCardComponent
import billing.util.BillingPrepaidData
import billing.util.bankAccountData
import billing.util.billingType
import billing.util.billingTypeId
import billing.util.countries
import billing.util.creditCardData
import billing.util.isAccessTypeThirteen
import billing.util.mappedAccessTypeId
import billing.util.states
import com.google.gson.Gson
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.data.model.ProcessPendingPaymentsRequest
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.PaymentOptionData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import retrofit2.Response

class SignUpBillingAndPaymentViewModel : BaseViewModel() {

    @Inject
    lateinit var prefsUtil: AppPrefs

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Despite its name, this field holds the CustomerDataService. The field named cacheRepository
     * holds the SignUpRepository.
     */
    @Inject
    lateinit var signUpRepository: CustomerDataService

    val paymentOptionLiveData = MutableLiveData<PaymentOptionData>()
    val hasPrepaidLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val billingOptionsLiveData: MutableLiveData<BillingOptionModel> = MutableLiveData()

    var autoRenew: Boolean = false
    var hasPrepaid: Boolean = false
    /**
     * Only loadBillingOptions assigns this, so it stays an empty BillingOptionModel until that
     * call succeeds.
     */
    var billingOptions: BillingOptionModel = BillingOptionModel()
        private set
    private var selectedAccountType: AccountTypeConfigurationModel? = null

    @Inject
    lateinit var billingRepository: BillingRepository

    @Inject
    lateinit var cacheRepository: SignUpRepository

    val billingPrepaidLiveData: MutableLiveData<BillingPrepaidData> =
        MutableLiveData()

    lateinit var billingData: BillingPrepaidData
    val pendingPaymentsLiveData: MutableLiveData<List<PendingPaymentModel>> =
        MutableLiveData()

    val paymentProcessedLiveData: MutableLiveData<Boolean> =
        MutableLiveData()
    val processPendingPaymentsRequest = ProcessPendingPaymentsRequest()
    /**
     * loadBillingData assigns this to the same BillingOptionModel it passes to the zip function.
     * Later changes, such as billingTypeId, therefore write into that shared object.
     */
    var currentBillingOptions: BillingOptionModel = BillingOptionModel()
        private set

    val renewalAmountLiveData: MutableLiveData<RenewalAmount> =
        MutableLiveData()

    var creditCard: CreditCard? = null

    /**
     * Calls setAutoPay with false and stores the returned BillingOptionModel. With an empty token
     * or an accountId of 0, nothing is requested and no error is posted.
     */
    fun loadBillingOptions() {
        val accessToken = prefsUtil.accessToken
        if (!accessToken.isNullOrEmpty() && prefsUtil.accountId != 0) {
            addDisposable(
                billingRepository.setAutoPay(accessToken, false)
                    .ioToMainSingle()
                    .subscribe(
                        {
                            // Keeps a copy for synchronous reads alongside the LiveData for
                            // observers.
                            billingOptions = it
                            billingOptionsLiveData.value = it
                        },
                        {
                            postError(it)
                        }
                    )
            )
        }
    }

    /**
     * Uses the same token and account guard as loadBillingOptions and passes true as the second
     * argument to getPendingPayments.
     */
    fun loadPendingPayments() {
        val accessToken = prefsUtil.accessToken
        if (!accessToken.isNullOrEmpty() && prefsUtil.accountId != 0) {
            addDisposable(
                signUpRepository.getPendingPayments(accessToken, true)
                    .ioToMainSingle()
                    .subscribe(
                        {
                            pendingPaymentsLiveData.value = it
                        },
                        {
                            postError(it)
                        }
                    )
            )
        }
    }

    /**
     * A non-2xx HTTP status does not fail a Retrofit Single, so success is checked here. The error
     * body is read as a string and wrapped in a Throwable; its message is null when there is no
     * body.
     */
    private fun handleUpdateResponse(it: Response<Any>) {
        if (it.isSuccessful) {
            hasPrepaidLiveData.value = true
        } else {
            val errorBody = it.errorBody()
            postError(Throwable(errorBody?.string()))
        }
    }

    /**
     * Unlike the token-based methods, this is guarded by isLoggedIn and uses safeAccessToken.
     * Single.zip emits only after all nine sources succeed, and one failure sends only that error
     * to postError. The three local objects are filled inside the zip function and published in
     * the success callback.
     */
    fun loadBillingData() {
        val billingPrepaidData = BillingPrepaidData()
        val paymentOptionData = PaymentOptionData()

        val masterAccountNumber = prefsUtil.accountNumber
        var renewalAmount = RenewalAmount()

        if (prefsUtil.isLoggedIn) {
            addDisposable(
                Single.zip(
                    cacheRepository.getSignUpData(),
                    signUpRepository.getFixedReplenishAmounts(prefsUtil.safeAccessToken),
                    billingRepository.setAutoPay(prefsUtil.safeAccessToken,true),
                    signUpRepository.getPaymentTypes(),
                    signUpRepository.getCreditCardTypes(),
                    signUpRepository.getBankAccountTypes(),
                    signUpRepository.getCustomerContactInfo(
                        prefsUtil.safeAccessToken,
                        masterAccountNumber != 0
                    ),
                    cacheRepository.getAccountTypeConfigs(),
                    billingRepository.getBillingHistory(prefsUtil.safeAccessToken, prefsUtil.accessTypeId)
                ) { signUpData,
                    replenishmentList,
                    billingOptions,
                    paymentTypes,
                    creditCardTypes,
                    bankAccountTypes,
                    contactInfo,
                    accountTypes,
                    renewalResponse ->
                    contactInfo.primaryEmail?.let {
                        // The email in prefs is overwritten only when the server returns a
                        // non-null address.
                        if (it.emailAddress != null) prefsUtil.customerEmailId = it.emailAddress!!
                    }
                    // An address JSON stored in prefs takes precedence over the server contact
                    // info. If neither exists, paymentOptionData keeps its default primaryAddress.
                    if (prefsUtil.primaryAddressData.isEmpty()) {
                        contactInfo.primaryAddress?.let {
                            paymentOptionData.apply { primaryAddress = it }
                        }
                    } else {
                        Gson().fromJson(
                            prefsUtil.primaryAddressData,
                            PrimaryAddress::class.java
                        ).let {
                            paymentOptionData.apply { primaryAddress = it }
                        }
                    }

                    // first throws NoSuchElementException when no config matches
                    // mappedAccessTypeId. That fails the whole zip, so no LiveData is updated.
                    selectedAccountType =
                        accountTypes.first { it?.accountTypeID == prefsUtil.mappedAccessTypeId }

                    selectedAccountType?.let {
                        billingPrepaidData.apply {
                            paymentOptionList = it.paymentOptionList
                        }
                    }
                    billingPrepaidData.apply { fixedReplenishmentAmountList = replenishmentList }
                    currentBillingOptions = billingOptions
                    // Takes the first element of the response body. For an empty list or a null
                    // body, including any unsuccessful response, it falls back to a new
                    // RenewalAmount.
                    renewalAmount = renewalResponse.body()?.firstOrNull() ?: RenewalAmount()

                    paymentOptionData.billingAddressData.apply {
                        countries = signUpData.countries
                        states = signUpData.states
                    }
                    paymentOptionData.paymentTypeList = paymentTypes

                    paymentOptionData.creditCardData.apply { creditCardTypeList = creditCardTypes }
                    paymentOptionData.bankAccountData.apply { bankAccountTypeList = bankAccountTypes }

                    // Only the first stored card and the first bank account are converted. With
                    // empty lists, the default creditCardData and bankAccountData remain.
                    billingOptions.creditCards.firstOrNull()
                        ?.toCardComponent(creditCardTypes)
                        ?.let {
                            paymentOptionData.apply { creditCardData = it }
                        }
                    billingOptions.bankAccounts.firstOrNull()
                        ?.toBankComponent(bankAccountTypes)
                        ?.let {
                            paymentOptionData.apply { bankAccountData = it }
                        }

                    billingOptions.billingType?.let {
                        paymentOptionData.apply { billingType = it }
                        // Copies the billing type ID onto currentBillingOptions. With no
                        // billingType, both it and paymentOptionData's billingType keep their
                        // earlier values.
                        currentBillingOptions.billingTypeId = it.billingTypeID
                    }

                    paymentOptionData
                }
                    .ioToMainSingle()
                    .subscribe(
                        {
                                // Observers receive the renewal amount, then the prepaid data,
                                // then the payment options, in this order.
                                renewalAmountLiveData.value = renewalAmount
                                billingPrepaidLiveData.value = billingPrepaidData
                                paymentOptionLiveData.value = paymentOptionData
                                },
                        {
                            postError(it)
                        }
                    )
            )
        }
    }

    fun processPendingPayments(processPendingPaymentsRequest: ProcessPendingPaymentsRequest) {
        if (prefsUtil.isLoggedIn) {
            // Overwrites accountID on the caller's request object before sending it.
            processPendingPaymentsRequest.accountID=prefsUtil.accountId
            addDisposable(
                signUpRepository.processPendingPayments(
                    prefsUtil.safeAccessToken,
                    processPendingPaymentsRequest
                )
                    .ioToMainSingle()
                    .subscribe(
                        {
                            // Saves the returned transaction ID before signalling success, so
                            // observers of paymentProcessedLiveData can read it from prefs.
                            prefsUtil.customerTxnId = it.transactionID
                            paymentProcessedLiveData.value = true
                        },
                        {
                            postError(it)
                        }
                    )
            )
        }
    }

    /**
     * Runs only when isAccessTypeThirteen is true. The accounts result is ignored; success only
     * starts updateAccountWithToken as a separate subscription.
     */
    fun updateCreditCard() {
        if (prefsUtil.isAccessTypeThirteen) {
            addDisposable(
                signUpRepository.getCustomerAccounts(prefsUtil.safeAccessToken)
                    .ioToMainSingle()
                    .subscribe(
                        {
                            updateAccountWithToken()
                        },
                        {
                            postError(it)
                        }
                    )
            )
        }
    }

    /**
     * Success is decided by handleUpdateResponse from the HTTP status, which sets
     * hasPrepaidLiveData to true. Failure is reported through postError.
     */
    fun updateBillingOptions(dataModel: BillingOptionModel) {
        val accessToken = prefsUtil.accessToken
        if (!accessToken.isNullOrEmpty() && prefsUtil.accountId != 0) {
            addDisposable(
                billingRepository.updateBillingOption(accessToken, dataModel)
                    .ioToMainSingle()
                    .subscribe(
                        { response ->
                            handleUpdateResponse(response)
                        },
                        {
                            postError(it)
                        }
                    )
            )
        }
    }

    /**
     * flatMap fetches the customer record first and the vehicle records only after it succeeds.
     * Both results are discarded, and unlike the other methods there is no login or token check.
     */
    fun updateAccountWithToken() {
        addDisposable(
            signUpRepository.getCustomerRecord(prefsUtil.safeAccessToken).flatMap {
                signUpRepository.getVehicleRecords(prefsUtil.safeAccessToken)
            }.ioToMainSingle()
                .subscribe({
                }, {
                    postError(it)
                })
        )
    }
}
