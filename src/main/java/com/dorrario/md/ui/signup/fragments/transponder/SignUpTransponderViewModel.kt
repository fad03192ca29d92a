/*
 * Runs the transponder sign-up screen: it reads the access token and account id from AppPrefs,
 * starts repository calls through RxJava and reports the results to the UI through LiveData. Every
 * subscription goes through ioToMainSingle and is registered with addDisposable. Success callbacks
 * set LiveData. Error callbacks post the raw error and then a TransponderException or
 * VehicleException through postError. The three lateinit collaborators must be assigned before any
 * public method is called. loadTransponderData fills transponderData with four chained results,
 * and loadSignUpVehicles later replaces only its vehicle list in place.
 */
package com.dorrario.md.ui.signup.fragments.transponder

import androidx.lifecycle.MutableLiveData
import com.dorrario.md.exception.TransponderException
import com.dorrario.md.exception.VehicleException
import com.dorrario.md.ui.base.BaseViewModel
import com.dorrario.md.ui.components.TransponderData
import com.dorrario.md.utils.customview.TransponderView
import app.customer.CustomerDataService
import app.customer.TransponderRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import logging2.LogRouter
import app.model.CustomerVehicle
import app.model.TransponderModel
import app.preferences.AppPrefs
import retrofit2.Response
import util.ioToMainSingle

class SignUpTransponderViewModel : BaseViewModel() {

    lateinit var transponderRepository: TransponderRepository
    lateinit var signUpRepository: CustomerDataService
    lateinit var prefsUtil: AppPrefs
    /**
     * Holds the combined lookup data; onVehiclesRefreshed edits its current value in place, so
     * that method needs a value posted here first.
     */
    val transponderData = MutableLiveData<TransponderData>()
    val signUpVehicles = MutableLiveData<List<TransponderModel>>()
    /**
     * Set to true once a save emits a result, or false when the save errors.
     */
    val saveResult = MutableLiveData<Boolean>()
    /**
     * Set only when a removal response is successful, carrying the view that was passed to
     * deleteTagCache.
     */
    val savedTransponderView = MutableLiveData<TransponderView>()


    fun saveTransponders(transponderDataList: List<TransponderData>) {
        val accessToken = prefsUtil.accessToken
        // A null token skips the request and only logs the message; an empty token is still sent.
        accessToken?.run {
            val observable = transponderRepository.addTransponderData(accessToken, transponderDataList)
            val disposable = observable
                .ioToMainSingle()
                .subscribe({ onSaveSucceeded(it) }, { onSaveFailed(it) })
            addDisposable(disposable)
        } ?: LogRouter.logMessage("Access token not available")
    }


    fun deleteTagCache(vehicleId: Long, transponderView: TransponderView) {
        val accessToken = prefsUtil.accessToken
        val accountNumber = prefsUtil.accountId

        if (accessToken != null) {
            // A non-null but empty token, or an account id of 0, is logged and skipped; a null
            // token is skipped without logging.
            if (accessToken.isNotEmpty() && accountNumber != 0) {
                val observable = signUpRepository.removeTransponder(
                    accessToken = accessToken,
                    vehicleId = vehicleId
                )
                val disposable = observable
                    .ioToMainSingle()
                    .subscribe({ onDeleteResponse(transponderView, it) }, { onDeleteFailed(it) })
                addDisposable(disposable)
            } else {
                LogRouter.logMessage("Missing Access token or accountId")
            }
        }
    }


    /**
     * The list content is ignored; any successful emission counts as saved.
     */
    private fun onSaveSucceeded(response: List<*>) {
        saveResult.setValue(true)
    }


    private fun onSaveFailed(e: Throwable) {
        saveResult.setValue(false)
        // The raw error is posted first, then the domain exception, so observers receive two
        // errors for one failure.
        postError(e)
        postError(TransponderException())
        LogRouter.logError(e)
    }


    private fun onDeleteResponse(transponderView: TransponderView, response: Response<*>) {
        // A non-2xx reply arrives here as a value, not in onDeleteFailed; only the error body text
        // is posted, and nothing is posted when there is no body.
        if (response.isSuccessful) {
            savedTransponderView.setValue(transponderView)
        } else {
            response.errorBody()?.run {
                val errorMessage = string()
                errorMessage?.run {
                    postError(Throwable(errorMessage))
                }
            }
        }
    }


