/*
 * Holds sign-up data across screens and loads look-up data, trying memory first and falling back
 * to preferences or the network. Account-type configurations are looked up in memory, then as a
 * JSON string in AppPrefs, then from the network. A network fetch both fills memory and saves the
 * JSON. The look-up lists are fetched together into cacheData and reused while the key lists are
 * non-empty. Form, plan, security and option data are plain set/get slots that later steps read
 * back, and images are cached by id.
 */
package app.customer

import android.annotation.SuppressLint
import app.api.MobileApi
import app.api.TagTransactionApi
import app.model.AccountTypeConfigurationModel
import app.model.CacheModel
import app.model.CustomerModel
import app.model.CustomerPreferences
import app.model.DiscountPlans
import app.model.SignUpSecurityData
import app.model.SignupAccountDescription
import app.preferences.AppPrefs
import app.util.deserializeAsync
import app.util.serializeAsync
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorrario.md.data.model.PendingPaymentModel
import com.dorrario.md.ui.components.UserDetailData
import io.reactivex.rxjava3.core.Single
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import logging2.LogRouter
import retrofit2.HttpException
import schedulers.SchedulerProvider

class SignUpRepository (signUpAPIs: MobileApi, transponderAPIService: TagTransactionApi, prefsUtil: AppPrefs, gson: Gson){

    private val signUpApi = signUpAPIs
    private val transponderApi = transponderAPIService
    private val prefs = prefsUtil
    private val gson = gson
    private val imageCache = HashMap<Long, String?>()
    /**
     * Passed to retry, so fetchSignUpConfig makes up to three attempts in all (the first plus two
     * resubscriptions), each repeating the network call.
     */
    private val retryCount: Long = 2

    private var signUpForm: UserDetailData? = null
    private var accountTypeConfigs: List<AccountTypeConfigurationModel>? = null
    private var credential: Pair<String, String>? = null
    /**
     * Reading this before getSignUpData succeeds throws, which is why hasCachedData checks
     * isInitialized first.
     */
    private lateinit var cacheData: CacheModel
    var billingPlan: CustomerModel? = null
    private var plans: List<DiscountPlans>? = null
    private var securityData: SignUpSecurityData? = null
    private var accountOptions: List<CustomerPreferences>? = null

    @SuppressLint("CheckResult")
    private fun fetchSignUpConfig(): Single<String> {
        // The list is kept in memory and turned into JSON inside the chain. doOnSuccess then
        // stores that string, so prefs gets a value only after serialization succeeds.
        return signUpApi.getActiveAccountTypeConfigurations().flatMap {
            accountTypeConfigs = it
            it.serializeAsync(gson)
        }.doOnSuccess {
            prefs.accountConfigurationData = it
        }.retry(retryCount)
    }

    /**
     * Subclassing TypeToken keeps the generic List element type at runtime, which Gson needs to
     * rebuild the list despite type erasure.
     */
    private class AccountTypeToken : TypeToken<List<AccountTypeConfigurationModel?>>()

    @SuppressLint("CheckResult")
    fun getAccountTypeConfigs(): Single<List<AccountTypeConfigurationModel?>> {
        val token = AccountTypeToken().type
        /**
         * An empty in-memory list counts as missing. Only a network fetch sets accountTypeConfigs,
         * so the prefs path deserializes the stored JSON again on every call.
         */
        if (accountTypeConfigs != null && accountTypeConfigs!!.isNotEmpty()) {
            return Single.just(accountTypeConfigs!!)
        } else {
            val configData = prefs.accountConfigurationData

            // An empty stored string means nothing has been saved yet. The code then fetches the
            // configurations, saves them and deserializes the JSON it just produced.
            return if (configData.isEmpty()) {
                fetchSignUpConfig().flatMap {
                    it.deserializeAsync(gson, token)
                }
            } else {
                configData.deserializeAsync(gson, token)
            }
        }
    }


    fun getPlans(): List<DiscountPlans>? {
        return this.plans
    }

    fun setPlans(plans: List<DiscountPlans>) {
        this.plans = plans
    }

    fun getSignUpForm(): UserDetailData? {
        return this.signUpForm
    }

    fun setSignUpForm(data: UserDetailData) {
        this.signUpForm = data
    }

    fun setCredential(credential: Pair<String, String>) {
        this.credential = credential
    }

    fun getSecurityData(): SignUpSecurityData? {
        return this.securityData
    }

    fun setSecurityData(sigUpSecurityData: SignUpSecurityData) {
        this.securityData = sigUpSecurityData
    }

    /** What the credentials step chose (user name, password, PIN, questions), before the profile step. */
    val loginData: SignUpSecurityData?
        get() = securityData ?: SignUpSecurityData()

