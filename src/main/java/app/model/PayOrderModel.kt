/*
 * Holds a payment order; only paymentOrderID can be changed after construction.
 */
package app.model

import androidx.annotation.Keep

@Keep
data class PayOrderModel(
    var paymentOrderID: Int = 0,
    val paymentType: String = "",
    val paymentTypeID: Int = 0
)
