package com.dorrario.md.ui.signup.fragments.profile

import account.request.AddWebUserRequest
import androidx.lifecycle.MutableLiveData
import app.customer.AuthRepository
import app.customer.CustomerDataService
import app.customer.ProfileRepository
import app.customer.SignUpRepository
import app.model.CacheModel
import app.model.CustomerPreferences
import app.model.SaveCustomerContactInfoRequest
import app.preferences.AppPrefs
import app.util.ioToMainSingle
import com.dorrario.md.data.model.ProfileDataModels.AddressModel
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.SecurityQuestionData
import com.dorrario.md.ui.components.UserCorrespondenceData
import com.dorrario.md.ui.components.UserDetailData
import com.dorrario.md.ui.components.toCustomerForm
import com.dorrario.md.ui.components.toIdentityForm
import com.dorrario.md.ui.components.toContactForm
import com.dorrario.md.ui.components.toRateForm
import io.reactivex.rxjava3.core.Single

/**
 * The sign-up profile step's state, written from the step's calls: the look-ups that fill the form
 * (countries, states, phone types, preferences), the e-mail check, the address check, and the
 * account's creation from the cached form once the step is done.
 */
class SignUpProfileViewModel(private val prefs: AppPrefs) : BaseViewModel() {

    lateinit var authRepository: AuthRepository
    lateinit var signUpRepository: SignUpRepository
    lateinit var accountProfileRepository: ProfileRepository
    lateinit var profileRepository: ProfileRepository
    lateinit var customerDataService: CustomerDataService

    /** The sign-up cache the step reads its earlier form from. */
    val cacheRepository: SignUpRepository get() = signUpRepository

    val detailsLiveData = MutableLiveData<UserDetailData?>()
    val preferencesLiveData = MutableLiveData<UserCorrespondenceData?>()
    val detailsWithPreferences = MutableLiveData<Pair<UserDetailData, List<CustomerPreferences>>?>()
    val emailAvailableLiveData = MutableLiveData<Boolean?>()
    val registeredLiveData = MutableLiveData<Boolean>()
    val addressLiveData = MutableLiveData<AddressModel?>()
    val invalidAddressMessage = MutableLiveData<Int?>()

    var userDetailData: UserDetailData? = null
    private var preferences: List<CustomerPreferences> = emptyList()
    private var registering = false
    /** Set once this wizard's account is made: a later pass through the step saves to it. */
    private var accountMade = false

    fun isRegistering() = registering

    fun setRegistering(registering: Boolean) {
        this.registering = registering
    }

    fun setPreferences(preferences: List<CustomerPreferences>) {
        this.preferences = preferences
    }

    /** The form's look-up lists (countries, states, phone types), or the form filled earlier. */
    fun loadCacheData() {
        addDisposable(signUpRepository.getCacheData().ioToMainSingle().subscribe({ cache ->
            detailsLiveData.value = (signUpRepository.getSignUpForm() ?: UserDetailData()).withLists(cache)
        }, { postError(it) }))
    }

    /** The preference lists (language, delivery method) the correspondence section offers. */
    fun loadPreferences() {
        addDisposable(signUpRepository.getCacheData().ioToMainSingle().subscribe({ cache ->
            fun ofType(type: com.dorrario.md.UserPreferencesTypeID) = cache.preferences.filter { it.preferenceTypeID == type.value }
            preferencesLiveData.value = UserCorrespondenceData(
                languageList = ofType(com.dorrario.md.UserPreferencesTypeID.LANGUAGE),
                deliveryMethodList = ofType(com.dorrario.md.UserPreferencesTypeID.CORRESPONDENCE),
                emailCorrespondenceList = ofType(com.dorrario.md.UserPreferencesTypeID.OPTIONAL_CORRESPONDENCE),
                statementDeliveryList = ofType(com.dorrario.md.UserPreferencesTypeID.STATEMENT_DELIVERY),
                statementCycleList = ofType(com.dorrario.md.UserPreferencesTypeID.STATEMENT_CYCLE),
                preferenceData = cache.preferences, isInSignupFlow = true)
        }, { postError(it) }))
    }

    private fun UserDetailData.withLists(cache: CacheModel) = apply {
        countryList = cache.countries.toMutableList()
        stateList = cache.states.toMutableList()
        phoneTypeList = cache.phoneTypes.toMutableList()
        if (country == null) country = cache.countries.firstOrNull()
    }

    /** Shows a form read back from an account (edit mode) with its saved preferences. */
    fun loadUserDetail(userData: UserDetailData, withPreferences: Boolean = true) {
        userDetailData = userData
        detailsWithPreferences.value = userData to (if (withPreferences) signUpRepository.getAccountOptions().orEmpty() else emptyList())
    }

    /** Asks the server whether the e-mail is free: true when it is; a taken one reports its error. */
    fun checkEmailExists(email: String) {
        emailAvailableLiveData.value = false
        addDisposable(customerDataService.validateEmail(email).ioToMainSingle().subscribe({ response ->
            if (response.isSuccessful) {
                emailAvailableLiveData.value = true
            } else {
                emailAvailableLiveData.value = null
                registering = false
                postError(Exception(response.errorBody()?.string()?.trim('"') ?: response.message()))
            }
        }, {
            emailAvailableLiveData.value = null
            postError(it)
        }))
    }

