/*
 * Holds one stored payment card as a Java-serializable value: its number and token, card type,
 * expiry, billing address, verification code and state flags. Java serialization also writes the
 * nested Address and CreditCardType, so each must be Serializable too.
 */
package com.dorrario.md.data.model

import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance is a blank new card. Data-class equality
 * compares all fields, nested objects included.
 */
data class CreditCard (
    var accountID: Int = 0,
    val accountNumber: String = "",
    var address: Address = Address(),
    var cardLength: Int = 0,
    var creditCardID: Int = 0,
    var creditCardNumber: String? = "",
    var creditCardToken: String? = "",
    var creditCardType: CreditCardType = CreditCardType(),
    val default: Boolean = false,
    var displayNumber: String? = null,
    var expirationMonth: Int = 0,
    var expirationYear: Int = 0,
    var fortmattedCardDisplayName: String = "",
    var displayVerificationCode: String? = null,
    var fortmattedExpires: String = "",
    val isCVVDirty: Boolean = false,
    val isDirty: Boolean = false,
    var isNew: Boolean = true,
    var nameOnCard: String = "",
    val paymentOrderID: Int = 0,
    var paymentType: String = "",
    val paymentTypeID: Int = 0,
    val unpaidTollID: Int = 0,
    val violatorID: Int = 0,
    var verificationCode: String = "",
    val dataUpdated: Boolean = false
) : Serializable
