/*
 * Holds the chosen replenishment amount and payment option for prepaid billing, next to the lists
 * they are picked from; every field is mutable.
 */
package billing.util

import app.model.AccountTypeConfigurationModel
import app.model.FixedReplenishAmount

data class BillingPrepaidData(
  var fixedReplenishmentAmount: FixedReplenishAmount? = null,
  var fixedReplenishmentAmountList: List<FixedReplenishAmount> = emptyList(),
  var paymentOption: AccountTypeConfigurationModel.PaymentOption? = null,
  var paymentOptionList: List<AccountTypeConfigurationModel.PaymentOption> = emptyList()
)
