/*
 * Runs the server side of a multi-step account validation and holds the data the steps share. Step
 * one sets identifierValue and identifierType, later steps fill validationData, and each request
 * reads those fields at the moment it starts. Every request goes through ValidationRepository and
 * ioToMainSingle, is registered with addDisposable, and reports its outcome by posting to a
 * private MutableLiveData that is exposed only as read-only LiveData. Most failure paths pass the
 * error to postError and also post false, so observers still get an answer.
 */
package com.dorrario.md.ui.validation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.model.AccountValidationModel
import app.customer.ValidationRepository
import app.model.SecurityQuestion
import app.preferences.AppPrefs
import app.util.ioToMainSingle
import com.dorrario.md.exception.GenericException
import com.dorrario.md.ui.base.BaseViewModel
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

class ValidationStepsViewModel(
    private var prefsUtil: AppPrefs
) : BaseViewModel() {

    /**
     * Not assigned in this class, so any request made before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var validationRepository: ValidationRepository

    /**
     * Filled across the steps: sendValidation reads only the PIN from it, while submitValidation
     * sends the whole object, including the password and answers.
     */
    val validationData = AccountValidationModel()
    var identifierValue: String = ""
    var identifierType: String = ""

    private val securityQuestionsData = MutableLiveData<List<SecurityQuestion>>()
    val securityQuestions: LiveData<List<SecurityQuestion>> get() = securityQuestionsData

    private val validationStatusData = MutableLiveData<Boolean>()
    val validationStatus: LiveData<Boolean> get() = validationStatusData

    private val accountValidatedData = MutableLiveData<Boolean>()
    val accountValidated: LiveData<Boolean> get() = accountValidatedData

    private val firstTimeUserData = MutableLiveData<Boolean>()
    val firstTimeUser: LiveData<Boolean> get() = firstTimeUserData

    private val validationSuccessData = MutableLiveData<Boolean>()
    val validationSuccess: LiveData<Boolean> get() = validationSuccessData

    fun validateAccount() {
        val disposable = validationRepository.validateIdentification(identifierValue, identifierType)
            .ioToMainSingle()
            .subscribe(
                { response -> accountValidatedData.postValue(response) },
                { error ->
                    postError(error)
                    accountValidatedData.postValue(false)
                }
            )
        addDisposable(disposable)
    }

    /** Has the account PIN e-mailed again; the answer arrives as accountValidated. */
    fun resendPin() = validateAccount()

    fun loadSecurityQuestions() {
        // A failure here only reports and logs the error and posts nothing, so securityQuestions
        // keeps its last list, or still has no value if none has arrived.
        val disposable = validationRepository.getValidationSteps()
            .ioToMainSingle()
            .subscribe(
                { questions -> securityQuestionsData.postValue(questions) },
                { error ->
                    postError(error)
                    Timber.e(error)
                }
            )
        addDisposable(disposable)
    }

    fun checkFirstTimeUser(identifierType: String) {
        // The identifierType parameter is what gets sent, but the value comes from the
        // identifierValue field, so that field must be set before this call.
        val disposable = validationRepository.checkIdentification(identifierValue, identifierType)
            .ioToMainSingle()
            .subscribe(
                { firstTime -> firstTimeUserData.postValue(firstTime) },
                { error ->
                    postError(error)
                    firstTimeUserData.postValue(false)
                }
            )
        addDisposable(disposable)
    }

    fun submitValidation() {
        val disposable = validationRepository.validateStep(identifierValue, validationData, identifierType)
            .ioToMainSingle()
            .subscribe(
                { success -> validationStatusData.postValue(success) },
                { error ->
                    postError(error)
                    validationStatusData.postValue(false)
                }
            )
        addDisposable(disposable)
    }

    fun sendValidation() {
        val accountPin = validationData.accountPIN
        // Without a PIN no request is made, and validationSuccess receives false at once.
        if (accountPin != null) {
            val disposable = validationRepository.submitPin(identifierValue, identifierType, accountPin)
                .ioToMainSingle()
                .subscribe(
                    { response -> handleResponse(response) },
                    { throwable ->
                        postError(throwable)
                        validationSuccessData.postValue(false)
                    }
                )
            addDisposable(disposable)
        } else {
            validationSuccessData.postValue(false)
        }
    }

    private fun handleResponse(response: Response<String>) {
        // A failed response with a body reports two errors: the HttpException, then the body text
        // wrapped in GenericException. If the error body is null nothing is reported, and in
        // neither failure case is validationSuccess posted.
        if (!response.isSuccessful) {
            val errorMessage = response.errorBody()?.string()
            errorMessage?.let {
                postError(HttpException(response))
                postError(GenericException(it))
            }
        } else {
            validationSuccessData.postValue(true)
        }
    }
}
