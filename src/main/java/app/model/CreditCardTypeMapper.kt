package app.model

import com.braintreepayments.cardform.utils.CardType
import com.dorrario.md.data.model.CreditCardType
import com.dorrario.md.utils.billing.BillingUtil

/**
 * The mapping comes entirely from BillingUtil.getCardType applied to creditCardType.
 */
fun CreditCardType.toCardType(): CardType = BillingUtil.getCardType(creditCardType)
