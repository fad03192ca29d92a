/*
 * Loads the reference data that the add-billing-method forms need and submits new or edited bank
 * accounts and credit cards for the current user. Each operation builds an RxJava Single and
 * switches threads with ioToMainSingle. Each subscription is handed to addDisposable. Outcomes
 * reach the UI through LiveData: form data holders for the load methods, and (success, message)
 * pairs for the save and update methods. Failures that are not turned into a user message are
 * handed to postError.
 */
package com.dorrario.md.ui.billing.addmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard
import com.dorrario.md.data.model.CreditCardType
import com.dorrario.md.data.model.States
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.BankAccountData
import com.dorrario.md.ui.components.BillingAddressData
import com.dorrario.md.ui.components.CreditCardData

import app.model.AddBankRequest
import app.model.Country
import app.model.PrimaryAddress
import app.model.RequestAddCardModel

import app.util.ioToMainSingle

import billing.util.BillingPrepaidData

import io.reactivex.rxjava3.core.Single

import kotlin.collections.emptyList

import app.customer.BillingRepository
import app.customer.SignUpRepository
import app.customer.CustomerDataService

import app.preferences.AppPrefs

import logging2.LogRouter

import schedulers.SchedulerProvider

import retrofit2.HttpException

/**
 * cacheRepository supplies sign-up data and account type configs. signUpRepository supplies
 * replenish amounts, card types, bank account types and contact info.
 */
