/*
 * Asks authRepository for a token from a transponder number and a code, and publishes it through
 * result. Both repositories are lateinit and must be assigned before requestToken is called, or
 * accessing them throws. On success the discount plans in signUpRepository are cleared. Failures
 * go through postError, which turns them into messages on mutableErrorLiveData. Each subscription
 * is handed to addDisposable.
 */
package com.dorrario.md.ui.onthego

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.AuthRepository
import app.customer.CustomerDataService
import app.model.Token
import app.util.ioToMainSingle
import com.dorrario.md.ui.base.BaseViewModel
import retrofit2.HttpException
import java.util.NoSuchElementException

class OnTheGoViewModel : BaseViewModel() {

    lateinit var signUpRepository: CustomerDataService

    private val _result = MutableLiveData<Token>()
    val result: LiveData<Token> = _result

    lateinit var authRepository: AuthRepository

    fun requestToken(transponderNumber: String, validationCode: String, request_type: String) {
        ioToMainSingle(authRepository.getTokenByTag(transponderNumber, validationCode, request_type))
            .subscribe(
                {
                    _result.value = it
                    // Runs after the token is published, so observers of result see the token
                    // before the plans are reset.
                    signUpRepository.setDiscountPlans(null)
                },
                { error ->
                    postError(error)
                })
            .also { addDisposable(it) }
    }

    override fun postError(error: Throwable) {
        // HTTP errors and NoSuchElementException get fixed messages. Any other error uses its
        // localized message, or a generic one when that is null.
        when (error) {
            is HttpException -> mutableErrorLiveData.value = Exception("Server not responding")
            is NoSuchElementException -> mutableErrorLiveData.value = Exception("Registration failed")
            else -> {
                error.localizedMessage?.let { message ->
                    mutableErrorLiveData.value = Exception(message)
                } ?: run {
                    mutableErrorLiveData.value = Exception("Unknown error occurred")
                }
            }
        }
    }


}
