package com.dorrario.md.ui.signup.fragments.creditcard

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

// The short names the pay-by-plate card step's view model calls (as the first commit has them),
// for the library members that hold them under others.

/** Sets the value (on the main thread). */
internal fun <T> MutableLiveData<T>.k(value: T?) { this.value = value }

internal fun <T : Any> Single<T>.y(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })
