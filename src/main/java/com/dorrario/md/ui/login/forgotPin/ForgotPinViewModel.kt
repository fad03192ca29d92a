/*
 * Asks the repository to email a PIN for a transponder or account number. It publishes the Boolean
 * result through emailSent, which the fragment observes, and routes failures to the shared error
 * LiveData. authRepository must be assigned before requestPin runs.
 */
package com.dorrario.md.ui.login.forgotPin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.ui.base.BaseViewModel
import app.customer.AuthRepository
import app.util.ioToMainSingle

class ForgotPinViewModel : BaseViewModel() {

    lateinit var authRepository: AuthRepository

    private val emailSent = MutableLiveData<Boolean>()

    fun getEmailSent(): LiveData<Boolean> {
        return emailSent
    }

    private val onEmailSent = { result: Boolean ->
        emailSent.postValue(result)
    }
    private val onError = { error: Throwable ->
        mutableErrorLiveData.postValue(error)
    }

    /**
     * The subscription is stored with addDisposable, and a failure posts only the error, leaving
     * emailSent unchanged.
     */
    fun requestPin(transponderOrAccountNumber: String, requestType: String) {
        addDisposable(
            authRepository.getPinByEmail(transponderOrAccountNumber, requestType)
                .ioToMainSingle()
                .subscribe(
                    onEmailSent,
                    onError
                )
        )
    }

}
