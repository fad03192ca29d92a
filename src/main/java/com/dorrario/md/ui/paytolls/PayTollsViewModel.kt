package com.dorrario.md.ui.paytolls

import androidx.lifecycle.MutableLiveData
import app.customer.PayNowService
import app.model.CivilPenaltyResponse
import com.dorrario.md.ui.base.BaseViewModel

/**
 * PayTollsViewModel
 *
 * Purpose:
 * - Controls which internal screen/state PayTolls container shows
 */

class PayTollsViewModel : BaseViewModel() {

    // Represents UI screens inside PayTolls flow
    companion object {
        /**
         * TollOptions is the landing screen set in init.
         */
        enum class PayTollScreen {
            SearchToll,
            TollNotice,
            TollOptions
        }
    }

    /**
     * This must be assigned before use, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var payNowRepository: PayNowService

    // Tracks currently displayed screen
    private val currentScreen =
        MutableLiveData<PayTollScreen>()

    private val tollDetails =
        MutableLiveData<CivilPenaltyResponse>()

    /**
     * postValue applies the value later on the main thread. currentScreen does not hold
     * TollOptions immediately after construction.
     */
    init {
        // Default landing screen when user enters Pay Tolls
        currentScreen.postValue(PayTollScreen.TollOptions)
    }
}
