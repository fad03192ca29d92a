package com.dorrario.md.ui.paytolls

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.PayNowService
import app.model.CivilPenaltyResponse
import app.util.ioToMainSingle
import com.dorrario.md.ui.base.BaseViewModel

/**
 * Fetches and provides civil penalty data for the popup screen.
 */

// MVVM ViewModel extending BaseViewModel
class CivilPenaltiesPopUpViewModel
    : BaseViewModel() {

    // Repository used to fetch civil penalty data
    lateinit var payNowRepository:
            PayNowService

    // Holds civil penalty data for UI observation
    private val _penalty =
        MutableLiveData<CivilPenaltyResponse>()

    // Exposed LiveData (read-only) for observers
    val penalty:
            LiveData<CivilPenaltyResponse>
        get() = _penalty

    // ---------- PUBLIC ACTION ----------

    /**
     * Fetches civil penalty data and
     * exposes it to observers.
     *
     * Called from Activity lifecycle.
     */
    fun fetchPenalty() {

        // payNowRepository is lateinit, so it must be assigned before this call or Kotlin throws
        // UninitializedPropertyAccessException. On error nothing is emitted on penalty, so the
        // popup description is never drawn.
        addDisposable(
            ioToMainSingle(
                payNowRepository.getPaymentConfig()
            ).subscribe(
                { response ->
                    // Emit penalty data to UI
                    _penalty.value = response
                },
                { throwable ->
                    onFetchError(throwable)
                }
            )
        )
    }

    // ---------- ERROR HANDLING ----------

    private fun onFetchError(
        throwable: Throwable
    ) {
        postError(throwable)
    }
}
