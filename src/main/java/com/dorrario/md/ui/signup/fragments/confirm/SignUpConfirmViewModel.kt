/*
 * Loads the data shown on the sign-up confirmation screen and exposes it as LiveData.
 * loadCustomerData picks a path from stored preferences: access type eight fetches only the
 * account summary, and every other access type runs a combined load of cache, profile, vehicles,
 * transponders and billing options. Both paths record the outcome in accountLoaded, which the
 * fragment checks before allowing Continue, and report failures through postError. The lateinit
 * repositories and prefsUtil must be assigned before any load is started.
 */
package com.dorrario.md.ui.signup.fragments.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.BillingRepository
import app.customer.CustomerDataService
import app.customer.ProfileRepository
import app.customer.SignUpRepository
import app.customer.TransponderRepository
import app.model.AccountSummaryAndPaymentReceiptResponse
import app.model.BillingOptionModel
import app.model.CacheModel
import app.model.CustomerModel
import app.model.CustomerVehicle
import app.model.TransponderModel
import app.preferences.AppPrefs
import app.util.ioToMainSingle
import com.dorrario.md.ui.base.BaseViewModel
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulerProvider

class SignUpConfirmViewModel : BaseViewModel() {

    /**
     * Set only by a successful combined load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cache: CacheModel

    private val accountSummaryLiveData = MutableLiveData<AccountSummaryAndPaymentReceiptResponse>()
    val accountSummary: LiveData<AccountSummaryAndPaymentReceiptResponse> = accountSummaryLiveData

    val customerModel = MutableLiveData<CustomerModel>()
    val vehicles = MutableLiveData<List<CustomerVehicle>>()
    val transponders = MutableLiveData<List<TransponderModel>>()
    val billingOptions = MutableLiveData<BillingOptionModel>()
    /**
     * This class never assigns or posts to it; the fragment can observe it only if it is non-null
     * when observers are attached.
     */
    var validationCodeLiveData : MutableLiveData<Any>? = null


    lateinit var cacheRepository: SignUpRepository
    lateinit var signUpRepository: CustomerDataService
    lateinit var transponderRepository: TransponderRepository
    lateinit var billingRepository: BillingRepository
    lateinit var profileRepository: ProfileRepository
    lateinit var prefsUtil: AppPrefs

    /**
     * True only after the most recent load succeeded; each failure resets it.
     */
    var accountLoaded = false
        private set

    private fun loadAccountSummary(){
        // The success handler uses value rather than postValue, so it relies on ioToMainSingle to
        // deliver results on the main thread.
        addDisposable(signUpRepository.getAccountInfo(prefsUtil.getSafeAccessToken(), 0)
            .ioToMainSingle()
            .subscribe({ data ->
                accountLoaded = true
                // Only accountSummary changes on this path; the customer, vehicle, transponder and
                // billing LiveData keep their earlier values.
                accountSummaryLiveData.value = data
            }, {
                accountLoaded = false
                postError(it)
            }))
    }

    private fun loadSignUpData(){
        // All five requests must succeed before anything is published. The combiner then sets
        // cache and posts all four LiveData together (it runs on the last answer's thread). Any failure leaves them unchanged. Auto-pay is
        // enabled as part of this load.
        addDisposable(
            Single.zip(
                cacheRepository.getSignUpData(),
                profileRepository.getProfile(prefsUtil.getSafeAccessToken(), prefsUtil.accountRole == "GUEST"),
                signUpRepository.getAccountSummaryData(prefsUtil.getSafeAccessToken(), prefsUtil.accountId.toString(), isSignUpFlow = true),
                transponderRepository.fetchTranspondersForAccount(prefsUtil.getSafeAccessToken(), limit = prefsUtil.maxNumberOfTranspondersAllowed),
                billingRepository.setAutoPay(prefsUtil.getSafeAccessToken(), enable = true)) { cacheEntity, defaultCustomer, custAllVehicle, tagCacheEntity, meModle ->
                cache = cacheEntity
                // postValue is used because the combiner may run off the main thread.
                this.customerModel.postValue(defaultCustomer)
                vehicles.postValue(custAllVehicle)
                transponders.postValue(tagCacheEntity)
                this.billingOptions.postValue(meModle)
            }
                .observeOn(SchedulerProvider.mainThread())
                .subscribe({
                    // The flag is set on the main thread after the combiner has queued all four
                    // posts.
                    accountLoaded = true
                }, {
                    accountLoaded = false
                    postError(it)
                }))
    }

    fun loadCustomerData() {
        // The transaction id is reset on every call, even when no load starts.
        prefsUtil.customerTxnId = 0L

        // With accountId 0 nothing is requested, and accountLoaded keeps its previous value.
        if(prefsUtil.accountId != 0) {
            if(prefsUtil.isAccessTypeEight) {
                loadAccountSummary()
            } else {
                loadSignUpData()
            }
        }
    }
}
