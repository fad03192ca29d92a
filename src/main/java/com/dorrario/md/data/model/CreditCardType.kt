package com.dorrario.md.data.model

import java.io.Serializable

/**
 * creditCardTypeID is mutable and feeds CreditCard equality, so changing it changes the owning
 * card's hash.
 */
data class CreditCardType(
    val creditCardType: String = "",
    var creditCardTypeID: Int = 0,
    val display: Boolean = false,
    val displayOrder: Int = 0,
    val nameResource: String = ""
) : Serializable {
    /** The type as shown to the user (its name). */
    val displayName: String get() = creditCardType
}
