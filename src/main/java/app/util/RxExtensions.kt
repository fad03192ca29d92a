/*
 * Moves Gson conversion and Rx work off the main thread: the async calls wrap Gson in a Single,
 * the ioToMain helpers subscribe on the io pool and deliver on the Android main thread, and the
 * emitter guards drop signals after the subscriber disposes.
 */
package app.util

import android.annotation.SuppressLint
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Type

// The Rx and Gson helpers of app.util (moved from ViewExtensionsKt.kt, which holds the view helpers).

/*
* Serialize String from Object*/

@SuppressLint("CheckResult")
fun Any.serializeAsync(gson: Gson): Single<String> {
    // Only subscribeOn is applied, so the JSON arrives on an io thread and callers switch threads
    // themselves.
    return Single.create<String> { emitter ->
        emitter.onSuccess(gson.toJson(this)!!)
    }.subscribeOn(Schedulers.io())
}

fun <T : Any> String.deserializeAsync(gson: Gson, type: Type): Single<T> {
    return Single.create<T> {
        // A parse failure becomes onError rather than a throw, and the result is delivered on the
        // main thread.
        try {
            val payments = gson.fromJson<T>(this, type)
            it.safeOnSuccess(payments)
        } catch (e: Exception) {
            it.safeOnError(e)
        }
    }.ioToMainSingle()
}

/**
 * After disposal an error is dropped instead of going to RxJava's global undeliverable-error
 * handler.
 */
fun <T : Any> SingleEmitter<T>.safeOnError(ex: Exception) {
    if (!isDisposed) {
        onError(ex)
    }
}

fun <T : Any> SingleEmitter<T>.safeOnSuccess(t: T) {
    if (!isDisposed) {
        onSuccess(t)
    }
}

fun <T : Any> Single<T>.ioToMainSingle(): Single<T> = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Flowable<T>.ioToMainFlowable(): Flowable<T> = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Observable<T>.ioToMainObservable(): Observable<T> = subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/** The same, in the call form some screens use. */
@JvmName("ioToMainSingleOf")
fun <T : Any> ioToMainSingle(single: Single<T>): Single<T> = single.ioToMainSingle()

/**
 * Changes only where results arrive; upstream work runs wherever it is subscribed.
 */
fun <T : Any> Single<T>.observeOnMainThread(): Single<T> = observeOn(AndroidSchedulers.mainThread())

fun <T : Any> Maybe<T>.observeOnMainThread(): Maybe<T> = observeOn(AndroidSchedulers.mainThread())
