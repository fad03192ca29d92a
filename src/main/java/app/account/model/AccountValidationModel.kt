package app.account.model

import java.util.ArrayList

/**
 * Every field has a default, so a no-argument instance is valid.
 */
data class AccountValidationModel(
    var accountPIN: String? = null,
    var phoneNumber: String? = null,
    var passwordData: PasswordData = PasswordData(),
    var securityAnswers: ArrayList<ValidationSecurityAnswers> = arrayListOf()
) {
    /** Keeps the PIN the user typed, for the PIN check. */
    fun submitPin(pin: String) {
        accountPIN = pin
    }
}
