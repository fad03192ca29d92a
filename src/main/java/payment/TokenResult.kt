/*
 * Wraps a wallet tokenize response body, possibly null, for observers.
 */
package payment

import payment.models.GPayCardConnectResponse

sealed class TokenResult {
    object Empty : TokenResult()
    data class NotHandled(val data: GPayCardConnectResponse?) : TokenResult()
}
