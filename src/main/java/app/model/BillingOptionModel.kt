/*
 * Holds an account's billing settings as one mutable data class; every property has a default, so
 * BillingOptionModel() can be built with no arguments and filled in later.
 */
package app.model

import com.dorrario.md.data.model.BankAccount
import com.dorrario.md.data.model.CreditCard

/**
 * All properties are var, and the generated equals, hashCode and copy take in every one of them,
 * including the lists and the nullable preference fields.
 */
data class BillingOptionModel(
     var accountID: Int = 0,
     var autoReplenishmentThresholdPercentage: Int = 0,
     var bankAccounts: List<BankAccount> = listOf(),
     var billingLimit: Int = 0,
     var creditCards: List<CreditCard> = listOf(),
     var debitCards: List<Any> = listOf(),
     var billingPreference: BillingPreference? = null,
     var ezPassPlus: Boolean = false,
     var fixedRechargeAmount: Float = 0.0f,
     var lowBalThreshold: Float = 0.0f,
     var payOrderDetails: List<PayOrderModel> = listOf(),
     var preferredBillingType: BillingPreference2? = null,
     var replenishmentDuration: Int = 0,
     var replenishmentTypeID: Int = 0,
     var useVariableAmount: Boolean = false,
     var  billingTypeID: Int = 0
)
