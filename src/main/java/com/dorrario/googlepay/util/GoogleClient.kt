package com.dorrario.googlepay.util

import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.wallet.PaymentsClient

/** A wrapper for getting the PaymentsClient once and sharing it in the app. */
@Keep
object GoogleClient {
    /**
     * Reading this before initialise has run throws UninitializedPropertyAccessException.
     */
    lateinit var googlePaymentsClient: PaymentsClient

    /**
     * Each call builds a new client and replaces the one already shared.
     */
    fun initialise(context: Context) { googlePaymentsClient = PaymentUtil.createPaymentsClient(context) }
}
