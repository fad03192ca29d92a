/*
 * Holds the state for the username recovery flow and runs its two repository calls through RxJava,
 * exposing results only as read-only LiveData. requestSecurityQuestions posts the question data
 * and then the loaded flag. requestUsername posts the sent flag or an error. authRepository is
 * lateinit and must be assigned before either request, or the access throws. Each subscription is
 * registered through addDisposable.
 */
package com.dorrario.md.ui.login.forgotUsername

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.model.ValidationSecurityAnswers
import app.customer.AuthRepository
import app.util.ioToMainSingle
import com.dorrario.md.exception.GenericException
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.SecurityQuestionComponent
import com.dorrario.md.ui.components.SecurityQuestionData
import retrofit2.HttpException

class ForgotUsernameViewModel : BaseViewModel() {
    lateinit var authRepository: AuthRepository

    private val securityQuestions = MutableLiveData<SecurityQuestionData>()
    private var usernameResult = MutableLiveData<String?>()
    /**
     * Both flags start at false. The fragment relies on that to begin in the question-request step
     * without showing a failure alert.
     */
    private val securityQuestionsLoaded = MutableLiveData(false)
    private val usernameSent = MutableLiveData(false)

    fun getSecurityQuestions(): LiveData<SecurityQuestionData> = securityQuestions
    fun getUsernameResult(): LiveData<String?> = usernameResult
    fun getSecurityQuestionsLoaded(): LiveData<Boolean> = securityQuestionsLoaded
    fun getUsernameSent(): LiveData<Boolean> = usernameSent

    fun clearState() {
        usernameResult.value = null
        mutableErrorLiveData.value = null
    }

    fun requestSecurityQuestions(accountNumber: String, requestType: String) {
        addDisposable(
            authRepository.getSecurityQuestions(accountNumber, requestType)
                .ioToMainSingle()
                .map { questions ->
                    val data = SecurityQuestionData().apply {
                        // The same fetched list fills all three question slots.
                        questionList1 = questions
                        questionList2 = questions
                        questionList3 = questions
                    }
                    // Posted inside map, so the question data is queued before the loaded flag
                    // that the success callback posts.
                    securityQuestions.postValue(data)
                }
                .subscribe(
                    {
                        securityQuestionsLoaded.postValue(true)
                    },
                    {
                        mutableErrorLiveData.postValue(it)
                        // On failure the flag is false, so the next save press requests questions
                        // again.
                        securityQuestionsLoaded.postValue(false)
                    }
                )
        )
    }

    fun requestUsername(
        accountNumber: String,
        list: List<ValidationSecurityAnswers>,
        requestType: String
    ) {
        addDisposable(
            authRepository.getUsername(
                accountNumber,
                list,
                requestType
            )
                .ioToMainSingle()
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            // Only a successful response sets the flag to true.
                            usernameSent.postValue(true)
                        } else {
                            // For an unsuccessful response, postError runs twice when there is an
                            // error body: first with an HTTP exception, then with a generic one
                            // carrying the body text. With no body, nothing is posted and
                            // usernameSent keeps its value.
                            val errorBody = response.errorBody()?.string()
                            if (errorBody != null) {
                                postError(HttpException(response))
                                postError(GenericException(errorBody))
                            }
                        }
                    },
                    { error ->
                        mutableErrorLiveData.postValue(error)
                        // After a failed call, the fragment shows the failure alert because the
                        // questions are already loaded by this step.
                        usernameSent.postValue(false)
                    }
                )
        )
    }

}
