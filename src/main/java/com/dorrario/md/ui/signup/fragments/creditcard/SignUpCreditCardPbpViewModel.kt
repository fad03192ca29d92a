/*
 * Loads a billing option together with the credit card types, then sends the stored billing option
 * back on request. The load combines two repository calls into one pair and stores both halves.
 * The save reads the stored billingOption, so it relies on a load having run first. Both paths
 * need the access token from AppPrefs and pass failures to mutableErrorLiveData.
 */
package com.dorrario.md.ui.signup.fragments.creditcard

import androidx.lifecycle.MutableLiveData
import app.customer.BillingRepository
import app.customer.CustomerDataService
import app.model.BillingOptionModel
import app.preferences.AppPrefs
import util.ioToMainSingle
import com.dorrario.md.data.model.CreditCardType
import com.dorrario.md.exception.BillingException
import com.dorrario.md.exception.SignUpException
import com.dorrario.md.ui.base.BaseViewModel
import io.reactivex.rxjava3.core.Single
import schedulers.SchedulerProvider
import retrofit2.Response

class SignUpCreditCardPbpViewModel internal constructor(
    private val signUpRepository: CustomerDataService,
    private val billingRepository: BillingRepository,
    private val prefsUtil: AppPrefs
) : BaseViewModel() {

    /**
     * Holds a default BillingOptionModel until a load succeeds; updateBillingOption sends whatever
     * is stored here.
     */
    var billingOption: BillingOptionModel = BillingOptionModel()
        private set

    var cardTypes: List<CreditCardType> = listOf()
        private set

    val saveSuccess = MutableLiveData<Boolean>()
    val dataLoaded = MutableLiveData<Boolean>()

    fun loadBillingOptionAndCardTypes() {
        addDisposable(
            getBillingOptionAndCardTypes().ioToMainSingle().y(::applyBillingOptionAndCardTypes, ::onLoadError)
        )
    }

    fun updateBillingOption() {
        prefsUtil.accessToken?.let {
            addDisposable(
                billingRepository.updateBillingOption(it, billingOption).ioToMainSingle()
                    .y(::onUpdateResponse, ::onUpdateError)
            )
        } ?: run {
            // Without a token no request is made and the error goes straight to
            // mutableErrorLiveData.
            mutableErrorLiveData.k(SignUpException(SignUpException.TOKEN_IS_NULL))
        }
    }

    private fun applyBillingOptionAndCardTypes(pair: Pair<BillingOptionModel, List<CreditCardType>>) {
        billingOption = pair.first
        cardTypes = pair.second
        // Both fields are set before dataLoaded gets its value, so code reacting to it reads the
        // new values.
        dataLoaded.k(true)
    }

    private fun onLoadError(e: Throwable) {
        mutableErrorLiveData.k(e)
        dataLoaded.k(false)
    }

    /**
     * A null response, or a failed one with no error body, ends in BillingException(100). A failed
     * response with a body becomes a plain Throwable carrying the body text.
     */
    private fun onUpdateResponse(response: Response<Any>?) {
        if (response == null) {
            mutableErrorLiveData.k(BillingException(100))
        } else if (response.isSuccessful) {
            saveSuccess.k(true)
        } else {
            response.errorBody()?.string()?.let {
                mutableErrorLiveData.k(Throwable(message = it))
            } ?: kotlin.run {
                mutableErrorLiveData.k(BillingException(100))
            }
        }
    }

    private fun onUpdateError(e: Throwable) {
        // One failure is reported twice: once through postError and once as BillingException(100).
        this.postError(e)
        mutableErrorLiveData.k(BillingException(100))
    }

    /**
     * The billing option comes from the result of setAutoPay(it, true), so each load also sends
     * that request. Both sources are subscribed on io and zip emits only after both succeed. A
     * failure from either is replaced by a BillingException that does not keep the original cause.
     */
    fun getBillingOptionAndCardTypes(): Single<Pair<BillingOptionModel, List<CreditCardType>>> {
        return prefsUtil.accessToken?.let {
            Single.zip(
                billingRepository.setAutoPay(it, true).subscribeOn(SchedulerProvider.io()),
                signUpRepository.getCreditCardTypes().subscribeOn(SchedulerProvider.io())
            ) { billingOption, types ->
                return@zip billingOption to types
            }.onErrorResumeWith(Single.error(BillingException()))
        } ?: kotlin.run {
            Single.error(SignUpException(SignUpException.TOKEN_IS_NULL))
        }
    }
}