    private fun onDeleteFailed(e: Throwable) {
        postError(e)
        postError(TransponderException())
        LogRouter.logError(e)
    }


    /**
     * The account id is sent as its string form; subscribeOn(io) lets this Single be chained
     * inside loadTransponderData's flatMap as well as used alone.
     */
    private fun loadCustomerVehicles(accessToken: String): Single<List<CustomerVehicle>> =
        signUpRepository
            .getCustomerVehicles(accessToken, prefsUtil.accountId.toString())
            .subscribeOn(Schedulers.io())


    fun loadSignUpVehicles() {

        // Without a token nothing is loaded and nothing is logged.
        prefsUtil.accessToken?.run {

            val signObservable = loadCustomerVehicles(this)

            val disposable = signObservable
                .ioToMainSingle()
                .subscribe({ onVehiclesRefreshed(it) }, { onVehiclesFailed(it) })
            addDisposable(disposable)
        }
    }


    private fun onVehiclesRefreshed(list: List<CustomerVehicle>) {
        // With no current value the safe call skips the assignment, and the next line re-sets
        // null.
        transponderData.value?.assignedVehicleList = list

        // The in-place field change does not notify observers, so the same instance is set again
        // to trigger them.
        transponderData.setValue(transponderData.value)
    }


    private fun onVehiclesFailed(e: Throwable) {
        postError(e)
        postError(VehicleException())
    }


    fun loadSavedVehicles() {

        // Gated on isLoggedIn rather than on the token itself, and sends safeAccessToken.
        if (prefsUtil.isLoggedIn) {

            val savedObservable =
                signUpRepository.getSavedVehicles(prefsUtil.safeAccessToken)
            val disposable = savedObservable
                .ioToMainSingle()
                .subscribe({ onSavedVehiclesLoaded(it) }, { onSavedVehiclesFailed(it) })
            addDisposable(disposable)
        }
    }


    private fun onSavedVehiclesFailed(e: Throwable) {
        postError(e)
        postError(TransponderException())
        LogRouter.logError(e)
    }


    private fun onSavedVehiclesLoaded(list: List<TransponderModel>) {
        signUpVehicles.setValue(list)
    }

    
    fun loadTransponderData() {

        // A local object filled step by step; it shadows the LiveData field, which is why the post
        // below uses the qualified this@SignUpTransponderViewModel.
        val transponderData = TransponderData()
        val accessToken = prefsUtil.accessToken
        accessToken?.run {

            if (isNotEmpty() && prefsUtil.accountId != 0) {
                // Tag request types, tag models, customer vehicles and discount plans are loaded one after another
                val tagRequestObservable = signUpRepository.getTagRequestTypes(this)
                // Each flatMap stores the previous result in the local object before starting the
                // next request, so a failure at any step ends the chain and nothing is posted;
                // inside run, this is the token string.
                val allTagsObservable = tagRequestObservable
                    .subscribeOn(Schedulers.io())
                    .flatMap {
                        transponderData.newTransponderList = it
                        signUpRepository.getTagModels(this, prefsUtil.accountId).subscribeOn(Schedulers.io())
                    }
                    .flatMap {
                        transponderData.transponderTypeList = it
                        loadCustomerVehicles(this)
                    }
                    .flatMap {
                        transponderData.assignedVehicleList = it
                        signUpRepository
                            .getDiscountPlans(this)
                            .subscribeOn(Schedulers.io())
                    }

                // Errors are reported through doOnError; the empty error consumer in subscribe
                // keeps them from reaching RxJava's global error handler.
                allTagsObservable
                    .map {
                        transponderData.allDiscountPlansList = it
                        // map runs before ioToMainSingle switches threads, so postValue is used
                        // instead of setValue.
                        this@SignUpTransponderViewModel.transponderData.postValue(transponderData)
                    }
                    .ioToMainSingle()
                    .doOnError { onTagLoadFailed(it) }.subscribe({}, {})
                    .run {
                        addDisposable(this!!)
                    }
            }
        }
    }


    private fun onTagLoadFailed(e: Throwable) {
        postError(e)
        postError(TransponderException())
        LogRouter.logError(e)
    }

}
