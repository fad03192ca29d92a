/*
 * Backs a security settings screen: reads the account PIN from the profile, updates user info and
 * loads security questions along with the current user info. Results go to MutableLiveData fields,
 * each subscription is passed to addDisposable, and each error is sent to postError and logged
 * with Timber. prefsUtil must be assigned before any method is called.
 */
package com.dorrario.md.ui.profile.security

import androidx.lifecycle.MutableLiveData
import com.dorrario.md.data.model.UserInfo
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.SecurityQuestionData
import app.preferences.AppPrefs
import app.customer.AuthRepository
import app.customer.ProfileRepository
import app.util.ioToMainSingle
import timber.log.Timber

class SecurityViewModel(
    private val authRepository: AuthRepository,
    val profileRepo: ProfileRepository
) : BaseViewModel() {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var prefsUtil: AppPrefs

    val securityQuestions: MutableLiveData<SecurityQuestionData> = MutableLiveData()
    val userInfo: MutableLiveData<UserInfo> = MutableLiveData()
    val updateSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val accountPin: MutableLiveData<String> = MutableLiveData()

    fun loadDefaultCustomer() {
        val hasAccountNumber = prefsUtil.accountNumber != 0
        // With no access token nothing is fetched and accountPin keeps its old value.
        prefsUtil.accessToken?.let { token ->
            val disposable = profileRepo.getProfile(token, hasAccountNumber)
                .ioToMainSingle()
                .subscribe(
                    {
                        // A profile without a customerAccount posts no PIN.
                        it.customerAccount?.let { account ->
                            accountPin.postValue(account.accountPIN)
                        }
                    },
                    {
                        postError(it)
                        Timber.e(it, "Error occurred")
                    }
                )
            addDisposable(disposable)
        }
    }

    fun updateCustomer(data: UserInfo) {
        // The !! throws if no access token is stored.
        val disposable = profileRepo.updateUser(prefsUtil.accessToken!!, data)
            .ioToMainSingle()
            .subscribe(
                {
                    // userInfo is set before updateSuccess, so an observer reacting to success can
                    // already read the new user info.
                    userInfo.setValue(it)
                    updateSuccess.setValue(true)
                },
                {
                    postError(it)
                    Timber.e(it, "Error occurred")
                }
            )
        addDisposable(disposable)
    }

    fun loadSecurityQuestions() {
        val disposable = authRepository.getSecurityQuestions()
            .flatMap { questions ->
                val element = SecurityQuestionData()
                // All three question pickers share the same list.
                element.questionList1 = questions
                element.questionList2 = questions
                element.questionList3 = questions
                // The questions are posted before user info is requested, so they still show if
                // getUserInfo fails; if the questions call fails, neither value is posted.
                securityQuestions.postValue(element)
                profileRepo.getUserInfo(prefsUtil.accessToken!!)
            }
            .ioToMainSingle()
            .subscribe(
                {
                    userInfo.setValue(it)
                },
                {
                    postError(it)
                    Timber.e(it, "Error occurred")
                }
            )
        addDisposable(disposable)
    }
}
