/*
 * Loads the sign-up cache data through SignUpRepository and reports the outcome to SplashActivity
 * as a (success, update info) pair on cacheResult; it also stores the FCM token in preferences.
 * The three lateinit dependencies must be assigned before saveFcmToken or loadCacheApis run, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package com.dorrario.md.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorrario.md.ui.base.BaseViewModel
import logging2.LogRouter
import app.model.AppUpdateModel
import app.model.CacheModel
import connectivity.ConnectivityObserver
import app.preferences.AppPrefs
import app.customer.SignUpRepository

class SplashViewModel : BaseViewModel() {
    lateinit var prefsUtil: AppPrefs

    lateinit var networkUtils: ConnectivityObserver

    lateinit var cacheRepository: SignUpRepository

    /**
     * Every result is set with postValue, so it may come from any thread and is delivered to
     * observers on the main thread.
     */
    private val _cacheResult = MutableLiveData<Pair<Boolean, AppUpdateModel?>>()
    val cacheResult: LiveData<Pair<Boolean, AppUpdateModel?>> get() = _cacheResult

    fun saveFcmToken(token: String) {
        prefsUtil.firebaseDeviceToken = token
    }

    /**
     * Success is posted only when no error occurred; on error the observer sees (false, null).
     */
    private fun onCacheResponse(
        response: CacheModel?,
        error: Throwable?,
    ) {
        if (error != null) {
            postError(error)
            LogRouter.error("Error while fetching cache apis", error)
            _cacheResult.postValue(Pair(false, null))
        } else {
            // A null response still counts as success and yields (true, null), which the activity
            // ignores.
            _cacheResult.postValue(Pair(true, response?.appUpdateInfo))
        }
    }

    fun loadCacheApis() {
        if (networkUtils.isConnected()) {
            val disposable =
                cacheRepository
                    .getSignUpData()
                    .subscribe { cacheResponse, error ->
                        onCacheResponse(cacheResponse, error)
                    }
            addDisposable(disposable)
        } else {
            // Being offline is reported as failure. The empty AppUpdateModel is carried along, but
            // the activity routes to maintenance on a false success without reading it.
            _cacheResult.postValue(Pair(false, AppUpdateModel()))
        }
    }
}
