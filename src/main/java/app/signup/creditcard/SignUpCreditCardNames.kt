package app.signup.creditcard

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.AppPrefs
import com.dorrario.md.ui.base.BaseFragment
import payment.CardTokenViewModel
import payment.UiState

// The short names the pay-by-plate card step calls (as the first commit has them), for the
// library, tokenizer and base-fragment members that hold them under others.

/** Observes the value for as long as [owner] is alive. */
internal fun <T> LiveData<T>.g(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner) { observer(it) }

/** Sets the value (on the main thread). */
internal fun <T> MutableLiveData<T>.k(value: T?) { this.value = value }

/** The current value. */
internal fun <T> LiveData<T>.e(): T? = value

/** The tokenizer's result for a card that updates the saved one. */
internal val CardTokenViewModel.cardUpdateLiveData: MutableLiveData<UiState> get() = getCardUpdateLiveData()

internal fun BaseFragment<*, *>.showErrorRes(messageId: Int) = showErrorMessage(messageId)

/** A tap within a second of the last one. */
internal fun BaseFragment<*, *>.isDebounced(): Boolean = isRapidClick()

/** The signed-in user's preferences (their account id). */
internal val BaseFragment<*, *>.userInfo: AppPrefs get() = prefsUtil
