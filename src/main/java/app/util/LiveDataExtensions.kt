package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes with a plain lambda; `return@observeOn` leaves the current update. */
inline fun <T> LiveData<T>.observeOn(owner: LifecycleOwner, crossinline onChanged: (T) -> Unit) =
    observe(owner) { onChanged(it) }
