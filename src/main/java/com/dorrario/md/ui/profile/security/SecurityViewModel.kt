package com.dorrario.md.ui.profile.security

import androidx.lifecycle.s_2
import com.dorrario.md.data.model.UserInfo
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.SecurityQuestionData
import app.preferences.AppPrefs
import app.customer.AuthRepository
import app.customer.ProfileRepository
import util.ioToMainSingle
import logging2.a_2

class SecurityViewModel(
    private val authRepository: AuthRepository,
    val profileRepo: ProfileRepository
) : BaseViewModel() {

    /**
     * Must be assigned before any method here runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefsUtil: AppPrefs

    val securityQuestions: s_2<SecurityQuestionData> = s_2()
    val userInfo: s_2<UserInfo> = s_2()
    val updateSuccess: s_2<Boolean> = s_2()
    val errorMessage: s_2<String> = s_2()

    fun loadDefaultCustomer() {
        val hasAccountNumber = prefsUtil.accountNumber != 0
        // With no stored token, nothing is fetched and nothing is emitted.
        prefsUtil.accessToken?.let { token ->
            val disposable = profileRepo.getProfile(token, hasAccountNumber)
                .ioToMainSingle()
                .y(
                    {
                        // A profile without a customer account emits nothing.
                        it.customerAccount?.let { account ->
                            errorMessage.k(account.accountPIN)
                        }
                    },
                    {
                        postError(it)
                        a_2.a.b("Error occurred", it)
                    }
                )
            addDisposable(disposable)
        }
    }

    fun updateCustomer(data: UserInfo) {
        // A missing access token throws here instead of skipping the update.
        val disposable = profileRepo.updateUser(prefsUtil.accessToken!!, data)
            .ioToMainSingle()
            .y(
                {
                    userInfo.n(it)
                    updateSuccess.n(true)
                },
                {
                    postError(it)
                    a_2.a.b("Error occurred", it)
                }
            )
        addDisposable(disposable)
    }

    fun loadSecurityQuestions() {
        val disposable = authRepository.getSecurityQuestions()
            .k { questions ->
                val element = SecurityQuestionData()
                // All three question slots get the same list.
                element.questionList1 = questions
                element.questionList2 = questions
                element.questionList3 = questions
                // The questions go out before the user info is requested, so they still appear if
                // that request fails.
                securityQuestions.k(element)
                profileRepo.getUserInfo(prefsUtil.accessToken!!)
            }.f {
                postError(it)
                a_2.a.b( "Error occurred fetching security questions", it)
            }
            .ioToMainSingle()
            .y(
                {
                    userInfo.n(it)
                },
                {
                    postError(it)
                    a_2.a.b("Error occurred", it)
                }
            )
        addDisposable(disposable)
    }
}