    /** The server's check of the address: its suggestion, or the message of an address it refuses. */
    fun validateAddress(token: String, data: AddressModel) {
        addDisposable(profileRepository.verifyAddress(data).ioToMainSingle().subscribe({
            addressLiveData.value = it.body()
        }, {
            invalidAddressMessage.value = (it as? com.dorrario.md.exception.BaseException)?.messageResId
            if (it !is com.dorrario.md.exception.BaseException) postError(it)
        }))
    }

    /**
     * The tag-account step's form: kept for the account, then its e-mail checked with the server;
     * a free e-mail goes on to make the account (the step's registering flag is set). Once the
     * account is made (a second pass, from the confirm page's Edit), the form goes on to it: its
     * e-mail is the account's own.
     */
    fun submitSecurityQuestions(form: UserDetailData) {
        userDetailData = form
        if (accountMade) emailAvailableLiveData.value = true else checkEmailExists(form.email)
    }

    /**
     * An account being edited or updated (a partial sign-up resumed) already has its web user:
     * only its security answers are sent (UpdateCustomerSecurityAnswers); no account is made.
     */
    fun submitSecurityQuestions(securityQuestionData: SecurityQuestionData) {
        val user = com.dorrario.md.data.model.UserInfo().apply {
            securityAnswers = with(securityQuestionData) {
                listOf(answer1 to questionID1, answer2 to questionID2, answer3 to questionID3)
                    .map { (answer, id) -> com.dorrario.md.data.model.SecurityAnswer(answer = answer, securityQuestionID = id) }
            }
        }
        addDisposable(profileRepository.updateUser(prefs.safeAccessToken, user).ioToMainSingle().subscribe({
            registeredLiveData.value = true
        }, {
            postError(it)
            registeredLiveData.value = false
        }))
    }

    /**
     * Creates the account from the cached form and preferences (or completes the On-the-Go tag's
     * account), then its web user when a user name was chosen; the account's id is kept for the
     * later steps. Once made, the account is saved again with the form and keeps its web user.
     */
    fun createAccount(securityQuestionData: SecurityQuestionData, userName: String, password: String, pin: String) {
        val form = userDetailData ?: signUpRepository.getSignUpForm() ?: return
        val request = SaveCustomerContactInfoRequest(
            // An On-the-Go sign-up completes the store-bought tag's account (its id is kept from the tag's check).
            customerAccount = SaveCustomerContactInfoRequest.CustomerAccount(accountID = prefs.accountId.toLong(), accountTypeID = prefs.accessTypeId, accountPin = pin),
            customerPreferences = if (preferences.isEmpty()) signUpRepository.getAccountOptions().orEmpty() else preferences,
            isPreferencesEnabled = true,
            primaryAddress = toCustomerForm(form, 0),
            primaryContactInfo = toIdentityForm(form, 0, 0),
            primaryEmail = toContactForm(form, 0),
            primaryPhone = toRateForm(form, 0),
        )
        addDisposable(customerDataService.saveCustomerContactInfo(request, prefs.safeAccessToken).ioToMainSingle().subscribe({ response ->
            val account = response.body()
            if (!response.isSuccessful || account == null) {
                registeredLiveData.value = false
                return@subscribe
            }
            prefs.accountId = account.accountID
            if (userName.isEmpty() || accountMade) onAccountMade() else addWebUser(securityQuestionData, userName, password)
        }, {
            postError(it)
            registeredLiveData.value = false
        }))
    }

    /**
     * Makes the new account's web user with the credentials step's choices (user name, password
     * and the three answers), then logs it in, as the log-in form does, so that its token serves
     * the later steps: the wizard began without a user.
     */
    private fun addWebUser(questions: SecurityQuestionData, userName: String, password: String) {
        val request = AddWebUserRequest(
            userName = userName,
            password = password,
            reTypePassword = password,
            securityAnswers = listOf(
                AddWebUserRequest.SecurityAnswer(questions.answer1, questions.questionID1),
                AddWebUserRequest.SecurityAnswer(questions.answer2, questions.questionID2),
                AddWebUserRequest.SecurityAnswer(questions.answer3, questions.questionID3),
            ),
            passwordData = AddWebUserRequest.PasswordData(password),
            accountID = prefs.accountId,
        )
        addDisposable(customerDataService.addWebUser(request, prefs.safeAccessToken)
            .flatMap { response ->
                if (response.isSuccessful) authRepository.login(userName, password, "user_name")
                else Single.error<app.model.Token>(Exception(response.errorBody()?.string()?.trim('"') ?: response.message()))
            }.ioToMainSingle().subscribe({ token ->
                prefs.accessToken = token.accessToken
                onAccountMade()
            }, {
                postError(it)
                registeredLiveData.value = false
            }))
    }

    private fun onAccountMade() {
        accountMade = true
        registeredLiveData.value = true
    }
}