    fun cachedUserDetail(): UserDetailData? = signUpForm

    fun cachedPreferences(): List<CustomerPreferences>? = accountOptions

    fun getAccountOptions(): List<CustomerPreferences>? {
        return this.accountOptions
    }

    fun setAccountOptions(data: List<CustomerPreferences>) {
        // An empty list is ignored and the earlier options stay, so nothing here clears them.
        if (data.isEmpty()) return
        this.accountOptions = data
    }

    fun hasCachedData(): Boolean {
        if (!this::cacheData.isInitialized) return false
        val cache = this.cacheData
        // Only countries, name suffixes, preferences and phone types must be non-empty. Prefixes,
        // states and name types may be empty, and plate types, which are always empty, are left
        // out of the check.
        return (cache.countries.isNotEmpty() && cache.nameSuffix.isNotEmpty()) &&
                cache.preferences.isNotEmpty() &&
                cache.phoneTypes.isNotEmpty()
    }

    @SuppressLint("CheckResult")
    /** The cached look-ups (states among them), under the name the pay-tolls search calls. */
    fun getCacheData(): Single<CacheModel> = getSignUpData()

    fun getSignUpData(): Single<CacheModel> {
        if (hasCachedData()) {
            return Single.just(cacheData)
        }

        // zip waits for all nine requests and builds the model once; a failure in any one fails
        // the whole result. The Single.just placeholder fills the seventh slot, and its value is
        // dropped.
        return Single.zip(
            signUpApi.getNamePrefixes(),
            signUpApi.getNameSuffixes(),
            signUpApi.getCountries(),
            signUpApi.getStates(),
            signUpApi.getPhoneTypes(),
            signUpApi.getCustomerNameTypes(),
            Single.just(emptyList<Any>()),
            signUpApi.getPreferences(),
            signUpApi.getMaintenanceInformation()
        ) { namePrefixes, nameSuffixes, countries, states, phoneTypes, nameTypes, _, preferences, maintenanceInformation ->
            // plate types are not requested here and stay empty in the cache
            CacheModel(
                namePrefix = namePrefixes,
                nameSuffix = nameSuffixes,
                countries = countries,
                states = states,
                phoneTypes = phoneTypes,
                nameTypes = nameTypes,
                plateTypes = emptyList(),
                preferences = preferences,
                appUpdateInfo = maintenanceInformation
            )
        }
            .map {
                // Caches the model before passing it on. If no configuration JSON is saved yet, a
                // config fetch is started on the side with its results and errors ignored, so this
                // Single does not wait for it.
                cacheData = it
                if (prefs.accountConfigurationData.isEmpty()) {
                    fetchSignUpConfig().subscribe({ }, { })
                }
                it
            }.retry(3)
            .subscribeOn(SchedulerProvider.io()).onErrorResumeNext {
                // An error left after the retries is logged under a tag chosen by its exception
                // type, then rethrown unchanged.
                when (it) {
                    is SocketTimeoutException -> {
                        LogRouter.dispatcher.tag("error_SocketTimeoutException -->").log(it.message.toString())
                    }
                    is UnknownHostException -> {
                        LogRouter.dispatcher.tag("error_UnknownHostException -->").log(it.message.toString())
                    }
                    is HttpException -> {
                        LogRouter.dispatcher.tag("error_HttpException -->").log(it.message.toString())
                    }
                    else -> {
                        LogRouter.dispatcher.tag("error_else-->").log(it.message.toString())
                    }
                }
                Single.error(it)
            }
    }

    fun getLocations(): Single<List<SignupAccountDescription>> {
        return signUpApi.getAccountTypeConfigurations()
    }

    fun getImage(imageId: Long): Single<String> {
        // Only non-null bodies of successful responses are stored, so the !! holds. A failed
        // response or a null body yields "" and is not cached: an id that failed once returns ""
        // now and goes to the network again on the next call.
        if (imageCache.containsKey(imageId)) {
            return Single.just(imageCache[imageId]!!)
        } else {
            return transponderApi.getImageBytes(imageId)
                .map {
                    if (it.isSuccessful) {
                        it.body()?.let { body ->
                            imageCache.put(imageId, body)
                            body
                        } ?: ""
                    } else {
                        ""
                    }
                }
        }
    }

    /**
     * The two flags go to the API in the order given.
     */
    fun getPendingPayments(token: String, includeFirst: Boolean, includeSecond: Boolean): Single<List<PendingPaymentModel>> {
        return signUpApi.getPendingPayments(token, includeFirst, includeSecond)
    }

    /**
     * This call sends no token.
     */
    fun getPendingPaymentsByAccount(accountId: Int): Single<List<PendingPaymentModel>> {
        return signUpApi.getPendingPaymentsForAccount(accountId)
    }


}
