/*
 * Holds one credit card's entry state as a mutable data class whose defaults describe a blank
 * card, with isNew true and cvvFormatted set to "XXX".
 */
package com.dorrario.md.ui.components

import com.dorrario.md.data.model.CreditCardType

/**
 * A copy gets the same list instances, but later edits to one copy's fields don't reach the other.
 */
data class CreditCardData(
    var creditCardType: CreditCardType = CreditCardType(),
    var creditCardTypeList: List<CreditCardType> = emptyList(),
    var cardNumber: String = "",
    var cardToken: String = "",
    var cardValidity: String = "",
    var cardValidityMonth: String = "",
    var cardValidityYear: String = "",
    var cardCVV: String? = "",
    var cardPersonName: String = "",
    var cardNumberFormatted: String = "",
    var cvvFormatted: String = "XXX",
    var postalCode: String = "",
    var isCardRequired: Boolean = false,
    var isNew: Boolean = true,
    var cardID: Long = 0,
    var creditCardID: Int = 0,

    )
