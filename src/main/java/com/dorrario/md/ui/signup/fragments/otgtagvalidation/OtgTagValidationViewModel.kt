package com.dorrario.md.ui.signup.fragments.otgtagvalidation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.AuthRepository
import app.customer.CustomerDataService
import app.customer.ProfileRepository
import app.customer.SignUpRepository
import app.model.CacheModel
import app.model.CustomerModel
import app.model.CustomerPreferences
import app.model.SignupAccountDescription
import app.model.Token
import app.preferences.AppPrefs
import app.util.NumberUtils
import app.util.CustomerMappers
import app.util.ioToMainSingle
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.UserDetailData
import io.reactivex.rxjava3.core.Single
import logging2.LogRouter

/**
 * Validates an OTG tag and loads the matching profile into the sign-up form.
 */
class OtgTagValidationViewModel(
    private val authRepository: AuthRepository,
    private val profileRepository: ProfileRepository,
    private val cacheRepository: SignUpRepository,
    private val prefsUtil: AppPrefs
) : BaseViewModel() {

    /**
     * Must be assigned before a validation succeeds, because onValidationSuccess writes
     * discountPlans on it and an unset lateinit throws.
     */
    lateinit var signUpRepository: CustomerDataService

    /**
     * Exposed LiveData for UI to observe the prefilled user form and options.
     */
    val descriptionData = MutableLiveData<Pair<UserDetailData, List<CustomerPreferences>>>()
    private val tokenData = MutableLiveData<Token>()
    private val validationResult = MutableLiveData<SignupAccountDescription>()

    /**
     * Exposed LiveData for UI to observe the selected account description.
     */
    val validationResultLive: LiveData<SignupAccountDescription> = validationResult

    // Select the account description that matches the given account type.
    private fun selectDescription(accountType: Int, descriptions: List<SignupAccountDescription>?) {
        // A null list, an empty list and a list with no matching accountTypeID all publish null,
        // so observers see the selection cleared.
        val match = if (descriptions.isNullOrEmpty()) {
            null
        } else {
            descriptions.firstOrNull { it.accountTypeID == accountType }
        }
        validationResult.value = match
    }

    // Store the token and request the profile with it as bearer authorization.
    private fun requestAccountInfo(token: Token): Single<CustomerModel> {
        // Runs on the request's thread (inside flatMap), so the token is posted to the main thread.
        tokenData.postValue(token)
        // The header value is the access token after "Bearer ", e.g. "Bearer abc123".
        return profileRepository.getProfile("Bearer ${token.accessToken}", true)
    }

    // Apply loaded profile to cache repositories and update form state.
    private fun onValidationSuccess(customer: CustomerModel) {
        // Must run before signUpData is mapped, because buildComponentData reads this plan back
        // with !! and throws if it is absent.
        cacheRepository.setBillingPlan(customer)
        val uiState = cacheRepository.signUpData
            .map { model -> buildComponentData(model) }
        val disposable = ioToMainSingle(uiState)
            .subscribe(
                { publishComponentData(it) },
                { onLoadError(it) }
            )
        this.addDisposable(disposable)

        val account = customer.customerAccount
        // A customer without an account stores 0 as the account id.
        prefsUtil.accountId = account?.accountID ?: 0
        signUpRepository.setDiscountPlans(null)
        val accountNumber = customer.customerAccount?.accountNumber
        // A missing account or account number stores 0; otherwise the string goes through
        // NumberUtils.parseIntOrZero.
        val accountValue = accountNumber?.let { NumberUtils.parseIntOrZero(it) } ?: 0
        prefsUtil.accountNumber = accountValue
    }

    // Build form model by mapping storage defaults onto the current profile values.
    private fun buildComponentData(model: CacheModel): UserDetailData {
        val data = UserDetailData().apply {
            val titles = ArrayList<String>()
            for (titleItem in model.namePrefix) {
                titles.add(titleItem.name)
            }
            titleList = titles
            val suffixes = ArrayList<String>()
            for (suffixItem in model.nameSuffix) {
                suffixes.add(suffixItem.name)
            }
            suffixList = suffixes
            phoneTypeList = model.phoneTypes
            countryList = model.countries
            // The same country and state lists feed both the address pickers and the
            // identification pickers.
            identificationCountryList = model.countries
            stateList = model.stateList
            identificationStateList = model.stateList
        }

        // Set by setBillingPlan in onValidationSuccess before this mapping is subscribed.
        val customer = cacheRepository.getBillingPlan()!!
        return CustomerMappers.applyDefaultCustomer(data, customer)
    }

    // Store the ready-to-use component data for the UI to observe.
    private fun publishComponentData(data: UserDetailData) {
        val accountOptions = cacheRepository.getAccountOptions().orEmpty()
        // Account options are read when the form is published, not when the profile loaded.
        descriptionData.value = data to accountOptions
    }

    // Surface loading failure so the UI can show a message.
    private fun onLoadError(e: Throwable) {
        postError(e)
        LogRouter.logThrowable(e)
    }

    companion object {
        // Log account description loading failures.
        private fun logError(e: Throwable) {
            val message = e.localizedMessage.orEmpty()
            LogRouter.logDebug("Error in loading account description - $message")
        }
    }

    // Surface token validation failures.
    private fun onValidationError(e: Throwable) {
        emitError(e)
    }

    private fun emitError(e: Throwable) {
        // Unlike onLoadError, this sets the value directly and does not log.
        this.mutableErrorLiveData.value = e
    }

    /**
     * Exposed LiveData for UI to observe validated token information.
     */
    val tokenLiveData: LiveData<Token>
        get() = this.tokenData

    /**
     * Validate tag credentials and trigger profile loading.
     */
    fun requestValidation(transponderNumber: String, validationCode: String, request_type: String) {
        // The token from tag validation feeds the profile request; a failure in either step goes
        // to onValidationError.
        val single = authRepository.validateTag(
                transponderNumber, validationCode, request_type)
            .flatMap { token: Token -> this.requestAccountInfo(token) }
        val disposable = ioToMainSingle(single)
            .subscribe(
                { customer: CustomerModel -> this.onValidationSuccess(customer) },
                { e: Throwable -> this.onValidationError(e) }
            )
        this.addDisposable(disposable)
    }

    /**
     * Load account descriptions and map the matching plan.
     */
    fun loadDescriptions(accountType: Int) {
        // Failures here are only logged at debug level and never reach the UI error LiveData.
        val disposable = ioToMainSingle(cacheRepository.getLocations())
            .subscribe(
                { descriptions: List<SignupAccountDescription>? ->
                    this.selectDescription(
                        accountType, descriptions
                    )
                },
                { e: Throwable -> logError(e) }
            )
        this.addDisposable(disposable)
    }
}
