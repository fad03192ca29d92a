/*
 * Collects card data for an add-card request: number, token, type, expiry, name, verification
 * code, address and display forms, plus new and dirty flags.
 */
package app.model

import com.dorrario.md.data.model.Address
import com.dorrario.md.data.model.CreditCardType

/**
 * cardNumberLength reads and writes cardLength, so setting either changes both; equals and copy
 * see only cardLength.
 */
data class RequestAddCardModel(
    var accountID: Int = 0,
    var address: Address = Address(),
    var cardLength: Int = 0,
    var creditCardID: Int = 0,
    var creditCardToken: String = "",
    var creditCardNumber: String = "",
    var creditCardType: CreditCardType = CreditCardType(),
    var expirationMonth: String = "",
    var expirationYear: String = "",
    val isCVVDirty: Boolean = false,
    val isDirty: Boolean = false,
    var isNew: Boolean = true,
    var nameOnCard: String = "",
    var verificationCode: String = "",
    var displayNumber: String = "",
    val displayVerificationCode: String = ""
) {
    /** The entered number's length (the same value as [cardLength]). */
    var cardNumberLength: Int
        get() = cardLength
        set(value) { cardLength = value }
}
