package app.model

import com.braintreepayments.cardform.utils.CardType
import com.dorrario.md.data.model.CreditCardType
import com.dorrario.md.utils.billing.BillingUtil

/**
 * The mapping comes entirely from BillingUtil.GetCardTypeEnum applied to creditCardType.
 */
fun CreditCardType.toCardType(): CardType = BillingUtil.GetCardTypeEnum(creditCardType)
