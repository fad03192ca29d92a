/*
 * Runs the security step of sign-up: it loads the question list for three pickers, checks whether
 * a chosen user name is available on the server, and keeps the entered credentials in the sign-up
 * cache. The profile fetch, question load and user check each subscribe to a repository call and
 * register it with addDisposable. Their results reach the screen through the LiveData fields.
 * Saving the answers is local only and sets securityAnswersSaved immediately.
 */
package com.dorrario.md.ui.signup.fragments.security

import androidx.lifecycle.MutableLiveData
import com.dorrario.md.data.model.UserInfo
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.SecurityQuestionComponent
import com.dorrario.md.ui.components.SecurityQuestionData
import app.model.SecurityQuestion
import app.model.SignUpSecurityData
import app.preferences.AppPrefs
import app.customer.AuthRepository
import app.customer.CustomerDataService
import app.customer.ProfileRepository
import app.customer.SignUpRepository
import retrofit2.Response
import util.ioToMainSingle
import javax.inject.Inject

class SignUpSecurityViewModel : BaseViewModel() {
    @Inject lateinit var signUpRepository: CustomerDataService
    @Inject lateinit var cacheRepository: SignUpRepository
    @Inject lateinit var profileRepo: ProfileRepository
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var prefsUtil: AppPrefs
    val securityQuestions = MutableLiveData<SecurityQuestionData>()
    val securityAnswersSaved = MutableLiveData<Boolean>()
    val userInfo = MutableLiveData<UserInfo>()
    val userExists = MutableLiveData<Boolean>()

    /** The user name typed; an account being edited already has its web user. */
    val securityInfo = SignUpSecurityInfo { prefsUtil.isEditMode }

    /** Keeps the credentials for the profile step, which makes the account and its web user with them. */
    fun signUp(model: SignUpSecurityData) = saveSecurityData(model)

    fun fetchUserInfo() {
        val accessToken = prefsUtil.accessToken
        // With no access token, no request is made and userInfo keeps its previous value. The
        // request itself is made with safeAccessToken.
        if (!accessToken.isNullOrEmpty()) {
            val disposable = profileRepo.getUserInfo(prefsUtil.safeAccessToken)
                .ioToMainSingle()
                .subscribe(
                    { onUserInfoLoaded(it) },
                    { onUserInfoError(it) }
                )
            addDisposable(disposable)
        }
    }

    private fun onUserInfoLoaded(info: UserInfo) {
        userInfo.postValue(info)
    }

    private fun onUserInfoError(throwable: Throwable) {
        postError(throwable)
    }

    fun loadSecurityQuestions() {
        // buildSecurityQuestions runs inside map and posts the questions itself, so the subscriber
        // only receives Unit. postValue works from any thread, so the posting does not depend on
        // which thread runs the mapping.
        val disposable = authRepository.securityQuestions
            .map(this::buildSecurityQuestions)
            .ioToMainSingle()
            .subscribe(
                { onSecurityQuestionsDone(it) },
                { onSecurityQuestionsError(it) })
        addDisposable(disposable)
    }

    /**
     * Stores the data only in cacheRepository, and nothing is sent to the server here. Assigning
     * value directly needs a main-thread caller, and observers see true at once.
     */
    fun saveSecurityData(securityData: SignUpSecurityData) {
        cacheRepository.securityData = securityData
        securityAnswersSaved.value = true
    }

    fun checkExistingUser(userName: String) {
        val observable = signUpRepository.checkExistingUser(userName)
        val disposable = observable.ioToMainSingle().subscribe(
            { onUserChecked(it) },
            { onUserCheckError(it) }
        )
        addDisposable(disposable)
    }

    /**
     * All three pickers receive the same list, so each of them offers every question.
     */
    private fun buildSecurityQuestions(securityQuestions: List<SecurityQuestion>) {
        val data = SecurityQuestionData()
        data.questionList1 = securityQuestions
        data.questionList2 = securityQuestions
        data.questionList3 = securityQuestions
        this.securityQuestions.postValue(data)
    }

    private fun onSecurityQuestionsDone(unit: Unit?) {
        // Questions were already posted to securityQuestions
    }

    /**
     * A null throwable is ignored, so no error is posted for it.
     */
    private fun onSecurityQuestionsError(throwable: Throwable?) {
        if (throwable != null) {
            postError(throwable)
        }
    }

    /**
     * Any 2xx status sets true and any other status sets false. value is assigned directly, so
     * this result must be delivered on the main thread.
     */
    private fun onUserChecked(response: Response<*>) {
        userExists.value = response.isSuccessful
    }

    private fun onUserCheckError(throwable: Throwable) {
        // A failed request also sets false, so userExists alone cannot tell a network error from a
        // non-2xx answer. The error is posted as well.
        userExists.value = false
        postError(throwable)
    }
}