class BillingAddInfoViewModel(
    private var billingRepo: BillingRepository,
    private var cacheRepository: SignUpRepository,
    private var signUpRepository: CustomerDataService,
    private var prefsUtil: AppPrefs
) : BaseViewModel() {

    //cache
    private var creditCardTypes: List<CreditCardType> = emptyList()
    /**
     * Set only by the last step of loadAddBillingData, from the contact info's primary address. It
     * stays null until that whole chain succeeds.
     */
    var cacheData: PrimaryAddress? = null; private set
    /**
     * Holds the countries from the sign-up data and is filled only by loadStatesAndCache. It stays
     * empty until that call succeeds.
     */
    var bankAccountTypes: List<Country> = emptyList(); private set
    var states: List<States> = emptyList(); private set

    //added bank
    var bankAccount: BankAccount? = null
    var bankAccountTypeIndex = 0
    //added creditCard
    var creditCard: CreditCard? = null
    var creditCardTypeIndex = 0

    //Live Data
    private val _creditCardDataLive: MutableLiveData<CreditCardData> = MutableLiveData()
    /**
     * A read-only view of _creditCardDataLive. Both load methods post a new CreditCardData to it.
     */
    val creditCardDataLive: LiveData<CreditCardData> = _creditCardDataLive
    /**
     * Returns the same LiveData object as creditCardDataLive.
     */
    fun getCreditCardDataLiveData(): LiveData<CreditCardData> = creditCardDataLive
    val billingAddressLiveData: MutableLiveData<BillingAddressData> = MutableLiveData()
    val bankAccountLiveData: MutableLiveData<BankAccountData> = MutableLiveData()
    /**
     * The first value is success. The second is "" on success, a readable message or raw server
     * body when an add fails, and "" when an update fails.
     */
    val creditCardResult: MutableLiveData<Pair<Boolean, String?>> = MutableLiveData()
    val bankAccountResult: MutableLiveData<Pair<Boolean, String?>> = MutableLiveData()

    /**
     * Requires a non-null prefsUtil.accessToken. Otherwise the !! throws on the calling thread
     * before any request is made.
     */
    fun addBankAccount(data: AddBankRequest) {
        addDisposable(
            billingRepo.saveBankAccount(prefsUtil.accessToken!!, data)
                .ioToMainSingle()
                .subscribe(
                    {
                        // Uses .value rather than postValue. LiveData accepts .value only on the
                        // main thread.
                        bankAccountResult.value = Pair(true, "")
                    },
                    { throwable ->
                        LogRouter.logError(throwable)
                        // Only an HttpException whose response has an error body yields a string.
                        // Network or other errors give null and fall through to postError.
                        val errorString =
                            (throwable as? HttpException)?.response()?.errorBody()?.string()
                        if (errorString != null) {
                            // For example, a body of "ADD_CUSTOMER_BANK_ACCOUNT_EXISTS" becomes a
                            // readable message. Any other body is passed on unchanged as the
                            // message.
                            if (errorString == "ADD_CUSTOMER_BANK_ACCOUNT_EXISTS")
                                bankAccountResult.value =
                                    Pair(false, "Bank Account already exists in this account")
                            else
                                bankAccountResult.value = Pair(false, errorString)
                        } else
                            postError(throwable)
                    }
                )
        )
    }

    fun addCreditCard(data: RequestAddCardModel) {
        // Overwrites the card type ID on the caller's request object before it is sent.
        data.creditCardType.creditCardTypeID = 0
        addDisposable(
            billingRepo.saveCreditCard(prefsUtil.accessToken!!, data)
                .ioToMainSingle()
                .subscribe(
                    {
                        creditCardResult.value = Pair(true, "")

                    },
                    { throwable ->
                        LogRouter.logError(throwable)

                        val errorString =
                            (throwable as? HttpException)?.response()?.errorBody()?.string()
                        if (errorString != null) {
                            if (errorString == "ADD_CUSTOMER_CREDIT_CARD_EXISTS")
                                creditCardResult.value =
                                    Pair(false, "Credit Card already exists in this account")
                            else
                                creditCardResult.value = Pair(false, errorString)
                        } else
                            postError(throwable)
                    }
                )
        )
    }

    fun loadAddBillingData() {
        // Fresh holders are created on each call and filled step by step as the chain below
        // progresses.
        val billingPrepaidData = BillingPrepaidData()
        val creditCardData = CreditCardData()
        val billingAddressData = BillingAddressData()
        val bankAccountData = BankAccountData()

        // The requests run one after another: each flatMap starts the next request only after the
        // previous one succeeds. Any failure skips the rest of the chain, so none of the three
        // LiveData values is posted.
        addDisposable(
            cacheRepository.getSignUpData()
                .flatMap { response ->
                    billingAddressData.countryList = response.countries
                    billingAddressData.stateList = response.states
                    // A null token is sent here as "". The !! further down would throw inside the
                    // chain, and RxJava turns that throw into an error that ends in postError.
                    signUpRepository.getFixedReplenishAmounts(prefsUtil.accessToken ?: "")
                }
                .flatMap { response ->
                    billingPrepaidData.fixedReplenishmentAmountList = response
                    cacheRepository.getAccountTypeConfigs().subscribeOn(SchedulerProvider.io())
                }
                .flatMap {
                    // first throws NoSuchElementException when no config matches accessTypeId.
                    // That error fails the chain.
                    it.filterNotNull().first {account -> account.accountTypeID ==  prefsUtil.accessTypeId}.apply {
                        //set payment types
                        billingPrepaidData.paymentOptionList = paymentOptionList
                    }
                    signUpRepository.getCreditCardTypes().subscribeOn(SchedulerProvider.io())

                }
                .flatMap {
                    creditCardTypes = it
                    creditCardData.creditCardTypeList = it
                    signUpRepository.getBankAccountTypes().subscribeOn(SchedulerProvider.io())
                }
                .flatMap {
                    bankAccountData.bankAccountTypeList = it

                    // Guest mode is used only when the role is exactly "GUEST".
                    val guest = prefsUtil.accountRole == "GUEST"

                    signUpRepository.getCustomerContactInfo(prefsUtil.accessToken!!, guest)
                        .subscribeOn(SchedulerProvider.io())
                }
                .map {
                    // All three holders are posted together in this final step. Observers
                    // therefore get either every form's data or none of it.
                    cacheData = it.primaryAddress
                    bankAccountLiveData.postValue(bankAccountData)
                    _creditCardDataLive.postValue(creditCardData)
                    billingAddressLiveData.postValue(billingAddressData)
                }
                .ioToMainSingle()
                .subscribe( {
                    Unit
                }, { throwable ->
                    postError(throwable)
                })
        )
    }

    /**
     * zip runs the two requests and calls the combiner only once both succeed. A failure in either
     * goes to postError and leaves bankAccountTypes and states unchanged.
     */
    fun loadStatesAndCache(){
        val creditCardData = CreditCardData()
        addDisposable(
            Single.zip(
                signUpRepository.getCreditCardTypes(),
                cacheRepository.getSignUpData(),
            ) { types, cache ->
                creditCardData.creditCardTypeList = types
                bankAccountTypes = cache.countries
                states = cache.states
            }.ioToMainSingle()
                .subscribe({
                    _creditCardDataLive.postValue(creditCardData)
                }, { throwable ->
                    postError(throwable)
                })
        )
    }

    /**
     * Unlike addBankAccount, the request here resolves to a Retrofit Response. A non-2xx reply
     * arrives in the success callback and is checked with isSuccessful.
     */
    fun updateBankAccount(data: AddBankRequest) {
        addDisposable(
            billingRepo.submitBankAccount(prefsUtil.accessToken!!, data)
                .ioToMainSingle()
                .subscribe(
                    {
                        if (it.isSuccessful)
                            bankAccountResult.value = Pair(true, "")
                        else
                        {
                            // Failure is reported with an empty message. The server's error body,
                            // possibly null, goes to postError wrapped in a Throwable.
                            bankAccountResult.value = Pair(false, "")
                            postError(Throwable(it.errorBody()?.string()))
                        }
                    },
                    {
                        // Transport failures get the same empty-message result as HTTP error
                        // replies, so observers cannot tell the two apart from bankAccountResult
                        // alone.
                        bankAccountResult.value = Pair(false, "")
                        postError(it)
                    }
                )
        )
    }

    /**
     * Handles failures the same way as updateBankAccount. It also logs transport errors before
     * passing them to postError.
     */
    fun updateCreditCard(data: RequestAddCardModel){
        addDisposable(
            billingRepo.submitCreditCard(prefsUtil.accessToken!!, data)
                .ioToMainSingle()
                .subscribe(
                    {
                        if (it.isSuccessful)
                        {
                            creditCardResult.value = Pair(true, "")
                        }else{
                            creditCardResult.value = Pair(false, "")
                            // The error body is read once here. Its text becomes the Throwable's
                            // message, which is null when there is no body.
                            postError(Throwable(it.errorBody()?.string()))

                        }
                    },
                    {
                        creditCardResult.value = Pair(false, "")
                        LogRouter.logError(it)
                        postError(it)
                    }
                )
        )
    }

}
