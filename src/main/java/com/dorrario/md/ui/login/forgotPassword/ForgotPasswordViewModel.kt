/*
 * Drives the forgot-password screen: it requests a PIN, loads security questions and resets the
 * password, with each step a repository call made through ioToMainSingle. Each result or failure
 * reaches the UI only through private MutableLiveData, exposed as read-only LiveData by the
 * getters. Failures also post to mutableErrorLiveData from BaseViewModel, and every subscription
 * goes to addDisposable. authRepository is lateinit, so it must be assigned before any request
 * method runs or the call throws.
 */
package com.dorrario.md.ui.login.forgotPassword

import app.account.model.AccountValidationModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.SecurityQuestionData
import app.model.SecurityQuestion
import app.customer.AuthRepository
import app.util.ioToMainSingle

class ForgotPasswordViewModel : BaseViewModel() {

    lateinit var authRepository: AuthRepository

    private val loadingState = MutableLiveData<Boolean>(false)
    private val resetState = MutableLiveData<Boolean>(false)
    private val pinSentState = MutableLiveData<Boolean>()
    private val securityQuestionState = MutableLiveData<SecurityQuestionData>()

    private val securityQuestions: LiveData<SecurityQuestionData> = securityQuestionState
    private val loading: LiveData<Boolean> = loadingState
    private val resetResult: LiveData<Boolean> = resetState
    private val pinSent: LiveData<Boolean> = pinSentState

    /**
     * postValue lets these callbacks run on any thread, since LiveData delivers the value on the
     * main thread.
     */
    private val onPinSentResult = { success: Boolean ->
        pinSentState.postValue(success)
    }

    private val onError = { error: Throwable ->
        mutableErrorLiveData.postValue(error)
    }

    private val onSecurityQuestionsLoaded = { questions: List<SecurityQuestion> ->
        securityQuestionState.postValue(SecurityQuestionData(questionList1 = questions))
    }

    /**
     * loadingState turns true only after questions load, so here true marks finished loading
     * rather than a request still running.
     */
    private val onFetchSuccess = {
        loadingState.postValue(true)
    }

    /**
     * Posts the error before dropping the flag, so an observer sees the failure alongside loading
     * going back to false.
     */
    private val onFetchError = { error: Throwable ->
        mutableErrorLiveData.postValue(error)
        loadingState.postValue(false)
    }

    /**
     * The repository result arrives untyped and is cast to Boolean before it is published.
     */
    private val onResetSuccess = { result: Any ->
        resetState.postValue(result as Boolean)
    }

    private val onResetError = { error: Throwable ->
        mutableErrorLiveData.postValue(error)
        resetState.postValue(false)
    }

    fun getPinSent(): LiveData<Boolean> {
        return pinSent
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun requestPin(transponderOrAccountNumber: String, requestType: String) {
        addDisposable(
            authRepository.verifyTransponder(transponderOrAccountNumber, requestType)
                .ioToMainSingle()
                .subscribe(
                    onPinSentResult,
                    onError
                )
        )
    }

    fun getResetResult(): LiveData<Boolean> {
        return resetResult
    }

    fun getSecurityQuestions(): LiveData<SecurityQuestionData> {
        return securityQuestions
    }

    fun fetchSecurityQuestions(accountNumber: String, requestType: String) {
        addDisposable(
            authRepository.fetchAccountStatus(accountNumber , requestType)
                .ioToMainSingle()
                .map { onSecurityQuestionsLoaded(it) }
                .subscribe(
                    { onFetchSuccess() },
                    onFetchError
                )
        )
    }

    fun resetPassword(accountNumber: String, body: AccountValidationModel, requestType: String) {
        addDisposable(
            authRepository.updateAccount(accountNumber, body, requestType)
                .ioToMainSingle()
                .subscribe(
                    onResetSuccess,
                    onResetError
                )
        )
    }

    // Clears the last error and the loaded flag
    fun clearState() {
        // Uses setValue rather than postValue, so this must run on the main thread, and observers
        // see the reset at once.
        mutableErrorLiveData.value = null
        loadingState.value = false
    }

}
