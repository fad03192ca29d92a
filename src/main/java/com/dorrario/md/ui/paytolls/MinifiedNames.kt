package com.dorrario.md.ui.paytolls

import androidx.lifecycle.MutableLiveData
import app.preferences.AppPrefs
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

// The short names these screens call (as the first commit has them), for the library and
// preference members that hold them under others.

/** Sets the value (on the main thread). */
internal fun <T> MutableLiveData<T>.k(value: T?) { this.value = value }

/** Posts the value to the main thread. */
internal fun <T> MutableLiveData<T>.n(value: T?) { postValue(value) }

internal fun <T : Any, R : Any> Single<T>.o(mapper: (T) -> R): Single<R> = map { mapper(it) }

internal fun <T : Any> Single<T>.y(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe({ onSuccess(it) }, { onError(it) })

internal fun AppPrefs.getAccountId(): Int = accountId

internal fun AppPrefs.getAccessToken(): String? = accessToken

/** The text before [s] (all of it when [s] is absent). */
internal fun String.I0(s: String): String = substringBefore(s)

internal fun String.B(old: String, new: String): String = replace(old, new)

internal fun String.V(s: String): Int = indexOf(s).coerceAtLeast(0)
