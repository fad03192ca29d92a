/*
 * Describes a payment type with mutable fields, defaulting to empty or zero.
 */
package app.model

data class PaymentType(
    var nameResource: String = "",
    var paymentType: String = "",
    var paymentTypeID: Int = 0
) {
}
