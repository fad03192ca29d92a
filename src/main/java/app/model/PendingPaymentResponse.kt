/*
 * Holds pending payment details, with defaults that allow construction with no arguments.
 */
package app.model

/**
 * Only amount and paymentType can be reassigned after creation.
 */
data class PendingPaymentResponse(
    val transactionID: Long = 0,
    val creditCardAuthCode: String = "",
    val transactionIDCSV: String = "",
    val paymentDate: String = "",
    val paymentDateFormatted: String = "",
    val receiptID: String = "",
    val accountNumber: String = "",
    var amount: Double = 0.0,
    var paymentType: String = "",
)
