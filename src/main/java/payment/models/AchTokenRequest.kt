/*
 * Carries one account string as the body of an ACH token request.
 */
package payment.models

data class AchTokenRequest (
        val account: String
)
