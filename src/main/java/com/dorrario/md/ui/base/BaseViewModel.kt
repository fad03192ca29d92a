/*
 * Base view model that owns a lazily created set of Rx subscriptions, disposed in onCleared, and a
 * LiveData channel of errors that BaseActivity observes and turns into dialogs. Subclasses report
 * failures through postError or its aliases, and register subscriptions through addDisposable or
 * its chained extension.
 */
package com.dorrario.md.ui.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import logging2.LogRouter

abstract class BaseViewModel : ViewModel(), LifecycleObserver {

    private var compositeDisposable: CompositeDisposable? = null

    /**
     * postValue delivers on the main thread, and LiveData keeps only the latest value, so errors
     * posted in quick succession before delivery can collapse into the last one; a new observer
     * also receives the last stored error.
     */
    private val _error = MutableLiveData<Throwable>()

    val errorLiveData: LiveData<Throwable> get() = _error
    /**
     * Null until the activity forwards a connectivity emission; isLoading treats null and false
     * alike.
     */
    private var loadingState: Boolean? = null

    override fun onCleared() {
        super.onCleared()
        LogRouter.debug("unsubscribeFromDataStore(): ")
        if (compositeDisposable != null) {
            compositeDisposable?.dispose()
            compositeDisposable?.clear()
        }
        compositeDisposable = null
    }

    protected fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable!!.add(disposable)
    }

    /* Getter and Setter of error */
    protected val mutableErrorLiveData: MutableLiveData<Throwable> get() = _error

    open fun postError(throwable: Throwable) = _error.postValue(throwable)

    /** The screens' name for reporting a failed call. */
    fun handleExceptions(throwable: Throwable) = postError(throwable)
    fun addError(throwable: Throwable) = postError(throwable)
    protected fun handleDisposable(disposable: Disposable) = addDisposable(disposable)

    /** The chained form some view models use. */
    @JvmName("addDisposableChained")
    protected fun Disposable.addDisposable() = addDisposable(this)


    /* Setter of loader */
    val isLoading: Boolean get() = loadingState == true

    fun setLoadingState(loading: Boolean?) {
        loadingState = loading
    }

}
