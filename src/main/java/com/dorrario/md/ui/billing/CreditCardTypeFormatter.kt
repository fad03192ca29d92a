package com.dorrario.md.ui.billing

import app.model.PayOrderModel

/**
 * Maps a pay-order option to its drop-down label, which is its order ID.
 */
object CreditCardTypeFormatter : (PayOrderModel) -> String {
    override fun invoke(type: PayOrderModel): String {
        return type.paymentOrderID.toString()
    }
}
