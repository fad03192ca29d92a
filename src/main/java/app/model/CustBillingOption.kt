/*
 * Holds one customer's billing settings as plain mutable values: balance, limit, recharge and
 * threshold amounts, preference and type with numeric IDs, and card and bank display strings. Each
 * property has a default, so an empty instance needs no arguments.
 */
package app.model

/**
 * Equality and copy cover every property, and dcType defaults to a new Any(), which compares by
 * identity, so two default-built instances are not equal.
 */
data class CustBillingOption(
    var accountBalance: Double = 0.0,
    var achCustName: String = "",
    var achName: String = "",
    var autoRechargeAmount: Double = 0.0,
    var billingLimit: Double = 0.0,
    var billingPreference: String = "",
    var billingPreferenceID: Int = 0,
    var billingPreferenceResource: String = "",
    var billingType: String = "",
    var billingTypeID: Int = 0,
    var billingTypeResource: String = "",
    var ccDisplayNumber: String = "",
    var ccExpirationDate: String = "",
    var ccName: String = "",
    var ccPaymentOption: String = "",
    var ccType: String = "",
    var ccTypeResource: String = "",
    var dcDisplayNumber: String = "",
    var dcExpirationDate: String = "",
    var dcName: String = "",
    var dcPaymentOption: String = "",
    var dcType: Any? = Any(),
    var dcTypeResource: String = "",
    var displayAccountNumber: String = "",
    var displayRoutingNumber: String = "",
    var isBEZPassPlus: Boolean = false,
    var lowBalThreshold: Double = 0.0
)
