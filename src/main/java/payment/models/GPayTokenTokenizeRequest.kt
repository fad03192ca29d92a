/*
 * Pairs device data with an encryption handler name that defaults to a fixed Google Pay value.
 */
package payment.models

data class GPayTokenTokenizeRequest (
        val devicedata: String,
        val encryptionhandler: String = "EC_GOOGLE_PAY"
)
