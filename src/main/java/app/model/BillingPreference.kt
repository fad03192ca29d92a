/*
 * Billing preference record whose fields default to an empty string or zero.
 */
package app.model

data class BillingPreference(
    val billingPreference: String = "",
    val billingPreferenceID: Int = 0,
    val nameResource: String = ""
)
