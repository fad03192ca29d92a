/*
 * Runs the login flow: login calls the auth repository, and the returned token is decoded, saved
 * to preferences and reported through loginResult. Failures go through handleError, which sorts
 * them into errorLiveData, validationFailed or errorMessage according to the exception type and
 * the server's JSON error body. After a successful decode, the account type configurations load in
 * the background and set the per-account vehicle and tag limits in preferences.
 */
package com.dorrario.md.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.data.model.UserInfo
import com.dorrario.md.exception.LoginException
import com.dorrario.md.ui.base.BaseViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import jwt.TokenParser
import app.model.AccountTypeConfigurationModel
import app.model.DecodedToken
import app.model.Token
import app.network.isBadRequestOrServerError
import org.json.JSONObject
import app.preferences.AppPrefs
import app.customer.AuthRepository
import app.customer.CustomerDataService
import app.customer.SignUpRepository
import retrofit2.HttpException
import app.util.ioToMainSingle

/**
 * The dependencies are lateinit injected fields, so touching any of them before injection throws
 * UninitializedPropertyAccessException.
 */
class LoginViewModel : BaseViewModel() {
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var signUpRepository: CustomerDataService
    @Inject lateinit var prefsUtil: AppPrefs

    @Inject lateinit var cacheRepository: SignUpRepository

    @Inject lateinit var tokenDecoder: TokenParser

    /**
     * Holds true for a completed login and false when the decoded account status equals 11, and
     * outside code reads it through getLoginResult.
     */
    private val loginResult = MutableLiveData<Boolean>()

    private val mutableValidationFailed = MutableLiveData<Boolean>()
    val validationFailed: LiveData<Boolean> = mutableValidationFailed
    val errorMessage = MutableLiveData<String>()

    fun getLoginResult(): LiveData<Boolean> = loginResult

    /**
     * Only non-HttpException errors reach errorLiveData directly, and HTTP errors that are neither
     * bad request nor server error return without any UI signal.
     */
    private fun handleError(
        error: Throwable,
        resetPin: Boolean,
        forLogin: Boolean = false,
    ) {
        if (error !is HttpException) {
            mutableErrorLiveData.value = error
            return
        }
        if (!error.isBadRequestOrServerError()) {
            return
        }

        try {
            // An OkHttp error body can be read only once, so it is captured here and reused for
            // every check below.
            val json = error.response()?.errorBody()?.string()

            // This is checked first, so a body mentioning validation_account opens the validation
            // dialog even for login errors.
            if (json != null && json.isValidationAccountError()) {
                mutableValidationFailed.value = true
                return
            }
            // onLoginError leaves forLogin at false, so login failures take the errorMessage
            // branches.
            if (forLogin) {
                mutableErrorLiveData.postValue(LoginException(200))
            } else if (json != null && json.isMaxAccountsError()) {
                errorMessage.value = JSONObject(json).getString("error_description")
            } else {
                errorMessage.value = JSONObject(json!!).getString("error_description")
            }
        } catch (e: Exception) {
            // Malformed JSON, a missing error_description and a null body all end here and are
            // replaced by a fixed message.
            errorMessage.value = "Problem connecting to server. Please try again later."
        }
    }

    /**
     * Finalizes a successful login by setting preferences, caching data,
     * and posting the `loginResult`.
     */
    private fun onTokenReceived(
        token: Token,
        decodedToken: DecodedToken,
    ) {
        prefsUtil.isPartialOtgFlow = false

        // The session is saved before loginResult is set, so observers of the result read the new
        // accessTypeId.
        saveSession(token.accessToken, decodedToken)
        signUpRepository.setDiscountPlans(null)

        // This is fire-and-forget, so failures are only logged and the limits may reach
        // preferences after loginResult has been delivered.
        loadAccountTypes(decodedToken).subscribe({ }, { Timber.e(it) })
        loginResult.value = decodedToken.accountStatus.toInt() != 11
    }

    /**
     * Persists the session-related data from the decoded token to shared preferences.
     */
    private fun saveSession(
        accessToken: String,
        decodedToken: DecodedToken,
    ) {
        prefsUtil.accessToken = accessToken
        prefsUtil.isFromPayTolls = false

        val userInfo = decodedToken.userAccountInfo
        // Without userInfo, accountId and accessTypeId keep whatever values were stored earlier.
        if (userInfo == null) {
            Timber.d("userInfo is missing")
        } else {
            prefsUtil.accountId = userInfo.accountID
            prefsUtil.accessTypeId = userInfo.accountTypeId
        }
    }

    private fun applyTagLimit(config: AccountTypeConfigurationModel?) {
        // With no matching configuration this stores 0 tags, while applyVehicleLimit falls back to
        // 10 vehicles.
        val max = config?.maxNoOfTagAllowed ?: 0
        prefsUtil.maxNumberOfTranspondersAllowed = max
    }

    private fun applyVehicleLimit(config: AccountTypeConfigurationModel?) {
        val max = config?.maxNoOfVehicleAllowed ?: 10
        prefsUtil.maxNumberOfVehiclesAllowed = max
    }

    /**
     * subscribeOn puts doOnSuccess on the io scheduler, so the limit writes happen off the main
     * thread.
     */
    private fun loadAccountTypes(decodedToken: DecodedToken): Single<List<AccountTypeConfigurationModel?>> =
        cacheRepository
            .getAccountTypeConfigs()
            .doOnSuccess { onAccountTypesLoaded(decodedToken, it) }
            .subscribeOn(Schedulers.io())

    private fun onAccountTypesLoaded(
        decodedToken: DecodedToken,
        list: List<AccountTypeConfigurationModel?>,
    ) {
        decodedToken.userAccountInfo?.let { info ->
            val config = findAccountConfig(list, info)
            applyVehicleLimit(config)
            applyTagLimit(config)
        }
    }

    /**
     * Returns the first configuration whose accountTypeID equals the user's accountTypeId, or null
     * when none matches.
     */
    private fun findAccountConfig(
        list: List<AccountTypeConfigurationModel?>,
        info: UserInfo,
    ) = list.find { it?.accountTypeID == info.accountTypeId }

    private fun parseToken(token: Token): DecodedToken? = tokenDecoder.parseJwt(token.accessToken)

    /**
     * A token that tokenDecoder cannot parse posts a LoginException to errorLiveData instead of a
     * login result.
     */
    private fun handleToken(token: Token) {
        parseToken(token)
            ?.let { onTokenReceived(token, it) }
            ?: run { mutableErrorLiveData.postValue(LoginException()) }
    }

    private fun onLoginSuccess(token: Token) =
        handleToken(
            token,
        )

    private fun onLoginError(t: Throwable) = handleError(t, true)

    fun login(
        username: String,
        password: String,
        request_type: String,
    ) {
        val disposable =
            authRepository
                .login(username, password, request_type)
                .ioToMainSingle()
                .subscribe(::onLoginSuccess, ::onLoginError)
        addDisposable(disposable)
    }

    /**
     * Invalid JSON or a missing error_description counts as not being a max-accounts error.
     */
    private fun String.isMaxAccountsError(): Boolean =
        try {
            val errorDescription = JSONObject(this).getString("error_description")
            errorDescription?.contains("maximum number of allowed") ?: false
        } catch (e: Exception) {
            false
        }

    /**
     * A plain substring match on the raw body, not a check of a parsed field.
     */
    private fun String.isValidationAccountError(): Boolean =
        this.contains("validation_account")
}
